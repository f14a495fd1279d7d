/*
 * Strategy for one TLS provider: whether it applies, which sockets it handles, reading the
 * negotiated ALPN protocol and offering protocols.
 */
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

/** Reads and sets the ALPN protocols of the TLS sockets of one provider. */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket);

    void configureProtocols(SSLSocket socket, String hostname, List list);
}
