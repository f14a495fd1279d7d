// Stand-in for androidx.media3's HttpDataSource.CleartextNotPermittedException (media3 ships only
// as AARs; the first commit names it by its binary name): cleartext HTTP refused by the platform.
package androidx.media3.datasource;

public class HttpDataSource$CleartextNotPermittedException extends DataSourceException {
    public HttpDataSource$CleartextNotPermittedException(String message) {
        super(message, 2007);
    }
}
