package unnamed;

/** An image reader that a capture node reads from. */
public interface ng1 extends wa {
}
