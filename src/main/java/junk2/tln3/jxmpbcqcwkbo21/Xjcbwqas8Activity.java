/*
 * Before the layout is inflated, onCreate calls applySettings, whose empty body makes the call a
 * no-op. The remaining static helpers each return one constant regardless of arguments, so callers
 * get the same result from every call and no state is shared.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xjcbwqas8Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    applySettings(-4748961243389898291L, true, 2102962783, 0.18521092593827904);
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_xjcbwqas8);
  }

  public static double computeDistance(float x, float y, float z, int scale) {
    return 0.06786556446699443;
  }

  public static float computeRatio(int first, long size, int second, String name) {
    return 0.36416376F;
  }

  public static void applySettings(long id, boolean enabled, int mode, double ratio) {}

  public static String formatValue(float value, int precision) {
    return "cmibllxo";
  }

}
