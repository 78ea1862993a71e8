/*
 * Plain holder for a package name, a callback, an option string and an int timestamp; its static
 * helpers ignore their arguments and return fixed values.
 */
package app.ad.popup;

public class CallbackParams {
  public String pkgName;
  public String callback;
  public String opt;
  public int timestamp;

  public static String getPackageLabel(float paramFloat) {
    return "";
  }

  public static int getVersionCode() {
    return -441751415;
  }

  public static boolean isSupported(double paramDouble, float paramFloat1, double paramDouble1) {
    return false;
  }

  public static void setVerbose(boolean paramBoolean) {}

  public static String getAppName(float paramFloat) {
    return "";
  }
}
