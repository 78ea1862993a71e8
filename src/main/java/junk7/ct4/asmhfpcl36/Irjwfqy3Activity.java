/*
 * Shows one screen, inflating the layout first and calling getGreeting afterwards. The order has
 * no effect, because that call only returns a constant string that is dropped. The other helpers
 * likewise ignore their arguments.
 */
package junk7.ct4.asmhfpcl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Irjwfqy3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_ct4_asmhfpcl36_activity_irjwfqy3);
    getGreeting( -2880389884641536953L) ;
  }
  public static long  getSessionId (float factor, double ratio, boolean flag, String text) {
    return 216380175519205854L;
  }
  public static String  getGreeting (long value) {
    return "dhboqr";
  }
  public static long  getSequenceNumber (String text, int count) {
    return -33135878246475788L;
  }
  public static float  getSpeed () {
    return 0.856226f;
  }
}
