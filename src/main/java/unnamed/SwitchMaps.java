/*
 * Builds int tables that map KeyMaterialType and OutputPrefixType ordinals to small case numbers,
 * so a switch over these enums can index an array. Each entry is set in its own try block. If a
 * constant is missing at run time, the NoSuchFieldError is swallowed and that slot stays 0, as do
 * the slots of constants not listed.
 */
package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$KeyMaterialType = new int[KeyMaterialType.values().length];
    public static final int[] $SwitchMap$unnamed$OutputPrefixType;

    static {
        try {
            $SwitchMap$unnamed$KeyMaterialType[KeyMaterialType.SYMMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$KeyMaterialType[KeyMaterialType.ASYMMETRIC_PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The second table is sized from OutputPrefixType.values() when the static block runs.
        $SwitchMap$unnamed$OutputPrefixType = new int[OutputPrefixType.values().length];
        try {
            $SwitchMap$unnamed$OutputPrefixType[OutputPrefixType.TINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OutputPrefixType[OutputPrefixType.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OutputPrefixType[OutputPrefixType.RAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OutputPrefixType[OutputPrefixType.CRUNCHY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
