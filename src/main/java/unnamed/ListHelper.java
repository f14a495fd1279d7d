package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** List helpers. */
public final class ListHelper {
  /** A new growable list of the items. */
  public static <T> ArrayList<T> of(T[] items) {
    return new ArrayList<>(Arrays.asList(items));
  }
}
