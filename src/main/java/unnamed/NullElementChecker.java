/*
 * Scans the first count elements and reports only the first null index it finds through
 * Logger.report.
 */
package unnamed;

public abstract class NullElementChecker {
   public static void checkNoNullElements(Object[] elements, int count) {
      for(int index = 0; index < count; ++index) {
         if (elements[index] == null) {
            Logger.report(
               StringJoiner.join(index, "at index ")
            );
            break;
         }
      }
   }
}
