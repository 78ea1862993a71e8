/*
 * Inflates the screen's layout, then calls getMaxSize and drops its int; getMaxSize and getQuota
 * return constants and keep no state.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nmyfhcgjd9Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_nmyfhcgjd9);
    getMaxSize(false, -768835924374298740L, 912077437);
  }



  /**
   * enabled, priority and depth are not read.
   */
  public static int getMaxSize(boolean enabled, long priority, int depth) {
    int output = 541568542;
    return output;

  }




  public static long getQuota() {
    long output = 7240701238376191552L;
    return output;

  }


}
