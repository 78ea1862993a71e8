/*
 * Calls getFontScale before inflating the layout and drops its float; the three static helpers
 * return constants and take nothing from their arguments.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vsmiwirln5Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFontScale(true, 4866947413807449002L);
    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_vsmiwirln5);
  }



  public static double getBrightness() {
    double output = 0.2819618693412399;
    return output;

  }




  public static float getFontScale(boolean enabled, long timestamp) {
    float output = 0.44646013f;
    return output;

  }




  /**
   * Returns true even when key or message is null.
   */
  public static boolean isDarkTheme(java.lang.String key, java.lang.String message) {
    boolean output = true;
    return output;

  }


}
