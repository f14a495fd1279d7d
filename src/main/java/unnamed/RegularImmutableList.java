/*
 * Backs an ImmutableList with an array that is stored as given, without a copy, so whoever passed
 * it must not change it afterwards.
 */
package unnamed;

/** An immutable list over an array; EMPTY is the empty one. */
public final class RegularImmutableList extends ImmutableList {
    /**
     * EMPTY is shared; its size is 0 and any get throws ArrayIndexOutOfBoundsException.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);
    private final Object[] items;

    public RegularImmutableList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
