/*
 * Dialog fragment whose final onCancel has an empty body and skips the superclass handler.
 */
package unnamed;

import android.content.DialogInterface;

public class CancellableDialogFragment extends BaseDialogFragment {
    @Override
    public final void onCancel(DialogInterface dialog) {
        return;
    }
}
