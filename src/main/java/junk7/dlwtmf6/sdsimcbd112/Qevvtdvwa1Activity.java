/*
 * Displays one layout and afterwards calls getIndex, discarding its result. The static helpers
 * keep no fields and return literals whatever is passed, so getSpacing gives the same double for
 * any ratio.
 */
package junk7.dlwtmf6.sdsimcbd112;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qevvtdvwa1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_dlwtmf6_sdsimcbd112_activity_qevvtdvwa1);
    getIndex( true, -1981132891) ;
  }
  public static String  getCodeName (String text, boolean flag) {
    return "fwtivhkf";
  }
  public static double  getSpacing (double ratio) {
    return 0.8806432310665271d;
  }
  public static int  getIndex (boolean flag, int count) {
    return 938127221;
  }
}
