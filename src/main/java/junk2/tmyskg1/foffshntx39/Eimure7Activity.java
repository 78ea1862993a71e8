/*
 * onCreate calls update, whose body is empty, and then inflates the layout, so the screen's
 * content comes only from that layout.
 */
package junk2.tmyskg1.foffshntx39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eimure7Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    update(3799750855339772045L, 0.9276703833195461, true);
    setContentView(R.layout.junk2_tmyskg1_foffshntx39_activity_eimure7);
  }

  public static void update(long id, double value, boolean flag) {}

}
