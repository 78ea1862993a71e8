/*
 * Displays one layout after the base Activity setup. isVisible is called first and returns false
 * for any count or flag, a value onCreate ignores. The other helpers are likewise constant or
 * empty.
 */
package junk7.dlwtmf6.sdsimcbd112;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jkmaamckp4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isVisible( 1985195390, false) ;
    setContentView(R.layout.junk7_dlwtmf6_sdsimcbd112_activity_jkmaamckp4);
  }
  public static boolean  isVisible (int count, boolean flag) {
    return false;
  }
  public static float  getWeight (int count, long value, boolean flag, int secondCount) {
    return 0.15344775f;
  }
  public static void  cancelPending () {}
  public static String  getQuery () {
    return "roucr";
  }
}
