// Stand-in for androidx.media3's transformer ExportException (media3 ships only as AARs): an
// export failure with its error code.
package androidx.media3.transformer;

public final class ExportException extends Exception {
    public final int errorCode;

    public ExportException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
