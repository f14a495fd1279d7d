/*
 * Recognises sockets and builds adapters for them; building an adapter can fail with a reflection
 * error.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SslSocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException;
}
