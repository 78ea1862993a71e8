/*
 * Inflates its layout, then calls getWidth. getWidth ignores both strings and the count and
 * returns a constant float, which is discarded.
 */
package junk7.evs1.omtfxhs114;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pulfdny3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_evs1_omtfxhs114_activity_pulfdny3);
    getWidth( "wkhwhqcok", "ejyl", -1467967519) ;
  }
  public static float  getWidth (String text, String secondText, int count) {
    return 0.8264632f;
  }
}
