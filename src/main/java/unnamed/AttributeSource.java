/*
 * Supplies a Map of attributes for each Descriptor it is asked about.
 */
package unnamed;

import java.util.Map;

public interface AttributeSource {
    Map mapFor(Descriptor descriptor);
}
