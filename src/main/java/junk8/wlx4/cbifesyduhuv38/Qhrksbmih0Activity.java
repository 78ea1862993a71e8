/*
 * Shows a screen whose onCreate calls getScale, drops its result, and then inflates the layout;
 * each static helper returns a fixed value and reads no state.
 */
package junk8.wlx4.cbifesyduhuv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qhrksbmih0Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getScale();
    setContentView(R.layout.junk8_wlx4_cbifesyduhuv38_activity_qhrksbmih0);
  }



  public static int getSeed() {
    int output = -1389287261;
    return output;

  }




  public static float getScale() {
    float output = 0.06863564f;
    return output;

  }




  /**
   * name is never read, so null or any string gives false.
   */
  public static boolean isValid(java.lang.String name) {
    boolean output = false;
    return output;

  }


}
