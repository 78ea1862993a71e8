/*
 * After the layout is inflated, onCreate calls computeAlpha and discards the float it returns.
 * Every helper returns the same constant for any input, and there are no fields or shared state.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Elquaxk2Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_elquaxk2);
    computeAlpha(6870169566646523238L);
  }

  public static float computeAlpha(long seed) {
    return 0.5412539F;
  }

  public static float computeScale(double value) {
    return 0.09084296F;
  }

  public static String getLabel() {
    return "vfw";
  }

  public static boolean checkBounds(boolean flag, double first, double second) {
    return true;
  }

}
