/*
 * Inflates its layout, then calls toIndex with a fixed float and ignores the int it gets back. The
 * five static helpers take mixed numeric and string arguments but never read them. Each returns a
 * constant, so results cannot vary between calls or carry data from one call to the next.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gmxtblev7Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_gmxtblev7);
    toIndex(0.47558945F);
  }

  public static float computeScore(float x, float y, String first, String second) {
    return 0.09313625F;
  }

  public static String formatValue(float value, double factor, String prefix) {
    return "rgwd";
  }

  public static String buildMessage(float first, double factor, float second, String text) {
    return "xamk";
  }

  public static int toIndex(float value) {
    return 1411970920;
  }

  public static int computeOffset(float value, int offset) {
    return -234796375;
  }

}
