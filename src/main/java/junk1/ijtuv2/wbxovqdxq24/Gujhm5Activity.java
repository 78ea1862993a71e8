/*
 * Inflates one layout in onCreate after calling applyOffsets, whose empty body changes nothing
 * beforehand. The other static helpers need no instance, read none of their arguments and return
 * fixed values; resolveCode, for example, gives the same int for any input.
 */
package junk1.ijtuv2.wbxovqdxq24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gujhm5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      applyOffsets(0.04498994545290047,0.3969213696878626,"jsquen",-7926827164212041761L);

      setContentView(R.layout.junk1_ijtuv2_wbxovqdxq24_activity_gujhm5);
   }

   public static int resolveCode(boolean enabled, long id, String label, boolean force) {
      return 1491906195;
   }

   public static boolean isReady(double ratio, boolean strict, long timeout) {
      return true;
   }

   public static void applyOffsets(double offsetX, double offsetY, String tag, long seed) {
      
   }

   public static void adjustScale(int level, float scale, long delay, int step) {
      
   }

   public static boolean isEnabled() {
      return true;
   }
}
