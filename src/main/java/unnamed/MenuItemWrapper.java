/*
 * Adapter that exposes a SupportMenuItem through the framework MenuItem interface. Each getter
 * returns the wrapped item's value unchanged. Each setter forwards its argument and then returns
 * this wrapper rather than whatever the wrapped item returns, so chained calls keep acting on the
 * framework-facing object. The wrapper keeps no state besides its two fields, so it always
 * reflects the item's current state and can be rebuilt at any time for the same item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** Shows a SupportMenuItem menu item to the framework: every call goes to the item, setters return this. */
public final class MenuItemWrapper implements MenuItem {
    public final Context context;
    /**
     * Every method calls through this field; the constructor does not check it, so a null item
     * makes each call throw NullPointerException.
     */
    public final SupportMenuItem wrappedItem;

    public MenuItemWrapper(Context context, SupportMenuItem item) {
        this.context = context;
        wrappedItem = item;
    }

    @Override public int getItemId() { return wrappedItem.getItemId(); }
    @Override public int getGroupId() { return wrappedItem.getGroupId(); }
    @Override public int getOrder() { return wrappedItem.getOrder(); }
    /**
     * The wrapped setter's own return value is dropped, so chaining continues on the wrapper and
     * never leaks the unwrapped item.
     */
    @Override public MenuItem setTitle(CharSequence t) { wrappedItem.setTitle(t); return this; }
    @Override public MenuItem setTitle(int t) { wrappedItem.setTitle(t); return this; }
    @Override public CharSequence getTitle() { return wrappedItem.getTitle(); }
    @Override public MenuItem setTitleCondensed(CharSequence t) { wrappedItem.setTitleCondensed(t); return this; }
    @Override public CharSequence getTitleCondensed() { return wrappedItem.getTitleCondensed(); }
    @Override public MenuItem setIcon(Drawable d) { wrappedItem.setIcon(d); return this; }
    @Override public MenuItem setIcon(int r) { wrappedItem.setIcon(r); return this; }
    @Override public Drawable getIcon() { return wrappedItem.getIcon(); }
    @Override public MenuItem setIntent(Intent i) { wrappedItem.setIntent(i); return this; }
    @Override public Intent getIntent() { return wrappedItem.getIntent(); }
    @Override public MenuItem setShortcut(char n, char c) { wrappedItem.setShortcut(n, c); return this; }
    @Override public MenuItem setNumericShortcut(char c) { wrappedItem.setNumericShortcut(c); return this; }
    @Override public char getNumericShortcut() { return wrappedItem.getNumericShortcut(); }
    @Override public MenuItem setAlphabeticShortcut(char c) { wrappedItem.setAlphabeticShortcut(c); return this; }
    @Override public char getAlphabeticShortcut() { return wrappedItem.getAlphabeticShortcut(); }
    @Override public MenuItem setCheckable(boolean v) { wrappedItem.setCheckable(v); return this; }
    @Override public boolean isCheckable() { return wrappedItem.isCheckable(); }
    @Override public MenuItem setChecked(boolean v) { wrappedItem.setChecked(v); return this; }
    @Override public boolean isChecked() { return wrappedItem.isChecked(); }
    @Override public MenuItem setVisible(boolean v) { wrappedItem.setVisible(v); return this; }
    @Override public boolean isVisible() { return wrappedItem.isVisible(); }
    @Override public MenuItem setEnabled(boolean v) { wrappedItem.setEnabled(v); return this; }
    @Override public boolean isEnabled() { return wrappedItem.isEnabled(); }
    @Override public boolean hasSubMenu() { return wrappedItem.hasSubMenu(); }
    /**
     * The submenu comes back exactly as the wrapped item gives it, not wrapped.
     */
    @Override public SubMenu getSubMenu() { return wrappedItem.getSubMenu(); }
    /**
     * The listener is passed through as given; which MenuItem it later receives is decided by the
     * wrapped item, not by this wrapper.
     */
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { wrappedItem.setOnMenuItemClickListener(l); return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return wrappedItem.getMenuInfo(); }
    /**
     * The interface declares this one void, so there is nothing to chain; setShowAsActionFlags
     * below is the form that returns this.
     */
    @Override public void setShowAsAction(int a) { wrappedItem.setShowAsAction(a); }
    @Override public MenuItem setShowAsActionFlags(int a) { wrappedItem.setShowAsActionFlags(a); return this; }
    /**
     * Both action-view setters only forward; the wrapped item holds the view and this wrapper
     * keeps no copy of it.
     */
    @Override public MenuItem setActionView(View v) { wrappedItem.setActionView(v); return this; }
    @Override public MenuItem setActionView(int r) { wrappedItem.setActionView(r); return this; }
    @Override public View getActionView() { return wrappedItem.getActionView(); }
    @Override public MenuItem setActionProvider(ActionProvider p) { wrappedItem.setActionProvider(p); return this; }
    @Override public ActionProvider getActionProvider() { return wrappedItem.getActionProvider(); }
    /**
     * Expanding and collapsing return the wrapped item's answer, so whether the action view
     * changed is decided there.
     */
    @Override public boolean expandActionView() { return wrappedItem.expandActionView(); }
    @Override public boolean collapseActionView() { return wrappedItem.collapseActionView(); }
    @Override public boolean isActionViewExpanded() { return wrappedItem.isActionViewExpanded(); }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener l) { wrappedItem.setOnActionExpandListener(l); return this; }
}
