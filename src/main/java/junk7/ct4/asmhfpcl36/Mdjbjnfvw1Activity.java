/*
 * Displays a single layout after the base Activity setup and a getPriority call whose result is
 * discarded. Each static helper returns one literal whatever it is passed, so isEnabled is true
 * for every ratio, including NaN, and nothing is stored between calls.
 */
package junk7.ct4.asmhfpcl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mdjbjnfvw1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getPriority( -1085064493, true, -987037374) ;
    setContentView(R.layout.junk7_ct4_asmhfpcl36_activity_mdjbjnfvw1);
  }
  public static double  getRate (boolean flag) {
    return 0.6611351723511794d;
  }
  public static boolean  isEnabled (double ratio) {
    return true;
  }
  public static String  getMessage (boolean flag, int count, String text, double ratio) {
    return "iyucke";
  }
  public static int  getPriority (int count, boolean flag, int secondCount) {
    return 119662985;
  }
}
