package unnamed;

import java.nio.ByteBuffer;

/** One emoji metadata item, a flatbuffer table: field 4 its id, field 16 its codepoints. */
public final class vt1 extends sz1 {
    public vt1(int position, ByteBuffer buffer) {
        super(position, buffer);
    }
}
