/*
 * Inflates the screen's layout, then calls getLatestVersion and discards its double;
 * notifyProgress and logEvent have empty bodies and touch no state.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Onvdtwv13Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_onvdtwv13);
    getLatestVersion();
  }



  public static void notifyProgress(float left, double amount) {
    // No action taken.
  }



  public static double getLatestVersion() {
    double output = 0.8312893745585513;
    return output;

  }




  /**
   * Accepts a null message or NaN score and does nothing with either.
   */
  public static void logEvent(java.lang.String message, double score) {
    // No action taken.
  }


}
