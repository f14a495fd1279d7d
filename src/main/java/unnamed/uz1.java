package unnamed;

import android.util.SparseArray;

/** A node of the emoji codepoint trie: children by codepoint, and the emoji that ends here. */
public final class uz1 {
    public final SparseArray<uz1> a;
    public bq0 b;

    public uz1(int capacity) {
        a = new SparseArray<>(capacity);
    }

    /** Adds the emoji's codepoints from start to end (inclusive) below this node. */
    public void a(bq0 metadata, int start, int end) {
        int codepoint = metadata.a(start);
        uz1 child = a.get(codepoint);
        if (child == null) {
            child = new uz1(1);
            a.put(codepoint, child);
        }
        if (end > start) child.a(metadata, start + 1, end);
        else child.b = metadata;
    }
}
