package unnamed;

import java.util.Map;

/** Four maps that AppUpdater kind 28 copies. */
public final class dw2 {
    public final Map a;
    public final Map b;
    public final Map c;
    public final Map d;

    public dw2(Map a, Map b, Map c, Map d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
