/*
 * Compile-time constants for the SDK package name, the release build type and a debug flag that is
 * off.
 */
package app.build;

public final class SdkBuildInfo {

  public static final String SDK_PACKAGE = "com.tramini.sdk";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG = false;
}
