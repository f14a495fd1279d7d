/*
 * Maps the PROTO3 ordinal of ProtoSyntax to switch case 1; every other constant stays 0.
 */
package unnamed;

public abstract class SyntaxSwitchMap {
   public static final int[] $SwitchMap$unnamed$ProtoSyntax = new int[ProtoSyntax.values().length];

   static {
      try {
         $SwitchMap$unnamed$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
   }
}
