// Stand-in for androidx.media3's HttpDataSource.InvalidResponseCodeException (media3 ships only as
// AARs; the first commit names it by its binary name): an HTTP response with a non-2xx code.
package androidx.media3.datasource;

public class HttpDataSource$InvalidResponseCodeException extends DataSourceException {
    public final int responseCode;

    public HttpDataSource$InvalidResponseCodeException(int responseCode) {
        super("Response code: " + responseCode, 2004);
        this.responseCode = responseCode;
    }
}
