package unnamed;

import java.util.List;

/** The calls that a dispatcher found ready to run. */
public final class h10 {
    public final List a;

    public h10(List calls) {
        a = calls;
    }
}
