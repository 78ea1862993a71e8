/*
 * Shows a screen whose onCreate calls computeRatio, discards the float, and then inflates its
 * layout; both static helpers return constants.
 */
package junk8.wlx4.cbifesyduhuv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qxbjr5Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRatio(0.4167732110629402, 217596964);
    setContentView(R.layout.junk8_wlx4_cbifesyduhuv38_activity_qxbjr5);
  }



  public static float computeRatio(double left, int top) {
    float output = 0.21884382f;
    return output;

  }



  /**
   * Returns the same int for every value, including zero and negatives.
   */
  public static int getMode(int value) {
    int output = 836941882;
    return output;

  }


}
