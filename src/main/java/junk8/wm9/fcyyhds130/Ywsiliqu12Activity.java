/*
 * Inflates the screen's layout, then calls showHint, whose body is empty, so the call changes
 * nothing.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ywsiliqu12Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_ywsiliqu12);
    showHint(0.8314075f);
  }



  public static void showHint(float duration) {
    // No action taken.
  }


}
