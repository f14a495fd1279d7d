package unnamed;

import java.util.Arrays;

/** An MP4 'mdta' key/value entry; equal entries are kept once. */
public final class fv1 implements Mp4MetadataEntry {
    public final String a;
    public final byte[] b;
    public final int c;

    public fv1(String key, byte[] value, int typeIndicator) {
        a = key;
        b = value;
        c = typeIndicator;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof fv1 && a.equals(((fv1) o).a) && Arrays.equals(b, ((fv1) o).b) && c == ((fv1) o).c;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Arrays.hashCode(b)) * 31 + c;
    }
}
