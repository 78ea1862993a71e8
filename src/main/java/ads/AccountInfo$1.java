/*
 * Serves as the parameter type of AccountInfo's public constructor; flag does nothing.
 */
package ads;

public class AccountInfo$1 {
   public static void flag(boolean first, boolean second) {
   }
}
