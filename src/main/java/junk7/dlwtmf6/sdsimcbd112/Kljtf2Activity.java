/*
 * Only runs the base Activity setup and inflates its layout, and onCreate calls neither static
 * helper. Both helpers return a constant regardless of input, so isDialing is true for any ratio
 * or text.
 */
package junk7.dlwtmf6.sdsimcbd112;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kljtf2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_dlwtmf6_sdsimcbd112_activity_kljtf2);
  }
  public static boolean  isDialing (double ratio, String text) {
    return true;
  }
  public static float  getVolume (boolean flag, long value, boolean secondFlag, double ratio) {
    return 0.95294243f;
  }
}
