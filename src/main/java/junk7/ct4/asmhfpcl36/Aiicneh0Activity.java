/*
 * Displays one layout: onCreate performs the base Activity setup, makes a call whose result is
 * dropped, then inflates the screen. The static helpers keep no state and ignore their parameters,
 * each returning one fixed literal.
 */
package junk7.ct4.asmhfpcl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aiicneh0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned int is discarded, and the call has no side effect, so it can move or go without
    // changing the screen.
    getStatusCode( 4500093076998616536L , "dkhf", true) ;
    setContentView(R.layout.junk7_ct4_asmhfpcl36_activity_aiicneh0);
  }
  public static float  computeScale (long value, float factor, double ratio) {
    return 0.121658504f;
  }
  public static long  computeOffset (String text, String secondText, double ratio, boolean flag) {
    return  7999082664147120825L;
  }
  public static int  getStatusCode (long value, String text, boolean flag) {
    return 144572851;
  }
  public static float  getDefaultWeight () {
    return 0.34416413f;
  }
  public static float  getThreshold (float factor, double ratio, String text, int count) {
    return 0.9281678f;
  }
}
