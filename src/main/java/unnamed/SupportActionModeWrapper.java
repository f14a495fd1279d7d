package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** Shows an f4 action mode as a framework ActionMode; its menu is wrapped for the framework. */
public final class SupportActionModeWrapper extends ActionMode {
    public final Context context;
    public final f4 wrappedMode;

    public SupportActionModeWrapper(Context context, f4 mode) {
        this.context = context;
        wrappedMode = mode;
    }

    @Override public void setTitle(CharSequence title) { wrappedMode.a(title); }
    @Override public void setTitle(int resId) { wrappedMode.a(context.getString(resId)); }
    @Override public void setSubtitle(CharSequence subtitle) { wrappedMode.b(subtitle); }
    @Override public void setSubtitle(int resId) { wrappedMode.b(context.getString(resId)); }
    @Override public void setCustomView(View view) { wrappedMode.c(view); }
    @Override public void invalidate() { wrappedMode.d(); }
    @Override public void finish() { wrappedMode.e(); }
    @Override public Menu getMenu() { Menu m = wrappedMode.f(); return m instanceof zx1 ? new ty1(context, (zx1) m) : m; }
    @Override public CharSequence getTitle() { return wrappedMode.g(); }
    @Override public CharSequence getSubtitle() { return wrappedMode.h(); }
    @Override public View getCustomView() { return wrappedMode.i(); }
    @Override public MenuInflater getMenuInflater() { return wrappedMode.j(); }
}
