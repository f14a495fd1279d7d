// Stand-in for androidx.media3's HttpDataSource (media3 ships only as AARs): only its exceptions,
// cleartext HTTP refused by the platform and an HTTP response with a non-2xx code.
package androidx.media3.datasource;

public interface HttpDataSource {
    class CleartextNotPermittedException extends DataSourceException {
        public CleartextNotPermittedException(String message) {
            super(message, 2007);
        }
    }

    class InvalidResponseCodeException extends DataSourceException {
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode, 2004);
            this.responseCode = responseCode;
        }
    }
}
