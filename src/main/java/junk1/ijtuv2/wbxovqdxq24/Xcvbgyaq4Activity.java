/*
 * Shows one layout after calling computeInterval, which returns the same long for any name, id,
 * scale and seed.
 */
package junk1.ijtuv2.wbxovqdxq24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xcvbgyaq4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      computeInterval("gsuef",2161887834198237830L,0.850523F,-8925921117194371909L);

      setContentView(R.layout.junk1_ijtuv2_wbxovqdxq24_activity_xcvbgyaq4);
   }

   public static long computeInterval(String name, long id, float scale, long seed) {
      return -8814741135556788315L;
   }

   /**
    * Returns the same float whether flag is true or false.
    */
   public static float measureSpeed(boolean flag) {
      return 0.89977217F;
   }
}
