/*
 * Calls getMultiplier, which returns a fixed float for any pair of flags, discards the result, and
 * then inflates the screen's layout.
 */
package junk2.tmyskg1.foffshntx39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ofixj0Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    getMultiplier(true, true);
    setContentView(R.layout.junk2_tmyskg1_foffshntx39_activity_ofixj0);
  }

  public static float getMultiplier(boolean first, boolean second) {
    return 0.82401973F;
  }

}
