/*
 * get forwards to target on every call and keeps nothing, so calling it before target is set
 * throws NullPointerException.
 */
package unnamed;

/**
 * A reference to an object of the graph that is made later: get asks target, set once the graph is
 * built.
 */
public final class LazyRef {
  public InstanceProvider target;

  public Object get() {
    return target.get();
  }
}
