/*
 * Maps MatchMode ordinals to switch case numbers: AT_LEAST to 1, EXACT to 2, and any other
 * constant to 0.
 */
package unnamed;

public abstract class PrecisionSwitchMap {
   public static final int[] $SwitchMap$unnamed$MatchMode;

   static {
      int[] map = new int[MatchMode.values().length];
      try {
         map[MatchMode.AT_LEAST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[MatchMode.EXACT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$MatchMode = map;
   }
}
