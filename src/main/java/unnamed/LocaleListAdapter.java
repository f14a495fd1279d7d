/*
 * Forwards size and get to android.os.LocaleList, whose get returns null for an index out of
 * range.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/** The platform's LocaleList behind a LocaleCollection. */
public final class LocaleListAdapter {
    public final LocaleList list;

    public LocaleListAdapter(LocaleList list) {
        this.list = list;
    }

    public int size() {
        return list.size();
    }

    public Locale get(int index) {
        return list.get(index);
    }
}
