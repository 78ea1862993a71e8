/*
 * Sets the layout before calling computeRatio, so that call runs with the view already in place.
 * computeRatio returns a fixed double for any x, y, z and count, and the other helpers also return
 * constants and read none of their arguments.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Haxcepsr7Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_haxcepsr7);

      computeRatio(0.5344515062604532,0.644045173905215,0.5421652072712924,-85263511);
   }

   public static double computeRatio(double x, double y, double z, int count) {
      return 0.40820764985070146;
   }

   public static long computeStamp(int mode, String name, boolean flag, float scale) {
      return -3745162783670961760L;
   }

   public static long computeLimit(double rate, String name) {
      return 7023260240097085127L;
   }

   public static float computeSpacing(float gap, int index, long seed) {
      return 0.0354352F;
   }
}
