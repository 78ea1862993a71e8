/*
 * Sets up one screen: after super.onCreate it calls getDelayMillis, ignores the long it returns,
 * and inflates the layout. The static helpers take arguments they never read and return literals,
 * and applyEffect does nothing.
 */
package junk7.ct4.asmhfpcl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cwkckcm6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDelayMillis( -1778839461) ;
    setContentView(R.layout.junk7_ct4_asmhfpcl36_activity_cwkckcm6);
  }
  public static String  getCaption (float factor, double ratio, double secondRatio, double thirdRatio) {
    return "cnb";
  }
  public static void  applyEffect (boolean flag, double ratio) {}
  public static long  getDelayMillis (int count) {
    return -6751993897453522115L;
  }
  public static double  getOpacity (boolean flag, int count, float factor) {
    return 0.7826562133412088d;
  }
}
