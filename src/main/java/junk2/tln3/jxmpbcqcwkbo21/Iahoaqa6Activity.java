/*
 * onCreate passes a literal string to estimateCost, discards its constant result, and then sets
 * the screen's layout.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iahoaqa6Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    estimateCost("cotslwgam");
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_iahoaqa6);
  }

  public static float estimateCost(String input) {
    return 0.5924376F;
  }

}
