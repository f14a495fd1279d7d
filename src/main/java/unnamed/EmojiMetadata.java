/*
 * Points at one emoji by index in the repository's flatbuffer list and reads its table and
 * codepoints on every call, caching nothing.
 */
package unnamed;

/** The metadata of the emoji at an index of an emoji metadata repository (AppUpdater kind 18). */
public final class EmojiMetadata {
    public final AppUpdater metadataRepo;
    public final int index;

    public EmojiMetadata(AppUpdater repository, int index) {
        metadataRepo = repository;
        this.index = index;
    }

    /** The item's table: the index-th entry of the list's vector of table references. */
    public EmojiMetadataItem getMetadataItem() {
        FlatBufferTable list = (FlatBufferTable) metadataRepo.activity;
        // Entries are 4-byte relative offsets: index 2 reads the int at vector start + 8, and the
        // table lies that many bytes past the entry.
        int entry = list.vectorStart(6) + index * 4;
        return new EmojiMetadataItem(entry + list.buffer.getInt(entry), list.buffer);
    }

    /** The codepoint at the index of the emoji's codepoint sequence. */
    public int getCodepointAt(int index) {
        EmojiMetadataItem item = getMetadataItem();
        // Returns 0 when the codepoint field is absent; this index is into the codepoints, not the
        // field index.
        return item.fieldOffset(16) == 0 ? 0 : item.buffer.getInt(item.vectorStart(16) + index * 4);
    }
}
