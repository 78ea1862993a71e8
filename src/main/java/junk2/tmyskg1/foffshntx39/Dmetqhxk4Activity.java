/*
 * Sets its layout first, then calls checkToken and discards the result. checkToken returns false
 * for every token, and getCode returns one fixed int whatever the flag.
 */
package junk2.tmyskg1.foffshntx39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dmetqhxk4Activity extends Activity {
  @Override public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk2_tmyskg1_foffshntx39_activity_dmetqhxk4);
    checkToken(3874571236131958607L, "slskcyne", -1131721751);
  }

  public static boolean checkToken(long id, String token, int flags) {
    return false;
  }

  public static int getCode(boolean flag) {
    return 1454723895;
  }

}
