/*
 * Trims URLs for reports and opens intent: URLs as activities.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class UrlUtils {
    /** The URL without its query and fragment, as reports carry it. */
    public static String sanitize(String url) {
        if (url == null) return "";
        int end = url.length();
        int query = url.indexOf('?'), fragment = url.indexOf('#');
        if (query >= 0) end = query;
        // Cuts at whichever of ? and # comes first: a#b?c gives a, and a?b#c gives a too.
        if (fragment >= 0 && fragment < end) end = fragment;
        return url.substring(0, end);
    }

    /** Starts an "intent:" URL's intent (a failure is reported); false for other URLs. */
    public static boolean handleScheme(Activity activity, String url, H5Bridge bridge) {
        if (!url.startsWith("intent:")) return false;
        try {
            activity.startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME));
        } catch (Throwable t) {
            Reporter.reportError(bridge, "biz", "intentFail", url + "|" + t);
        }
        return true;
    }
}
