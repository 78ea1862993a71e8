/*
 * Inflates the screen's layout and then calls getScaleFactor, whose float is discarded.
 */
package junk8.wm9.fcyyhds130;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jaokeqqb7Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_wm9_fcyyhds130_activity_jaokeqqb7);
    getScaleFactor(-104233356213032503L, 0.603713415484839);
  }



  /**
   * offset and value are never read; the result is one fixed float.
   */
  public static float getScaleFactor(long offset, double value) {
    float output = 0.07234126f;
    return output;

  }


}
