/*
 * Holds quirk objects in insertion order and finds them by class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The quirks that apply to a camera or to the device, one object per quirk class. */
public final class QuirkList {
  public final List<Object> items = new ArrayList<>();

  public boolean contains(Class<?> type) {
    return find(type) != null;
  }

  /** The first quirk of the given class, or null. */
  public <T> T find(Class<T> type) {
    // isInstance also matches subclasses and skips null entries, so with items [B] where B extends
    // A, find(A.class) returns the B; an empty list gives null.
    for (Object quirk : items) {
      if (type.isInstance(quirk)) {
        return type.cast(quirk);
      }
    }
    return null;
  }
}
