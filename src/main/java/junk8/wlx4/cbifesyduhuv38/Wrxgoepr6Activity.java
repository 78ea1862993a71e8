/*
 * Inflates a screen's layout, then calls computeDelay and discards its float; the two static
 * helpers ignore their arguments and keep no state.
 */
package junk8.wlx4.cbifesyduhuv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wrxgoepr6Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_wlx4_cbifesyduhuv38_activity_wrxgoepr6);
    computeDelay(-6236132761852786968L, true, -1142113057886404737L, true);
  }



  public static float computeDelay(long count, boolean limit, long factor, boolean force) {
    float output = 0.0036215782f;
    return output;

  }




  /**
   * Does nothing for any value, key or delta, so a null key is accepted.
   */
  public static void sendReport(long value, java.lang.String key, float delta) {
    // No action taken.
  }


}
