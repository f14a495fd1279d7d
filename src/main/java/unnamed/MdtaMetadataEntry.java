/*
 * Equality is by value over key, value bytes and type indicator, with the byte array compared by
 * content through Arrays.equals, so a hash set keeps one of several matching entries.
 */
package unnamed;

import java.util.Arrays;

/** An MP4 'mdta' key/value entry; equal entries are kept once. */
public final class MdtaMetadataEntry implements Mp4MetadataEntry {
    public final String key;
    public final byte[] value;
    public final int typeIndicator;

    public MdtaMetadataEntry(String key, byte[] value, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
    }

    @Override
    public boolean equals(Object o) {
        // A null key makes this throw NullPointerException rather than return false.
        return o instanceof MdtaMetadataEntry && key.equals(((MdtaMetadataEntry) o).key) && Arrays.equals(value, ((MdtaMetadataEntry) o).value) && typeIndicator == ((MdtaMetadataEntry) o).typeIndicator;
    }

    @Override
    public int hashCode() {
        // Mixes the three parts with factor 31 and uses the same parts as equals, so equal entries
        // always hash alike.
        return (key.hashCode() * 31 + Arrays.hashCode(value)) * 31 + typeIndicator;
    }
}
