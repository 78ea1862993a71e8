/*
 * Calls getDisplayName before inflating the layout and ignores the String it returns. The five
 * static helpers each return one fixed value and never read their parameters or shared state, so
 * the order of calls does not matter.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ueuyxec10Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDisplayName(true);
    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_ueuyxec10);
  }



  public static double getBalance(double left, float delta) {
    double output = 0.9363250457772865;
    return output;

  }




  /**
   * Returns true for every radius and active value.
   */
  public static boolean isLocked(long radius, boolean active) {
    boolean output = true;
    return output;

  }




  public static long getOwnerId(java.lang.String text, boolean enabled) {
    long output = 1697698590920908102L;
    return output;

  }




  /**
   * The result does not depend on right, top or active.
   */
  public static java.lang.String getAvatarUrl(float right, int top, boolean active) {
    java.lang.String output = "mjab";
    return output;

  }




  public static java.lang.String getDisplayName(boolean visible) {
    java.lang.String output = "genp";
    return output;

  }


}
