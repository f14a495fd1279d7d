package unnamed;

/** The empty coroutine context. */
public final class kq0 {
    public static final kq0 a = new kq0();
}
