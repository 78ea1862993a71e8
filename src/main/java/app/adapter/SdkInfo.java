/*
 * Build constants for the adapter package, plus a label method that ignores its arguments and
 * returns a fixed string.
 */
package app.adapter;

public final class SdkInfo {
  public static final String SDK_PACKAGE = "com.example.gdt_adapter";
  public static final String VERSION_NAME = "1.1.4";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";

  public static String getLabel(String prefix, boolean suffix) {
    return "eglvxnsj";
  }
}
