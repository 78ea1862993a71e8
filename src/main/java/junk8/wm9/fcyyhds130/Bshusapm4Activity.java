/*
 * Calls getFactor, ignores its double, then inflates the screen's layout; the other two static
 * helpers have empty bodies, so calling them in any order changes nothing.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bshusapm4Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFactor(false);
    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_bshusapm4);
  }



  public static void setFlags(boolean enabled, boolean force) {
    // No action taken.
  }



  public static double getFactor(boolean force) {
    double output = 0.7270462055179047;
    return output;

  }




  public static void resetState() {
    // No action taken.
  }


}
