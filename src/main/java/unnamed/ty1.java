package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/** Shows a zx1 menu to the framework: every call goes to the menu, its c63 items are wrapped. */
public final class ty1 implements Menu {
    public final Context a;
    public final zx1 b;

    public ty1(Context context, zx1 menu) {
        a = context;
        b = menu;
    }

    private MenuItem w(MenuItem item) {
        return item instanceof c63 ? new gy1(a, (c63) item) : item;
    }

    @Override public MenuItem add(CharSequence t) { return w(b.add(t)); }
    @Override public MenuItem add(int t) { return w(b.add(t)); }
    @Override public MenuItem add(int g, int i, int o, CharSequence t) { return w(b.add(g, i, o, t)); }
    @Override public MenuItem add(int g, int i, int o, int t) { return w(b.add(g, i, o, t)); }
    @Override public SubMenu addSubMenu(CharSequence t) { return b.addSubMenu(t); }
    @Override public SubMenu addSubMenu(int t) { return b.addSubMenu(t); }
    @Override public SubMenu addSubMenu(int g, int i, int o, CharSequence t) { return b.addSubMenu(g, i, o, t); }
    @Override public SubMenu addSubMenu(int g, int i, int o, int t) { return b.addSubMenu(g, i, o, t); }
    @Override public int addIntentOptions(int g, int i, int o, ComponentName c, Intent[] s, Intent n, int f, MenuItem[] r) { return b.addIntentOptions(g, i, o, c, s, n, f, r); }
    @Override public void removeItem(int i) { b.removeItem(i); }
    @Override public void removeGroup(int g) { b.removeGroup(g); }
    @Override public void clear() { b.clear(); }
    @Override public void setGroupCheckable(int g, boolean c, boolean e) { b.setGroupCheckable(g, c, e); }
    @Override public void setGroupVisible(int g, boolean v) { b.setGroupVisible(g, v); }
    @Override public void setGroupEnabled(int g, boolean e) { b.setGroupEnabled(g, e); }
    @Override public boolean hasVisibleItems() { return b.hasVisibleItems(); }
    @Override public MenuItem findItem(int i) { return w(b.findItem(i)); }
    @Override public int size() { return b.size(); }
    @Override public MenuItem getItem(int i) { return w(b.getItem(i)); }
    @Override public void close() { b.close(); }
    @Override public boolean performShortcut(int k, KeyEvent e, int f) { return b.performShortcut(k, e, f); }
    @Override public boolean isShortcutKey(int k, KeyEvent e) { return b.isShortcutKey(k, e); }
    @Override public boolean performIdentifierAction(int i, int f) { return b.performIdentifierAction(i, f); }
    @Override public void setQwertyMode(boolean q) { b.setQwertyMode(q); }
}
