/*
 * Adapter exposing a SupportMenu as a framework Menu. Calls that return an item send it through
 * wrapMenuItem, so callers get MenuItemWrapper objects built with this menu's context. Submenus
 * and every other call go straight to the wrapped menu.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/** Shows a SupportMenu menu to the framework: every call goes to the menu, its SupportMenuItem items are wrapped. */
public final class MenuWrapperICS implements Menu {
    public final Context context;
    public final SupportMenu wrappedMenu;

    public MenuWrapperICS(Context context, SupportMenu menu) {
        this.context = context;
        wrappedMenu = menu;
    }

    /**
     * A new wrapper is made on every call, so two lookups of one item give distinct objects;
     * compare items by id, not identity. Items that are not SupportMenuItem, and a null from
     * findItem, come back unchanged.
     */
    private MenuItem wrapMenuItem(MenuItem item) {
        return item instanceof SupportMenuItem ? new MenuItemWrapper(context, (SupportMenuItem) item) : item;
    }

    @Override public MenuItem add(CharSequence t) { return wrapMenuItem(wrappedMenu.add(t)); }
    @Override public MenuItem add(int t) { return wrapMenuItem(wrappedMenu.add(t)); }
    @Override public MenuItem add(int g, int i, int o, CharSequence t) { return wrapMenuItem(wrappedMenu.add(g, i, o, t)); }
    @Override public MenuItem add(int g, int i, int o, int t) { return wrapMenuItem(wrappedMenu.add(g, i, o, t)); }
    /**
     * Submenus are returned as the wrapped menu gives them, not wrapped.
     */
    @Override public SubMenu addSubMenu(CharSequence t) { return wrappedMenu.addSubMenu(t); }
    @Override public SubMenu addSubMenu(int t) { return wrappedMenu.addSubMenu(t); }
    @Override public SubMenu addSubMenu(int g, int i, int o, CharSequence t) { return wrappedMenu.addSubMenu(g, i, o, t); }
    @Override public SubMenu addSubMenu(int g, int i, int o, int t) { return wrappedMenu.addSubMenu(g, i, o, t); }
    /**
     * The array r is filled by the wrapped menu, so its entries are unwrapped items.
     */
    @Override public int addIntentOptions(int g, int i, int o, ComponentName c, Intent[] s, Intent n, int f, MenuItem[] r) { return wrappedMenu.addIntentOptions(g, i, o, c, s, n, f, r); }
    @Override public void removeItem(int i) { wrappedMenu.removeItem(i); }
    @Override public void removeGroup(int g) { wrappedMenu.removeGroup(g); }
    @Override public void clear() { wrappedMenu.clear(); }
    @Override public void setGroupCheckable(int g, boolean c, boolean e) { wrappedMenu.setGroupCheckable(g, c, e); }
    @Override public void setGroupVisible(int g, boolean v) { wrappedMenu.setGroupVisible(g, v); }
    @Override public void setGroupEnabled(int g, boolean e) { wrappedMenu.setGroupEnabled(g, e); }
    @Override public boolean hasVisibleItems() { return wrappedMenu.hasVisibleItems(); }
    @Override public MenuItem findItem(int i) { return wrapMenuItem(wrappedMenu.findItem(i)); }
    @Override public int size() { return wrappedMenu.size(); }
    /**
     * Wrapped on each call, like findItem; an out-of-range index is handled by the wrapped menu.
     */
    @Override public MenuItem getItem(int i) { return wrapMenuItem(wrappedMenu.getItem(i)); }
    @Override public void close() { wrappedMenu.close(); }
    @Override public boolean performShortcut(int k, KeyEvent e, int f) { return wrappedMenu.performShortcut(k, e, f); }
    @Override public boolean isShortcutKey(int k, KeyEvent e) { return wrappedMenu.isShortcutKey(k, e); }
    @Override public boolean performIdentifierAction(int i, int f) { return wrappedMenu.performIdentifierAction(i, f); }
    @Override public void setQwertyMode(boolean q) { wrappedMenu.setQwertyMode(q); }
}
