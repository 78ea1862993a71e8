/*
 * Displays one layout, then calls showBanner, whose body is empty, so nothing appears beyond the
 * inflated view. getMode, getStartTime and getEndTime read none of their arguments and return
 * constants. None of them keeps state, so call order makes no difference.
 */
package junk7.evs1.omtfxhs114;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jshtmushv1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_evs1_omtfxhs114_activity_jshtmushv1);
    showBanner( -322958240067456562L, 0.20508132322804484d, -6758285450384220896L) ;
  }
  public static int  getMode (long value, int count, long secondValue) {
    return 41033275;
  }
  public static long  getStartTime (boolean flag, int count, double ratio) {
    return 2869891586889914251L;
  }
  public static void  showBanner (long value, double ratio, long secondValue) {}
  public static long  getEndTime (boolean flag, int count, long value) {
    return 2724543667117230890L;
  }
}
