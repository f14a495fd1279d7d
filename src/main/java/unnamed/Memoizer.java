/*
 * Lazily caches one object from a source provider; get is synchronized, so concurrent first calls
 * still ask the source only once.
 */
package unnamed;

/** A provider that asks its source once and then keeps handing on the same object. */
public final class Memoizer implements InstanceProvider {
  private final InstanceProvider source;
  private boolean done;
  private Object value;

  private Memoizer(InstanceProvider source) {
    this.source = source;
  }

  public static InstanceProvider wrap(InstanceProvider source) {
    return source instanceof Memoizer ? source : new Memoizer(source);
  }

  @Override
  public synchronized Object get() {
    // The done flag, not a null test, marks the fetch, so a null result is cached too.
    if (!done) {
      value = source.get();
      done = true;
    }
    return value;
  }
}
