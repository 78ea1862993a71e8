/*
 * onCreate calls calcMargin with literal values, ignores the float result, and sets the layout.
 * matches returns true for any id, strings or threshold, and getSeed always returns the same long.
 */
package junk2.tmyskg1.foffshntx39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Depsnrt2Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    calcMargin(0.89098454F, "fngyhlukj", 0.93045336F, 1509107252);
    setContentView(R.layout.junk2_tmyskg1_foffshntx39_activity_depsnrt2);
  }

  public static float calcMargin(float base, String label, float scale, int count) {
    return 0.15155053F;
  }

  public static long getSeed() {
    return 710857578030741229L;
  }

  public static boolean matches(long id, String first, String second, float threshold) {
    return true;
  }

}
