package unnamed;

/** An MP4 metadata entry, as added to the metadata collector (AppUpdater kind 17). */
public interface Mp4MetadataEntry {
}
