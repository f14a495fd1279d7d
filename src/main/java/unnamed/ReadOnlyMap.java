package unnamed;

import java.util.AbstractMap;

/** A map that cannot be changed once built. */
public abstract class ReadOnlyMap extends AbstractMap<Object, Object> {
}
