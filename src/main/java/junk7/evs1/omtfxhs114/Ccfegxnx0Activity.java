/*
 * Shows a single screen: after super.onCreate it calls getAngle with a string, a float and a flag
 * that getAngle never reads, drops the double result, and inflates the layout. The remaining
 * static helpers each return one literal and share no state.
 */
package junk7.evs1.omtfxhs114;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ccfegxnx0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAngle( "btmwxbxco", 0.46412122f, true) ;
    setContentView(R.layout.junk7_evs1_omtfxhs114_activity_ccfegxnx0);
  }
  public static double  getCompression (String text, String secondText) {
    return 0.6306997025021315d;
  }
  public static float  getHeight () {
    return 0.16169834f;
  }
  public static long  getMaxValue () {
    return 3894093680658606151L;
  }
  public static double  getAngle (String text, float factor, boolean flag) {
    return 0.25829037445475356d;
  }
  public static double  getElevation (float factor, long value) {
    return 0.9495285907653179d;
  }
}
