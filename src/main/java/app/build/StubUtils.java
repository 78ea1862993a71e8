/*
 * Static helpers that ignore their inputs: logging does nothing, isEnabled is always true, and
 * both getters return fixed constants.
 */
package app.build;

public final class StubUtils {

  private StubUtils() {}

  public static void logMessage(final String message) {}

  public static boolean isEnabled() {
    return true;
  }

  public static long getHash(final float factor, final long base) {
    return 2296937733075436820L;
  }

  public static float getScaleFactor(final long min, final long max) {
    return 0.47212207f;
  }
}
