/*
 * Lets a TLS layer work with Bouncy Castle JSSE sockets. It reports whether the provider class can
 * be loaded, recognises BCSSLSocket instances, writes the application protocol list into a
 * socket's parameters and reads back the negotiated protocol. getSelectedProtocol casts without
 * checking the type, so callers check matchesSocket first.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter implements SocketAdapter {
    public static final BouncyCastleAdapterImpl DEFAULT_INSTANCE = new BouncyCastleAdapterImpl();
    public static final boolean bouncyCastleAvailable;

    static {
        boolean available = false;
        try {
            // Passing false loads the class without running its static initializer; if the class
            // is absent, the exception is swallowed and the flag stays false.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, LatmParser.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {
        }
        bouncyCastleAvailable = available;
    }

    @Override
    public final boolean isSupported() {
        return bouncyCastleAvailable;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return socket instanceof BCSSLSocket;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // An empty string is treated like null, so callers get null whenever no protocol was
        // negotiated.
        return (applicationProtocol == null || applicationProtocol.equals("")) ? null : applicationProtocol;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List list) {
        // Throws NullPointerException for a null list before the socket is touched.
        list.getClass();
        if (matchesSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            BcProviders bcProviders = BcProviders.INSTANCE;
            // The parameters are read, changed and then written back with setParameters so that
            // the new protocol list takes effect on the socket.
            parameters.setApplicationProtocols(ProtocolNames.toNames(list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}
