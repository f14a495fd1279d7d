package unnamed;

import android.view.Menu;

/** A menu of the app's own (ty1 shows it to the framework). */
public interface zx1 extends Menu {
}
