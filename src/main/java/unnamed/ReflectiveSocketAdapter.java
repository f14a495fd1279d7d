/*
 * Keeps the socket class it was created for, fixed at construction; nothing else is declared here.
 */
package unnamed;

/** Adapter for the sockets of one OpenSSLSocketImpl class (the class createAdapter found). */
public final class ReflectiveSocketAdapter implements SslSocketAdapter {
    public final Class socketClass;

    public ReflectiveSocketAdapter(Class socketClass) {
        this.socketClass = socketClass;
    }
}
