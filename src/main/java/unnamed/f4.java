package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** The app's own action mode, which SupportActionModeWrapper shows to the framework as an android.view.ActionMode. */
public abstract class f4 {
    public abstract void a(CharSequence title);

    public abstract void b(CharSequence subtitle);

    public abstract void c(View view);

    public abstract void d();

    public abstract void e();

    public abstract Menu f();

    public abstract CharSequence g();

    public abstract CharSequence h();

    public abstract View i();

    public abstract MenuInflater j();
}
