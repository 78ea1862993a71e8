/*
 * Inflates a screen's layout and then calls getKeyId with a string literal, dropping the result;
 * all three static helpers return fixed values and share no state.
 */
package junk8.wlx4.cbifesyduhuv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wvccfvg4Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_wlx4_cbifesyduhuv38_activity_wvccfvg4);
    getKeyId("uwtxpwi");
  }



  /**
   * value is not read, so null returns the same long.
   */
  public static long getKeyId(java.lang.String value) {
    long output = -8873668804889504322L;
    return output;

  }




  public static double getRate(boolean flag, int depth) {
    double output = 0.8721648858401417;
    return output;

  }




  public static long getBaseTime() {
    long output = -3278029006062925595L;
    return output;

  }


}
