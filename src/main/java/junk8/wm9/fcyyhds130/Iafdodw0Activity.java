/*
 * Calls getVersionCode, throws away its int, then inflates the screen's layout; both static
 * helpers return constants.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iafdodw0Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getVersionCode();
    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_iafdodw0);
  }



  public static int getVersionCode() {
    int output = 1340312389;
    return output;

  }




  /**
   * None of the four parameters is read, so a null value string still returns the same double.
   */
  public static double getScore(long factor, int score, java.lang.String value, boolean force) {
    double output = 0.6540562611813111;
    return output;

  }


}
