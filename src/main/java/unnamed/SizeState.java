/*
 * Holds a Size with a state code: 1 when built from a Size, else null and 0.
 */
package unnamed;

import android.util.Size;

public final class SizeState {
    public static final SizeState EMPTY = new SizeState();

    public Size size;
    public int state;

    public SizeState(Size size) {
        this.size = size;
        this.state = 1;
    }

    public SizeState() {
    }
}
