/*
 * Holds the parser that names GATT characteristic property bits.
 */
package unnamed;

/** Describes a peripheral's GATT content for the log. */
public final class PeripheralLogger {
    public final PropertiesParser helper = new PropertiesParser();
}
