/*
 * Keeps the observers of a source's transfers in an unsynchronized list; addListener appends and
 * does not check for an observer added twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A source that data is loaded from, with the observers of its transfers. */
public final class DataSourceHandle {
    public final List<TransferObserver> listeners = new ArrayList<>();

    public void addListener(TransferObserver observer) {
        listeners.add(observer);
    }
}
