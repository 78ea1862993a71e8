/*
 * Inflates one layout after calling getSize and discarding its constant float. getLength also
 * ignores all four of its arguments and returns a fixed int.
 */
package junk7.evs1.omtfxhs114;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ahjgebt5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSize() ;
    setContentView(R.layout.junk7_evs1_omtfxhs114_activity_ahjgebt5);
  }
  public static int  getLength (double ratio, int count, long value, boolean flag) {
    return -836985914;
  }
  public static float  getSize () {
    return 0.17528713f;
  }
}
