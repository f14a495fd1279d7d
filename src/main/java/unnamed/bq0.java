package unnamed;

/** The metadata of the emoji at an index of an emoji metadata repository (AppUpdater kind 18). */
public final class bq0 {
    public final AppUpdater a;
    public final int c;

    public bq0(AppUpdater repository, int index) {
        a = repository;
        c = index;
    }

    /** The item's table: the index-th entry of the list's vector of table references. */
    public vt1 b() {
        sz1 list = (sz1) a.activity;
        int entry = list.b(6) + c * 4;
        return new vt1(entry + list.d.getInt(entry), list.d);
    }

    /** The codepoint at the index of the emoji's codepoint sequence. */
    public int a(int index) {
        vt1 item = b();
        return item.a(16) == 0 ? 0 : item.d.getInt(item.b(16) + index * 4);
    }
}
