/*
 * Calls getRetryDelay before inflating the layout and discards the result; getRatio, getHost and
 * getRetryDelay each return a constant and keep no state between calls.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hsdefo8Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRetryDelay(true, true, "mqni", 0.4330345563246577);
    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_hsdefo8);
  }



  public static double getRatio() {
    double output = 0.9660561859921124;
    return output;

  }




  public static java.lang.String getHost() {
    java.lang.String output = "xvvltki";
    return output;

  }




  /**
   * The result is the same negative long for every input; key and delta are never read.
   */
  public static long getRetryDelay(boolean enabled, boolean flag, java.lang.String key, double delta) {
    long output = -1844364296653833561L;
    return output;

  }


}
