/*
 * An empty subclass of the framework DialogFragment that adds no behavior.
 */
package unnamed;

import android.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
