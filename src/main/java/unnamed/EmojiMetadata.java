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
        sz1 list = (sz1) metadataRepo.activity;
        int entry = list.b(6) + index * 4;
        return new EmojiMetadataItem(entry + list.d.getInt(entry), list.d);
    }

    /** The codepoint at the index of the emoji's codepoint sequence. */
    public int getCodepointAt(int index) {
        EmojiMetadataItem item = getMetadataItem();
        return item.a(16) == 0 ? 0 : item.d.getInt(item.b(16) + index * 4);
    }
}
