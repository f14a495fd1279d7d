/*
 * Builds a codepoint trie in which each emoji's sequence is a path from the root, and its metadata
 * sits on the path's last node.
 */
package unnamed;

import android.util.SparseArray;

/** A node of the emoji codepoint trie: children by codepoint, and the emoji that ends here. */
public final class EmojiTrieNode {
    public final SparseArray<EmojiTrieNode> children;
    public EmojiMetadata metadata;

    public EmojiTrieNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    /** Adds the emoji's codepoints from start to end (inclusive) below this node. */
    public void put(EmojiMetadata metadata, int start, int end) {
        int codepoint = metadata.getCodepointAt(start);
        EmojiTrieNode child = children.get(codepoint);
        if (child == null) {
            child = new EmojiTrieNode(1);
            children.put(codepoint, child);
        }
        // With start 0 and end 1, this adds a child for codepoint 0, then a grandchild for
        // codepoint 1 that takes the metadata; a repeated sequence overwrites it.
        if (end > start) child.put(metadata, start + 1, end);
        else child.metadata = metadata;
    }
}
