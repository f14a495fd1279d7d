/*
 * Pairs a connection's read side and write side behind two accessors.
 */
package unnamed;

/** A connection with a readable and a writable side. */
public interface DuplexSocket {
    SocketReadSide source();

    ConnectionSink sink();
}
