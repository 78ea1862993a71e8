/*
 * Inflates one screen after super.onCreate. The getNote call before it passes a string that
 * getNote never reads, and the string it returns is thrown away. The remaining helpers return
 * constants.
 */
package junk7.ct4.asmhfpcl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vkiynyfwb4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNote( "gmfubyhru") ;
    setContentView(R.layout.junk7_ct4_asmhfpcl36_activity_vkiynyfwb4);
  }
  public static long  getBaseTime (int count, double ratio, long value, long secondValue) {
    return 1503320357493659126L;
  }
  public static String  getNote (String text) {
    return "lrvxa";
  }
  public static long  getExpiry () {
    return -4688676351190580970L;
  }
}
