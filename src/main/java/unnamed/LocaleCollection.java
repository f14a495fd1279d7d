/*
 * Thin wrapper that forwards size and get to its adapter; valid indexes run from 0 to size() minus
 * one, in preference order.
 */
package unnamed;

import java.util.Locale;

/** The user's locales in order of preference, read through an adapter. */
public final class LocaleCollection {
    public final LocaleListAdapter impl;

    public LocaleCollection(LocaleListAdapter impl) {
        this.impl = impl;
    }

    public int size() {
        return impl.size();
    }

    public Locale get(int index) {
        return impl.get(index);
    }
}
