/*
 * Shows a single screen: onCreate runs the base setup, calls computeWeight and drops its result,
 * then inflates the screen's layout. Each static helper ignores its arguments, returning a fixed
 * value or doing nothing.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bootglcc5Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    computeWeight(1349657272, 2902084977131401189L, 937499837);
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_bootglcc5);
  }

  public static void logEvent(String tag, String message, int level) {}

  public static float getThreshold() {
    return 0.6052632F;
  }

  public static double computeWeight(int idx, long seed, int offset) {
    return 0.06990408199354026;
  }

  public static double getScaleFactor(int factor) {
    return 0.08107289912757831;
  }
}
