/*
 * Turns a raw pigeon reply into either null or a FailedResult and calls the callback exactly once
 * with that outcome.
 */
package unnamed;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.util.List;
import java.util.function.Consumer;

/**
 * The Dart side's reply to a WebViewClient callback (kind 29: onReceivedClientCertRequest, 0:
 * requestLoading): a list of code, message and details is a failure (FailedResult), a shorter list success
 * (null), anything else a channel error; the callback gets the outcome.
 */
public final class ReplyHandler implements MessageReply {
    public final int kind;
    public final Consumer<Object> callback;

    public ReplyHandler(int kind, Consumer<Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        AndroidWebKitError error = null;
        if (!(reply instanceof List)) {
            // Every kind except 29 is reported under requestLoading in the channel name.
            String name = kind == 29 ? "onReceivedClientCertRequest" : "requestLoading";
            error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient." + name + "'.", "");
        } else if (((List) reply).size() > 1) {
            List list = (List) reply;
            error = new AndroidWebKitError((String) list.get(0), (String) list.get(1), list.get(2));
        }
        callback.accept(error == null ? null : new FailedResult(error));
    }
}
