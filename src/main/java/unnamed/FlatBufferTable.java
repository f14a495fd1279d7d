/*
 * Reads flatbuffer fields by finding the table's vtable and following offsets to vectors;
 * subclasses name the slots.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table over a buffer from a position; the emoji metadata list (field 6: its items).
 */
public class FlatBufferTable {
    public final int position;
    public final ByteBuffer buffer;

    public FlatBufferTable(int position, ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
    }

    /** The offset of the field at the vtable slot from the table's start, or 0 when absent. */
    public int fieldOffset(int slot) {
        // A table begins with a signed offset back to its vtable, so subtracting it from position
        // gives the vtable.
        int vtable = position - buffer.getInt(position);
        // The vtable's first short bounds the valid slots; a slot at or past it counts as an
        // absent field.
        return slot < buffer.getShort(vtable) ? buffer.getShort(vtable + slot) : 0;
    }

    /** The start of the vector held in the field at the slot (after its length word). */
    public int vectorStart(int slot) {
        int field = fieldOffset(slot) + position;
        // The field holds an offset to the vector, whose first int is its length, hence the +4.
        return field + buffer.getInt(field) + 4;
    }
}
