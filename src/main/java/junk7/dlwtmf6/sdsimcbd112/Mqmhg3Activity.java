/*
 * Inflates its layout, then calls getFactor and ignores the double it returns. Because getFactor
 * reads neither argument, moving the call before setContentView would change nothing.
 * clearHighlight is empty, and the other helpers return constants.
 */
package junk7.dlwtmf6.sdsimcbd112;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mqmhg3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_dlwtmf6_sdsimcbd112_activity_mqmhg3);
    getFactor( -1714458921, 0.22117561f) ;
  }
  public static void  clearHighlight (float factor) {}
  public static long  getDuration (float factor, String text) {
    return 8757659862521972858L;
  }
  public static double  getRatioValue (float factor) {
    return 0.05890404310316788d;
  }
  public static double  getFactor (int count, float factor) {
    return 0.40982169062819274d;
  }
}
