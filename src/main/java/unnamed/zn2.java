package unnamed;

/** A failed result: it holds the exception. */
public final class zn2 {
    public final Throwable a;

    public zn2(Throwable exception) {
        a = exception;
    }
}
