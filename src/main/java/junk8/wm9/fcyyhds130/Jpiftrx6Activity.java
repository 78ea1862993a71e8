/*
 * Calls isMuted before inflating the layout and ignores the boolean; the three static helpers read
 * no arguments or state, and clearBadge does nothing.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jpiftrx6Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isMuted("dku", false);
    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_jpiftrx6);
  }



  /**
   * Returns true for any model, including null, and for either flag.
   */
  public static boolean isMuted(java.lang.String model, boolean flag) {
    boolean output = true;
    return output;

  }




  public static void clearBadge() {
    // No action taken.
  }




  public static double getVolume(boolean force, float factor, int offset, int seed) {
    double output = 0.25356065915750725;
    return output;

  }


}
