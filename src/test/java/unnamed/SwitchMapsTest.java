/*
 * Pins the fixed case numbers that each static table holds for an enum constant, indexed by the
 * constant's ordinal.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** The fixed case numbers of SwitchMaps, ProtoSwitchMap, ProtoMethodSwitchMap, SyntaxSwitchMap and PrecisionSwitchMap. */
public class SwitchMapsTest {
    @Test
    public void fixedCaseNumbers() {
        // Because lookups use ordinal(), the expected numbers stay tied to the enum constants
        // rather than to array positions written here.
        int[] k = SwitchMaps.$SwitchMap$unnamed$KeyMaterialType, o = SwitchMaps.$SwitchMap$unnamed$OutputPrefixType;
        assertEquals(2, k[KeyMaterialType.ASYMMETRIC_PRIVATE.ordinal()]);
        assertEquals(0, k[KeyMaterialType.REMOTE.ordinal()]);
        assertEquals(4, o[OutputPrefixType.CRUNCHY.ordinal()]);
        assertEquals(3, o[OutputPrefixType.RAW.ordinal()]);
        assertEquals(7, ProtoSwitchMap.$SwitchMap$unnamed$MessageOperation[MessageOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()]);
        assertEquals(5, ProtoMethodSwitchMap.$SwitchMap$unnamed$ProtoMethod[ProtoMethod.GET_PARSER.ordinal()]);
        assertEquals(1, SyntaxSwitchMap.$SwitchMap$unnamed$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()]);
        assertEquals(0, SyntaxSwitchMap.$SwitchMap$unnamed$ProtoSyntax[ProtoSyntax.PROTO2.ordinal()]);
        assertEquals(2, PrecisionSwitchMap.$SwitchMap$unnamed$MatchMode[MatchMode.EXACT.ordinal()]);
    }
}
