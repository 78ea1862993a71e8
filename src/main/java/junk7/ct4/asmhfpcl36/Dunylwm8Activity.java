/*
 * Inflates one layout after the base setup. The getBrightness call before it reads none of its
 * four arguments, and its constant float result is discarded.
 */
package junk7.ct4.asmhfpcl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dunylwm8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBrightness( -1040635028896664741L, 0.15667386328208466d, 0.46826683879598097d, -828606090) ;
    setContentView(R.layout.junk7_ct4_asmhfpcl36_activity_dunylwm8);
  }
  public static float  getBrightness (long value, double ratio, double secondRatio, int count) {
    return 0.020452023f;
  }
}
