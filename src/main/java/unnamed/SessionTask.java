/*
 * Runnable for an H5 session's UI work. Only kind 9 does anything: it shows a two-button dialog
 * that lets the user continue past an SSL error or abandon the page.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.SslErrorHandler;

/** A UI task of an H5 session; kind 9 asks whether to go on after an SSL error. */
public final class SessionTask implements Runnable {
    private final H5Session session;
    private final Activity activity;
    private final Object target;
    private final int kind;

    public SessionTask(H5Session session, Activity activity, Object target, int kind) {
        this.session = session;
        this.activity = activity;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 9) return;
        SslErrorHandler handler = (SslErrorHandler) target;
        // The dialog is not cancelable, so the user has to press one of the buttons, and each
        // button answers the handler.
        new AlertDialog.Builder(activity).setMessage("安全证书校验失败，是否继续访问？").setCancelable(false)
                .setPositiveButton("继续", (dialog, which) -> handler.proceed())
                .setNegativeButton("退出", (dialog, which) -> {
                    // Cancels the load first, then ends the H5 session.
                    handler.cancel();
                    session.quit(false);
                }).show();
    }
}
