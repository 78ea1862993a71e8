/*
 * Inflates a single screen once the base Activity setup finishes. The one helper call in onCreate
 * fetches a constant string and drops it. Every static method ignores its inputs and shares no
 * state, so they can be called in any order.
 */
package junk7.ct4.asmhfpcl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bsatlix7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getHeaderText() ;
    setContentView(R.layout.junk7_ct4_asmhfpcl36_activity_bsatlix7);
  }
  public static String  getHeaderText () {
    return "xyhklorwt";
  }
  public static float  getAlpha (boolean flag, float factor) {
    return 0.6255413f;
  }
  public static String  getFooterText () {
    return "eecimgtkaq";
  }
  public static String  getBadgeText (float factor) {
    return "qylgh";
  }
  public static void  refreshDisplay (int count, long value, double ratio) {}
}
