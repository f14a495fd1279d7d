package unnamed;

/** A connection with a readable and a writable side. */
public interface i03 {
    q03 h();

    zz2 w();
}
