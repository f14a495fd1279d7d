/*
 * Builds a map in parallel key, value and presence arrays: put scans the live slots linearly for
 * the key and otherwise appends, and removeEntryAt blanks a slot in place. length only grows, so
 * removed slots are never reused, while size counts only live entries. modCount changes on each
 * add or removal, but not when put replaces a value.
 */
package unnamed;

/**
 * The storage of a map being built: entries sit in slots 0..length-1 in insertion order, and a
 * negative presenceArray entry marks a slot whose entry was removed. Iterators (TaggedViewIterator)
 * walk the slots and check modCount.
 */
public final class HashMapBuilder {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int[] presenceArray;
    public int length;
    public int size;
    public int modCount;
    public boolean isReadOnly;

    public HashMapBuilder(int capacity) {
        keysArray = new Object[capacity];
        valuesArray = new Object[capacity];
        presenceArray = new int[capacity];
    }

    /** Sets the key's value, or adds the entry in the next slot. */
    public void put(Object key, Object value) {
        checkIsMutable();
        for (int i = 0; i < length; i++) {
            // Slots marked removed are skipped, so a removed key gets a new slot. After putting a,
            // b and c and calling removeEntryAt(1), putting b again fills slot 3, making length 4
            // and size 3.
            if (presenceArray[i] >= 0 && java.util.Objects.equals(keysArray[i], key)) {
                valuesArray[i] = value;
                return;
            }
        }
        if (length == keysArray.length) {
            // Growth happens only when every slot up to the end of the array has been used,
            // removed slots included.
            int capacity = Capacity.expandedCapacity(length, length + 1);
            keysArray = java.util.Arrays.copyOf(keysArray, capacity);
            valuesArray = java.util.Arrays.copyOf(valuesArray, capacity);
            presenceArray = java.util.Arrays.copyOf(presenceArray, capacity);
        }
        keysArray[length] = key;
        valuesArray[length] = value;
        // Stores the slot's own index and then increments length: with length 2, slot 2 gets 2 and
        // length becomes 3.
        presenceArray[length] = length++;
        size++;
        modCount++;
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Empties the slot; it stays counted in length, marked absent. */
    public void removeEntryAt(int index) {
        keysArray[index] = null;
        valuesArray[index] = null;
        presenceArray[index] = -1;
        size--;
        modCount++;
    }
}
