package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** Shows an f4 action mode as a framework ActionMode; its menu is wrapped for the framework. */
public final class x53 extends ActionMode {
    public final Context a;
    public final f4 b;

    public x53(Context context, f4 mode) {
        a = context;
        b = mode;
    }

    @Override public void setTitle(CharSequence title) { b.a(title); }
    @Override public void setTitle(int resId) { b.a(a.getString(resId)); }
    @Override public void setSubtitle(CharSequence subtitle) { b.b(subtitle); }
    @Override public void setSubtitle(int resId) { b.b(a.getString(resId)); }
    @Override public void setCustomView(View view) { b.c(view); }
    @Override public void invalidate() { b.d(); }
    @Override public void finish() { b.e(); }
    @Override public Menu getMenu() { Menu m = b.f(); return m instanceof zx1 ? new ty1(a, (zx1) m) : m; }
    @Override public CharSequence getTitle() { return b.g(); }
    @Override public CharSequence getSubtitle() { return b.h(); }
    @Override public View getCustomView() { return b.i(); }
    @Override public MenuInflater getMenuInflater() { return b.j(); }
}
