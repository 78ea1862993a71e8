/*
 * Calls update with fixed arguments before inflating the layout. update has an empty body, so it
 * leaves no state behind, and formatId and computeWeight return constants whatever they are given.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Idpafshrr3Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    update(0.3250470638965508, 376181918177435422L, 0.7652846615960928, true);
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_idpafshrr3);
  }

  public static String formatId(long id, boolean flag) {
    return "rse";
  }

  public static float computeWeight(float base, boolean flag, int offset) {
    return 0.5686639F;
  }

  public static void update(double first, long timestamp, double second, boolean flag) {}

}
