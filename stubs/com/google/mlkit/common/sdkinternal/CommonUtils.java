// Stand-in for ML Kit's CommonUtils (an AAR): the app's version name and a locale's language tag.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

import java.util.Locale;

public final class CommonUtils {
    /** The app's version name, "" when unknown. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static String languageTagFromLocale(Locale locale) {
        return locale.toLanguageTag();
    }
}
