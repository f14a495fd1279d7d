/*
 * Growable list with an initial capacity hint; it keeps items in the order added, duplicates
 * included.
 */
package unnamed;

import java.util.ArrayList;

/** Collects the members of a set before the set is made. */
public final class SetBuilder {
  public final ArrayList<Object> items;

  public SetBuilder(int expectedSize) {
    this.items = new ArrayList<>(expectedSize);
  }

  public void add(Object item) {
    items.add(item);
  }
}
