/*
 * Inflates one layout after calling getLabelText. getLabelText ignores its long and its flag and
 * returns a fixed string, which onCreate drops.
 */
package junk7.evs1.omtfxhs114;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Utqcsyads2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLabelText( 3631143941948253724L, true) ;
    setContentView(R.layout.junk7_evs1_omtfxhs114_activity_utqcsyads2);
  }
  public static String  getLabelText (long value, boolean flag) {
    return "qmoa";
  }
}
