/*
 * onCreate calls calcSpeed with a literal id, count, name and factor, discards the false it always
 * returns, and then inflates the layout. isValid accepts every int, and computeRate, getCount and
 * getFactor return constants, so no helper reads its arguments or shares state.
 */
package junk2.tmyskg1.foffshntx39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xowkrd1Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    calcSpeed(-2664981422430196552L, 1547644652, "ognbiqnrga", 0.5070139866405728);
    setContentView(R.layout.junk2_tmyskg1_foffshntx39_activity_xowkrd1);
  }

  public static double computeRate(boolean flag, int count, long seed) {
    return 0.5449811494281206;
  }

  public static boolean isValid(int value) {
    return true;
  }

  public static int getCount() {
    return 1955758152;
  }

  public static double getFactor() {
    return 0.9042499954111348;
  }

  public static boolean calcSpeed(long id, int count, String name, double factor) {
    return false;
  }

}
