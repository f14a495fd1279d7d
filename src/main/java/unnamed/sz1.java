package unnamed;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table over d from position a; the emoji metadata list (field 6: its items).
 */
public class sz1 {
    public final int a;
    public final ByteBuffer d;

    public sz1(int position, ByteBuffer buffer) {
        a = position;
        d = buffer;
    }

    /** The offset of the field at the vtable slot from the table's start, or 0 when absent. */
    public int a(int slot) {
        int vtable = a - d.getInt(a);
        return slot < d.getShort(vtable) ? d.getShort(vtable + slot) : 0;
    }

    /** The start of the vector held in the field at the slot (after its length word). */
    public int b(int slot) {
        int field = a(slot) + a;
        return field + d.getInt(field) + 4;
    }
}
