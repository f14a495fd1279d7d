/*
 * Wraps a table position and buffer; all reads go through FlatBufferTable's slot helpers.
 */
package unnamed;

import java.nio.ByteBuffer;

/** One emoji metadata item, a flatbuffer table: field 4 its id, field 16 its codepoints. */
public final class EmojiMetadataItem extends FlatBufferTable {
    public EmojiMetadataItem(int position, ByteBuffer buffer) {
        super(position, buffer);
    }
}
