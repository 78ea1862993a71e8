/*
 * Shows one screen after super.onCreate and a call to getColor whose int result is discarded. Each
 * static helper returns the same literal for every input, so isMuted is always true and
 * getRingtoneId never varies.
 */
package junk7.dlwtmf6.sdsimcbd112;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lflokinr5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getColor( 99537368, 0.78158236f, 0.06605399f) ;
    setContentView(R.layout.junk7_dlwtmf6_sdsimcbd112_activity_lflokinr5);
  }
  public static String  getPrefix (int count) {
    return "vuu";
  }
  public static int  getColor (int count, float factor, float secondFactor) {
    return 2046949056;
  }
  public static boolean  isMuted (double ratio) {
    return true;
  }
  public static int  getRingtoneId () {
    return 586806762;
  }
}
