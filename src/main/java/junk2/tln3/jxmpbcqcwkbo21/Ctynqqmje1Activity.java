/*
 * onCreate calls computeRate before inflating the layout. Because computeRate only returns a
 * constant, moving the call after setContentView would change nothing. The other static methods
 * likewise return fixed values or have empty bodies.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ctynqqmje1Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    computeRate(0.45496053F);
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_ctynqqmje1);
  }

  public static void reset() {}

  public static long getSeed() {
    return 4787934100914625037L;
  }

  public static String formatValue(int value, boolean flag) {
    return "hsg";
  }

  public static double computeRate(float level) {
    return 0.5197750422391534;
  }

  public static boolean isEnabled(boolean flag) {
    return false;
  }

}
