/*
 * Calls isLocked before setting the layout. That method is static and always returns false, so no
 * activity state is involved.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mybfjrs3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      isLocked();

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_mybfjrs3);
   }

   public static boolean isLocked() {
      return false;
   }

   public static int computeCount(double rate, float scale, String name) {
      return -1839430150;
   }

   /**
    * Gives the same int for every index, including negative ones.
    */
   public static int computeSlot(int index) {
      return 2065390174;
   }
}
