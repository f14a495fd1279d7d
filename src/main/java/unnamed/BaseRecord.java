/*
 * An abstract base type with no members, for record classes to extend.
 */
package unnamed;

public abstract class BaseRecord {
}
