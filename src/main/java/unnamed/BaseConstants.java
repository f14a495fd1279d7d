/*
 * Abstract SharedBase subclass adding one constant, DEFAULT_INDEX, equal to zero.
 */
package unnamed;

public abstract class BaseConstants extends SharedBase {
  public static final int DEFAULT_INDEX = 0;
}
