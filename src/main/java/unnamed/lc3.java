package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds a set of options (kind 1: the capture options of a pipeline). */
public final class lc3 {
    public final int kind;
    public final Map options = new HashMap<>();

    public lc3(int kind) {
        this.kind = kind;
    }

    public Map h() {
        return new HashMap<>(options);
    }
}
