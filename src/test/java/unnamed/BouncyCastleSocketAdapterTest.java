/*
 * Builds a Bouncy Castle JSSE socket and checks that BouncyCastleSocketAdapter reports support,
 * sets ALPN protocols on the socket and reads back the selected protocol.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.Test;

public class BouncyCastleSocketAdapterTest {
    @Test
    public void configuresAlpnAndReadsSelectedProtocol() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider());
        context.init(null, null, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        BouncyCastleSocketAdapter adapter = new BouncyCastleSocketAdapter();
        assertTrue(adapter.isSupported());
        // http/1.0 is dropped, while h2 and http/1.1 keep their given order.
        adapter.configureProtocols(socket, "example.org", Arrays.asList("http/1.0", "h2", "http/1.1"));
        assertArrayEquals(new String[] {"h2", "http/1.1"}, ((BCSSLSocket) socket).getParameters().getApplicationProtocols());
        // The socket never handshakes, so nothing is selected and the adapter returns null.
        assertNull(adapter.getSelectedProtocol(socket));
    }
}
