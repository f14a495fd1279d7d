/*
 * Mutable holder of a load's data type, zero until it is assigned.
 */
package unnamed;

/** The data of a media load: its type (a C.DATA_TYPE_* value). */
public class LoadData {
    public int dataType;
}
