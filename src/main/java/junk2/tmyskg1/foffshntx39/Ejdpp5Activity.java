/*
 * Inflates its layout and then calls applySettings, which does nothing. computeIndex returns the
 * same int for every value and seed, so neither helper affects the screen.
 */
package junk2.tmyskg1.foffshntx39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ejdpp5Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk2_tmyskg1_foffshntx39_activity_ejdpp5);
    applySettings(true, "rbofs", false, 0.71044356F);
  }

  public static void applySettings(boolean first, String name, boolean second, float scale) {}

  public static int computeIndex(float value, long seed) {
    return 1552833714;
  }

}
