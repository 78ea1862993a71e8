/*
 * Sets up one screen: toggleMode is called with false but has an empty body, then the layout is
 * inflated. The other helpers return fixed values regardless of their arguments, and nothing holds
 * state between calls.
 */
package junk7.evs1.omtfxhs114;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Teocbss4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toggleMode( false) ;
    setContentView(R.layout.junk7_evs1_omtfxhs114_activity_teocbss4);
  }
  public static float  getAspect (double ratio, int count, int secondCount) {
    return 0.7745866f;
  }
  public static float  getSharpness (float factor, boolean flag, boolean secondFlag) {
    return 0.20417202f;
  }
  public static int  getCodeValue (String text) {
    return 2128063548;
  }
  public static void  toggleMode (boolean flag) {}
}
