/*
 * Adapts the app's own action mode to the framework ActionMode type by forwarding each call to
 * wrappedMode. Title and subtitle resource ids are turned into text through the context first. The
 * menu is rewrapped when it is the app's own kind. This lets framework code drive the mode without
 * knowing its real type.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** Shows an AppCompatActionMode action mode as a framework ActionMode; its menu is wrapped for the framework. */
public final class SupportActionModeWrapper extends ActionMode {
    public final Context context;
    public final AppCompatActionMode wrappedMode;

    public SupportActionModeWrapper(Context context, AppCompatActionMode mode) {
        this.context = context;
        wrappedMode = mode;
    }

    @Override public void setTitle(CharSequence title) { wrappedMode.setTitle(title); }
    /**
     * Resource ids are resolved to strings here, so the wrapped mode only receives text.
     */
    @Override public void setTitle(int resId) { wrappedMode.setTitle(context.getString(resId)); }
    @Override public void setSubtitle(CharSequence subtitle) { wrappedMode.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { wrappedMode.setSubtitle(context.getString(resId)); }
    @Override public void setCustomView(View view) { wrappedMode.setCustomView(view); }
    @Override public void invalidate() { wrappedMode.invalidate(); }
    @Override public void finish() { wrappedMode.finish(); }
    /**
     * A SupportMenu gets a new MenuWrapperICS on every call, so repeated calls return different
     * wrapper objects. Any other menu passes through unchanged.
     */
    @Override public Menu getMenu() { Menu menu = wrappedMode.getMenu(); return menu instanceof SupportMenu ? new MenuWrapperICS(context, (SupportMenu) menu) : menu; }
    @Override public CharSequence getTitle() { return wrappedMode.getTitle(); }
    @Override public CharSequence getSubtitle() { return wrappedMode.getSubtitle(); }
    @Override public View getCustomView() { return wrappedMode.getCustomView(); }
    @Override public MenuInflater getMenuInflater() { return wrappedMode.getMenuInflater(); }
}
