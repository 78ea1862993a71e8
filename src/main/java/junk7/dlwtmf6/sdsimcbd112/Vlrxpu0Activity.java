/*
 * Runs the base setup, calls getCount with a long and an int it never reads, drops the returned
 * int, then inflates the screen. getMargin and getTimestamp likewise return fixed values without
 * touching their parameters.
 */
package junk7.dlwtmf6.sdsimcbd112;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vlrxpu0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCount( -5713028390104404101L, -1059861569) ;
    setContentView(R.layout.junk7_dlwtmf6_sdsimcbd112_activity_vlrxpu0);
  }
  public static float  getMargin (double ratio, int count, boolean flag, int secondCount) {
    return 0.8476543f;
  }
  public static long  getTimestamp (int count, float factor) {
    return 1032823797716061607L;
  }
  public static int  getCount (long value, int count) {
    return 1476428965;
  }
}
