/*
 * Shows a screen whose onCreate calls getCount, ignores its result and inflates the layout. The
 * other static helpers return constants or do nothing, and none holds state, so the order of calls
 * does not matter.
 */
package junk8.wlx4.cbifesyduhuv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sygdeho1Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCount();
    setContentView(R.layout.junk8_wlx4_cbifesyduhuv38_activity_sygdeho1);
  }



  public static int getCount() {
    int output = 1377593038;
    return output;

  }




  public static long getDuration() {
    long output = -2624695886321923312L;
    return output;

  }




  public static void applyConfig(int mode, boolean force, float quality, int format) {
    // No action taken.
  }



  public static float getWeight(int mode, int depth) {
    float output = 0.4125846f;
    return output;

  }


}
