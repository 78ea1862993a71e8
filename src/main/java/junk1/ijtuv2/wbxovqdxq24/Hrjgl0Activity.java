/*
 * Sets one layout in onCreate after calling isAllowed, which returns true for any key and limit.
 * The other static helpers also ignore their arguments and return constants, so they give the same
 * results in any call order.
 */
package junk1.ijtuv2.wbxovqdxq24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hrjgl0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      isAllowed(-4000388415916932520L,0.23422578611283484);

      setContentView(R.layout.junk1_ijtuv2_wbxovqdxq24_activity_hrjgl0);
   }

   public static String buildLabel(double x, double y, float size) {
      return "hpiui";
   }

   public static String getDefaultName() {
      return "omgsolpxav";
   }

   public static long computeDelay(double rate, int count) {
      return -3259432094024332777L;
   }

   public static boolean isAllowed(long key, double limit) {
      return true;
   }

   public static double measureRatio(float weight, boolean flag, int index) {
      return 0.9682401982010391;
   }
}
