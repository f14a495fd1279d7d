package unnamed;

import java.net.URI;

public final class UrlResolver {
    private UrlResolver() {}

    /** url resolved against baseUri, as RFC 3986 resolves a reference. */
    public static String resolve(String baseUri, String url) {
        return URI.create(baseUri).resolve(url).toString();
    }
}
