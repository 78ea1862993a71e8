/*
 * Inflates a screen's layout after calling getTimeout once and discarding the long it returns.
 */
package junk8.wlx4.cbifesyduhuv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sqxva3Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTimeout(-249839179, false);
    setContentView(R.layout.junk8_wlx4_cbifesyduhuv38_activity_sqxva3);
  }



  /**
   * Neither index nor flag is read; every call returns the same long.
   */
  public static long getTimeout(int index, boolean flag) {
    long output = 7915638493421377017L;
    return output;

  }


}
