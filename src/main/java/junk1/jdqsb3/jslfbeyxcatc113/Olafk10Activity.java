/*
 * Sets the layout and then calls getFooter, which returns a fixed string. The other static helpers
 * also ignore their arguments, so buildPrefix, isActive and computeRank each give one result for
 * all inputs.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Olafk10Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_olafk10);

      getFooter();
   }

   public static String buildPrefix(long seed, boolean flag) {
      return "elywprqr";
   }

   public static boolean isActive(long seed, float scale, boolean flag) {
      return false;
   }

   public static String getFooter() {
      return "cbcolpfn";
   }

   public static int computeRank(String name, double rate, int index, boolean flag) {
      return -766358669;
   }
}
