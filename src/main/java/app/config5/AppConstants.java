/*
 * Compile-time build settings: release build type, debugging off.
 */
package app.config5;

public final class AppConstants {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.chad.library";
  public static final String BUILD_TYPE = "release";
}
