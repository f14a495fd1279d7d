package unnamed;

import android.view.Menu;

/** A menu of the app's own (MenuWrapperICS shows it to the framework). */
public interface SupportMenu extends Menu {
}
