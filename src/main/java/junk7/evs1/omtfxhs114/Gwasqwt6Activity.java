/*
 * Inflates one layout after a call to getOffset, the only helper. getOffset ignores all four of
 * its arguments and returns a fixed long, which onCreate discards.
 */
package junk7.evs1.omtfxhs114;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gwasqwt6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getOffset( 0.1522449033086073d, -96094512240457959L, "thik", 0.26589060112118534d) ;
    setContentView(R.layout.junk7_evs1_omtfxhs114_activity_gwasqwt6);
  }
  public static long  getOffset (double ratio, long value, String text, double secondRatio) {
    return -1016734446834323209L;
  }
}
