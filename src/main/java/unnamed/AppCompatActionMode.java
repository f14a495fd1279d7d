/*
 * A subclass must implement every title, subtitle, custom view, menu and lifecycle call, since
 * none of them has a default. The class holds no state of its own.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** The app's own action mode, which SupportActionModeWrapper shows to the framework as an android.view.ActionMode. */
public abstract class AppCompatActionMode {
    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();
}
