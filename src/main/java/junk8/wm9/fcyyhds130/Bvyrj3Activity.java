/*
 * Calls getSampleOffset with literal arguments before inflating the layout and drops the long it
 * returns. The four static helpers each return a fixed value and read neither their parameters nor
 * shared state.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bvyrj3Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSampleOffset(true, 0.9841205667247567, 4265873156236243179L, 0.38456296782534105);
    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_bvyrj3);
  }



  /**
   * name may be null and delta or factor NaN; the same String comes back.
   */
  public static java.lang.String getTone(int value, float delta, java.lang.String name, float factor) {
    java.lang.String output = "srfelu";
    return output;

  }




  public static int getBitrate() {
    int output = 141672709;
    return output;

  }



  public static double getGain(int level) {
    double output = 0.10754672678696642;
    return output;

  }




  public static long getSampleOffset(boolean enabled, double total, long offset, double delta) {
    long output = 3008647105238080057L;
    return output;

  }


}
