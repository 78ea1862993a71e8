/*
 * Calls getThreshold before inflating the screen's layout and discards its float; both static
 * helpers return constants without reading their arguments or any state.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ahgfey1Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getThreshold(false, 7886962864606279502L, 80472701);
    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_ahgfey1);
  }



  public static float getThreshold(boolean limit, long value, int score) {
    float output = 0.090292454f;
    return output;

  }




  /**
   * title may be null; the returned String never depends on the inputs.
   */
  public static java.lang.String formatMessage(java.lang.String title, int value, double total) {
    java.lang.String output = "qvwurftup";
    return output;

  }


}
