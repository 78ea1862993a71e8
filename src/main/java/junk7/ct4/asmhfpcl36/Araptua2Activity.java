/*
 * Displays one layout after the base Activity setup, first calling getRetryCount and throwing away
 * its result. The static helpers hold no fields, read none of their arguments and return
 * constants, and clearBuffer has an empty body.
 */
package junk7.ct4.asmhfpcl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Araptua2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRetryCount( "hrpog", 0.9743133718657803d, "cmpdatcrs", 5610275943214554074L) ;
    setContentView(R.layout.junk7_ct4_asmhfpcl36_activity_araptua2);
  }
  public static long  getSeedValue (String text, double ratio) {
    return  8290507500574494401L;
  }
  public static void  clearBuffer (float factor, double ratio, int count) {}
  public static String  getLabel (boolean flag) {
    return "yyyuqpdgo";
  }
  public static int  getRetryCount (String text, double ratio, String secondText, long value) {
    return -357561538;
  }
}
