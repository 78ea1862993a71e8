/*
 * Inflates the screen's layout, then calls getVersionName and drops the String it returns.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ifeilt2Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_ifeilt2);
    getVersionName();
  }



  /**
   * Takes no input and returns the same String on every call.
   */
  public static java.lang.String getVersionName() {
    java.lang.String output = "ckhas";
    return output;

  }


}
