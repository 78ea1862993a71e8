/*
 * onCreate calls getStartTime and drops the long it returns before setting the layout.
 * getStartTime and getRatio both ignore their argument and return constants.
 */
package junk2.tmyskg1.foffshntx39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fhmhf3Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    getStartTime(0.5266408345585241);
    setContentView(R.layout.junk2_tmyskg1_foffshntx39_activity_fhmhf3);
  }

  public static long getStartTime(double threshold) {
    return 2105753021558081452L;
  }

  public static float getRatio(boolean flag) {
    return 0.03538984F;
  }

}
