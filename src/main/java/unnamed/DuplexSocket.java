package unnamed;

/** A connection with a readable and a writable side. */
public interface DuplexSocket {
    q03 source();

    zz2 sink();
}
