/*
 * Immutable holder for one ValueSource reference set at construction.
 */
package unnamed;

public final class ValueHolder {
  public final ValueSource value;

  public ValueHolder(ValueSource value) {
    this.value = value;
  }
}
