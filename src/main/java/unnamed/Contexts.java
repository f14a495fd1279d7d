/*
 * Merges two context elements into a new ContextChain in argument order and flattens any chain
 * argument into its elements, so chains never nest.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Combines context elements (jobs, dispatchers, names or whole contexts) into one context. */
public final class Contexts {
  public static ContextChain combine(Object first, Object second) {
    List<Object> elements = new ArrayList<>();
    add(elements, first);
    add(elements, second);
    return new ContextChain(elements);
  }

  private static void add(List<Object> elements, Object element) {
    // For example, combining the chain [job, dispatcher] with a name gives [job, dispatcher,
    // name]; duplicates are kept.
    if (element instanceof ContextChain) {
      elements.addAll(((ContextChain) element).elements);
    } else {
      elements.add(element);
    }
  }
}
