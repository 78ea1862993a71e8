/*
 * Calls getLocaleName with literal arguments, discards its String, then inflates the layout; the
 * four static helpers each return a fixed value regardless of their parameters.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Krmaw11Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLocaleName(3305647615229007532L, 0.5167419f, "txccbljrf", -297797900);
    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_krmaw11);
  }



  public static int getCode(long factor, java.lang.String tag) {
    int output = 1474916888;
    return output;

  }




  /**
   * Returns the same negative int whether enabled is true or false.
   */
  public static int getIndex(boolean enabled) {
    int output = -1824710485;
    return output;

  }




  public static float getMargin(long timestamp) {
    float output = 0.61506873f;
    return output;

  }




  /**
   * label may be null without changing the result.
   */
  public static java.lang.String getLocaleName(long offset, float scale, java.lang.String label, int value) {
    java.lang.String output = "pthequb";
    return output;

  }


}
