/*
 * Displays one layout. onCreate calls getOpacity, which has no side effects, so discarding its
 * constant result leaves the screen unchanged before setContentView.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Btbdtakhf9Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    getOpacity();
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_btbdtakhf9);
  }

  public static boolean isEnabled() {
    return false;
  }

  public static float getOpacity() {
    return 0.44375747F;
  }
}
