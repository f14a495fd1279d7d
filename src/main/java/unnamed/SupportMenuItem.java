package unnamed;

import android.view.MenuItem;

/** A menu item of the app's own menus (MenuItemWrapper shows it to the framework). */
public interface SupportMenuItem extends MenuItem {
}
