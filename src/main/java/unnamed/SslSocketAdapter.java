package unnamed;

/** Platform-specific handling of one family of SSL sockets. */
public interface SslSocketAdapter {
}
