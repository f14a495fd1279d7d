package unnamed;

/** A Flutter engine: c is its Dart executor, whose f is the engine's binary messenger. */
public final class m01 {
    public final m01 c;
    public final Object f;

    public m01(m01 dartExecutor, Object messenger) {
        c = dartExecutor;
        f = messenger;
    }
}
