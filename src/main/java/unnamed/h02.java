package unnamed;

/** A method channel by name on an engine's messenger; b sets the handler of its calls. */
public final class h02 {
    public final oo2 a;
    public final String c;
    public Object d;

    public h02(oo2 messenger, String name) {
        a = messenger;
        c = name;
    }

    public void b(Object handler) {
        d = handler;
    }
}
