package unnamed;

/** An immutable list over an array; e is the empty one. */
public final class sl2 extends kh1 {
    public static final sl2 e = new sl2(new Object[0]);
    private final Object[] items;

    public sl2(Object[] items) {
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
