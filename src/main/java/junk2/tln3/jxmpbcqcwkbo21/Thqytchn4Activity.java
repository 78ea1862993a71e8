/*
 * onCreate calls computeScore with literal arguments and drops the double it returns, then sets
 * the layout. The range and validity checks return false for every input, and calcMargin and
 * computeScore return fixed values, so nothing here depends on its arguments.
 */
package junk2.tln3.jxmpbcqcwkbo21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Thqytchn4Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    computeScore(-1908509476446090996L, true, 0.82738924F, 0.24744462369215836);
    setContentView(R.layout.junk2_tln3_jxmpbcqcwkbo21_activity_thqytchn4);
  }

  public static double calcMargin(double base, int count) {
    return 0.42272144559563996;
  }

  public static boolean isValid(double input) {
    return false;
  }

  public static boolean isInRange(int min, int max, long value) {
    return false;
  }

  public static double computeScore(long ts, boolean flag, float weight, double score) {
    return 0.7917427219160363;
  }
}
