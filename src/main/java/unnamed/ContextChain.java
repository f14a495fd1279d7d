/*
 * Keeps combined context elements as an unmodifiable list; with hands this chain to
 * Contexts.combine and returns the new chain, leaving this one unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The context work runs with: its job, dispatcher and name, in the order they were combined. */
public final class ContextChain {
  public final List<Object> elements;

  ContextChain(List<Object> elements) {
    this.elements = Collections.unmodifiableList(elements);
  }

  public ContextChain with(Object element) {
    return Contexts.combine(this, element);
  }
}
