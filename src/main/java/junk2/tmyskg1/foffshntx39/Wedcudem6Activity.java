/*
 * onCreate calls getFactor and ignores the double it returns, then sets the layout. update is
 * empty, and isReady, computeRatio and computeScore return fixed values, so the start and end
 * arguments are never compared or checked for order.
 */
package junk2.tmyskg1.foffshntx39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wedcudem6Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    getFactor();
    setContentView(R.layout.junk2_tmyskg1_foffshntx39_activity_wedcudem6);
  }

  public static void update(long start, double value, long end, boolean flag) {}

  public static boolean isReady() {
    return true;
  }

  public static float computeRatio(int first, int second) {
    return 0.22460544F;
  }

  public static float computeScore(double value, long start, boolean flag, long end) {
    return 0.91932815F;
  }

  public static double getFactor() {
    return 0.5864115757060847;
  }

}
