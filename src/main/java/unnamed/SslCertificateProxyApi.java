/*
 * Keeps one delegate reference, fixed at construction and typed as Object. The class adds no
 * behaviour of its own.
 */
package unnamed;

/** The pigeon API of android.net.http.SslCertificate; delegate is the registrar that holds it. */
public final class SslCertificateProxyApi {
    public final Object delegate;

    public SslCertificateProxyApi(Object delegate) {
        this.delegate = delegate;
    }
}
