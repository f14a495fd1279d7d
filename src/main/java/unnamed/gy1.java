package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** Shows a c63 menu item to the framework: every call goes to the item, setters return this. */
public final class gy1 implements MenuItem {
    public final Context a;
    public final c63 b;

    public gy1(Context context, c63 item) {
        a = context;
        b = item;
    }

    @Override public int getItemId() { return b.getItemId(); }
    @Override public int getGroupId() { return b.getGroupId(); }
    @Override public int getOrder() { return b.getOrder(); }
    @Override public MenuItem setTitle(CharSequence t) { b.setTitle(t); return this; }
    @Override public MenuItem setTitle(int t) { b.setTitle(t); return this; }
    @Override public CharSequence getTitle() { return b.getTitle(); }
    @Override public MenuItem setTitleCondensed(CharSequence t) { b.setTitleCondensed(t); return this; }
    @Override public CharSequence getTitleCondensed() { return b.getTitleCondensed(); }
    @Override public MenuItem setIcon(Drawable d) { b.setIcon(d); return this; }
    @Override public MenuItem setIcon(int r) { b.setIcon(r); return this; }
    @Override public Drawable getIcon() { return b.getIcon(); }
    @Override public MenuItem setIntent(Intent i) { b.setIntent(i); return this; }
    @Override public Intent getIntent() { return b.getIntent(); }
    @Override public MenuItem setShortcut(char n, char c) { b.setShortcut(n, c); return this; }
    @Override public MenuItem setNumericShortcut(char c) { b.setNumericShortcut(c); return this; }
    @Override public char getNumericShortcut() { return b.getNumericShortcut(); }
    @Override public MenuItem setAlphabeticShortcut(char c) { b.setAlphabeticShortcut(c); return this; }
    @Override public char getAlphabeticShortcut() { return b.getAlphabeticShortcut(); }
    @Override public MenuItem setCheckable(boolean v) { b.setCheckable(v); return this; }
    @Override public boolean isCheckable() { return b.isCheckable(); }
    @Override public MenuItem setChecked(boolean v) { b.setChecked(v); return this; }
    @Override public boolean isChecked() { return b.isChecked(); }
    @Override public MenuItem setVisible(boolean v) { b.setVisible(v); return this; }
    @Override public boolean isVisible() { return b.isVisible(); }
    @Override public MenuItem setEnabled(boolean v) { b.setEnabled(v); return this; }
    @Override public boolean isEnabled() { return b.isEnabled(); }
    @Override public boolean hasSubMenu() { return b.hasSubMenu(); }
    @Override public SubMenu getSubMenu() { return b.getSubMenu(); }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { b.setOnMenuItemClickListener(l); return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return b.getMenuInfo(); }
    @Override public void setShowAsAction(int a) { b.setShowAsAction(a); }
    @Override public MenuItem setShowAsActionFlags(int a) { b.setShowAsActionFlags(a); return this; }
    @Override public MenuItem setActionView(View v) { b.setActionView(v); return this; }
    @Override public MenuItem setActionView(int r) { b.setActionView(r); return this; }
    @Override public View getActionView() { return b.getActionView(); }
    @Override public MenuItem setActionProvider(ActionProvider p) { b.setActionProvider(p); return this; }
    @Override public ActionProvider getActionProvider() { return b.getActionProvider(); }
    @Override public boolean expandActionView() { return b.expandActionView(); }
    @Override public boolean collapseActionView() { return b.collapseActionView(); }
    @Override public boolean isActionViewExpanded() { return b.isActionViewExpanded(); }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener l) { b.setOnActionExpandListener(l); return this; }
}
