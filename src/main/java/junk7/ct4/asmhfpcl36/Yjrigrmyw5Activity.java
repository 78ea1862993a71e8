/*
 * Sets up one screen: onCreate calls vibrate, whose body is empty, then inflates the layout. The
 * other static helpers ignore their parameters and return fixed values, so no state links them and
 * no call order matters.
 */
package junk7.ct4.asmhfpcl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yjrigrmyw5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    vibrate( 0.6457838f) ;
    setContentView(R.layout.junk7_ct4_asmhfpcl36_activity_yjrigrmyw5);
  }
  public static String  getSubtitle () {
    return "hsry";
  }
  public static int  getLimit (double ratio, boolean flag) {
    return 94743131;
  }
  public static void  vibrate (float factor) {}
  public static long  getInterval (float factor, boolean flag, long value) {
    return -1009115727031581310L;
  }
}
