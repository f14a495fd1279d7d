/*
 * Checks SslCertificateQuery, which answers one question about a certificate per kind number and
 * passes the answer to a reply callback as a list. With issuedTo "to", issuedBy "by", notBefore
 * 1000 and notAfter 2000, kinds 0 to 3 give the issuer name, the subject name, 2000 and 1000, and
 * kind 4 gives the X509Certificate. A failure becomes a three-element error list instead of an
 * exception.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.http.SslCertificate;
import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SslCertificateQueryTest {
    /**
     * A fixed Base64 DER certificate that the second test parses into a real X509Certificate.
     */
    private static final String DER = "MIIBEjCBuQIUbAPZ8JBKBXXI6uKAphg5BJ1dYKswCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBYTAeFw0yNjEyMTUxNzA3MjhaFw0zNjEyMTIxNzA3MjhaMAwxCjAIBgNVBAMMAWEwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASPHa/3okvP/yyIxOsz5iTMHjY3OEuizVMVyZVBufm3GdOW1U3VDZ7WsMTzmaGBQKvmQg8GC1FCSmcpyS6B6Qk4MAoGCCqGSM49BAMCA0gAMEUCIAt1vXoMISBUhS0eA09jFmOzUI0YOXbTi6qHiIX3g/52AiEAuh1+rzEHm+X8bSX7MYRfNqSWXIFHuZB0UAVNnpO4ELc=";
    private final SslCertificateProxyApi api = new SslCertificateProxyApi(new Object());

    /**
     * Runs one query with the certificate as its only argument and captures what the callback
     * receives; it returns null if the callback is never called.
     */
    private static List ask(SslCertificateProxyApi api, int kind, SslCertificate certificate) {
        List[] reply = new List[1];
        new SslCertificateQuery(api, kind).invoke(Collections.singletonList(certificate), r -> reply[0] = (List) r);
        return reply[0];
    }

    @Test
    public void answersNamesAndDatesOrFailure() {
        SslCertificate c = new SslCertificate("CN=to", "CN=by", new Date(1000), new Date(2000));
        assertEquals("by", ((SslCertificate.DName) ask(api, 0, c).get(0)).getCName());
        assertEquals("to", ((SslCertificate.DName) ask(api, 1, c).get(0)).getCName());
        assertEquals(Collections.singletonList(2000L), ask(api, 2, c));
        assertEquals(Collections.singletonList(1000L), ask(api, 3, c));
        SslCertificate undated = new SslCertificate("CN=to", "CN=by", (Date) null, null);
        // A certificate without dates answers with a list holding one null rather than failing.
        assertEquals(Collections.singletonList(null), ask(api, 2, undated));
        // With a null api the query catches the NullPointerException and replies with a
        // three-element list that starts with the exception's simple class name.
        List failure = ask(null, 0, c);
        assertEquals(3, failure.size());
        assertEquals("NullPointerException", failure.get(0));
    }

    @Test
    public void answersX509Certificate() throws Exception {
        X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(DER)));
        // The answer equals the X509Certificate that the SslCertificate was built from.
        assertEquals(x509, ask(api, 4, new SslCertificate(x509)).get(0));
    }
}
