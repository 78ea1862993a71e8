/*
 * Inflates its layout in onCreate, then calls buildLabel and ignores the returned string. None of
 * the static helpers reads its arguments or any shared state; each returns a constant or does
 * nothing.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Copoidlt0Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_copoidlt0);
    buildLabel(-3472217452628284543L, false, true, 0.18325793330851947);
  }

  public static void applyFlags(boolean first, boolean second, int mode) {}

  public static boolean isValid(String value) {
    return false;
  }

  public static int getCode() {
    return -863952198;
  }

  public static String buildLabel(long id, boolean first, boolean second, double ratio) {
    return "ndumtm";
  }

}
