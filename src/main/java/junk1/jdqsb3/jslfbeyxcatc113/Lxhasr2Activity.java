/*
 * Shows one layout after passing four strings to computeWidth, which reads none of them and
 * returns a fixed float.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lxhasr2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      computeWidth("lbguhsabyd","jgmgekq","netvuttlov","gfcwoirpr");

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_lxhasr2);
   }

   /**
    * Returns the same string for any name and flag, null included, since neither argument is read.
    */
   public static String buildKey(String name, boolean flag) {
      return "yxsrnprjs";
   }

   public static float computeWidth(String first, String second, String third, String fourth) {
      return 0.99929494F;
   }

   public static String getHint() {
      return "obhanc";
   }

   public static float computeGain(long seed, int index, float scale) {
      return 0.87758213F;
   }
}
