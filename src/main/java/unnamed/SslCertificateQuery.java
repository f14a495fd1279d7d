/*
 * Answers queries about an Android SslCertificate that arrives as the first element of the
 * argument list. The kind fixed at construction chooses which property is read. Each branch wraps
 * its value with ResultSuccess.of, or the thrown error with ResultFailure.of, and passes that list
 * to the reply callback once before returning. Dates are returned as epoch milliseconds, and the
 * X.509 form is fetched only on Android Q or later.
 */
package unnamed;

import android.net.http.SslCertificate;
import android.os.Build;
import android.util.Log;

import java.util.Date;
import java.util.List;

public final class SslCertificateQuery implements ProxyCallback {
    /**
     * Chooses the query: 0 is the issuer, 1 the subject, 2 the expiry date and 3 the start of
     * validity; any other value takes the X.509 branch.
     */
    public final int kind;
    public final SslCertificateProxyApi proxy;

    public SslCertificateQuery(SslCertificateProxyApi sslCertificateProxyApi, int kind) {
        this.kind = kind;
        this.proxy = sslCertificateProxyApi;
    }

    @Override
    public final void invoke(Object args, ReplyCallback replyCallback) {
        int kind = this.kind;
        // value starts as null and every branch returns, so a null reply reports a missing date or
        // an older platform.
        Object value = null;
        int atLeastQ = 0;
        SslCertificateProxyApi sslCertificateProxyApi = this.proxy;
        switch (kind) {
            case 0: {
                // The null check and the cast run outside the try, so a null or non-certificate
                // argument throws out of invoke instead of reaching the callback as a failure.
                Object arg = ((List) args).get(0);
                arg.getClass();
                SslCertificate certificate = (SslCertificate) arg;
                List result;
                try {
                    sslCertificateProxyApi.getClass();
                    result = ResultSuccess.of(certificate.getIssuedBy());
                } catch (Throwable e) {
                    result = ResultFailure.of(e);
                }
                replyCallback.send(result);
                return;
            }
            case 1: {
                Object arg = ((List) args).get(0);
                arg.getClass();
                SslCertificate certificate = (SslCertificate) arg;
                List result;
                try {
                    sslCertificateProxyApi.getClass();
                    result = ResultSuccess.of(certificate.getIssuedTo());
                } catch (Throwable e) {
                    result = ResultFailure.of(e);
                }
                replyCallback.send(result);
                return;
            }
            case 2: {
                Object arg = ((List) args).get(0);
                arg.getClass();
                SslCertificate certificate = (SslCertificate) arg;
                List result;
                try {
                    sslCertificateProxyApi.getClass();
                    // A null date leaves value null, so the reply carries null rather than a
                    // timestamp; otherwise getTime gives milliseconds since the Unix epoch.
                    Date validNotAfterDate = certificate.getValidNotAfterDate();
                    if (validNotAfterDate != null) {
                        value = Long.valueOf(validNotAfterDate.getTime());
                    }
                    result = ResultSuccess.of(value);
                } catch (Throwable e) {
                    result = ResultFailure.of(e);
                }
                replyCallback.send(result);
                return;
            }
            case 3: {
                Object arg = ((List) args).get(0);
                arg.getClass();
                SslCertificate certificate = (SslCertificate) arg;
                List result;
                try {
                    sslCertificateProxyApi.getClass();
                    Date validNotBeforeDate = certificate.getValidNotBeforeDate();
                    if (validNotBeforeDate != null) {
                        value = Long.valueOf(validNotBeforeDate.getTime());
                    }
                    result = ResultSuccess.of(value);
                } catch (Throwable e) {
                    result = ResultFailure.of(e);
                }
                replyCallback.send(result);
                return;
            }
            // Every kind outside 0 to 3 reaches this branch.
            default: {
                Object arg = ((List) args).get(0);
                arg.getClass();
                SslCertificate certificate = (SslCertificate) arg;
                List result;
                try {
                    sslCertificateProxyApi.delegate.getClass();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below Q the method is not called: the log line is the only trace, and the
                    // reply is still a success that carries null.
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        atLeastQ = 1;
                    }
                    if (atLeastQ != 0) {
                        value = certificate.getX509Certificate();
                    } else {
                        Log.d("SslCertificateProxyApi", "SslCertificate.getX509Certificate requires Build.VERSION_CODES.Q.");
                    }
                    result = ResultSuccess.of(value);
                } catch (Throwable e) {
                    result = ResultFailure.of(e);
                }
                replyCallback.send(result);
                return;
            }
        }
    }
}
