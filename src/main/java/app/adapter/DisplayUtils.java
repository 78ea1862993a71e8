/*
 * Converts dp to pixels and reads the screen width from the context's display metrics. The other
 * static methods ignore their arguments and either do nothing or return constants.
 */
package app.adapter;

import android.content.Context;

public class DisplayUtils {
  public static int getScreenWidth(Context context) {
    int v = context.getResources().getDisplayMetrics().widthPixels;
    return v;
  }

  public static int dpToPx(Context context, float dpValue) {
    float scale = context.getResources().getDisplayMetrics().density;
    getCode("njeheopriy", 1407875529987976990L);
    // Adding 0.5f before the int cast rounds to nearest for non-negative results. For example,
    // 10dp at density 2.75 gives 27.5 + 0.5, which is 28 px.
    return ((int)(dpValue * scale + 0.5f));
  }

  public static boolean isEnabled(String key) {
    return true;
  }

  public static void logEvent(String name, float value, boolean flag, double threshold) {
  }

  public static void reset() {
  }

  public static String getCode(String address, long salt) {
    return "ypqm";
  }

  public static void setRatio(double ratio1, double ratio2) {
  }
}
