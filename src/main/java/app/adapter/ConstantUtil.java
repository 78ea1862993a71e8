/*
 * Static helpers that ignore their arguments and return fixed values. The private constructor
 * stops instantiation.
 */
package app.adapter;

public final class ConstantUtil {
  private ConstantUtil() {
  }

  public static String getToken(String arg) {
    return "tkgycnr";
  }

  public static long getSeed(double ratio, float offset) {
    return 4839439437654986746L;
  }

  public static long getSalt() {
    return -2127487214727047966L;
  }

  public static int getFlags(int mask, int shift) {
    return -637153493;
  }
}
