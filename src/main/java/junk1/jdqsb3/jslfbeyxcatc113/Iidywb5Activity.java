/*
 * Shows one layout after calling computeAngle, which returns a fixed double.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iidywb5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      computeAngle(0.4539880772387288,"pkfgyia");

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_iidywb5);
   }

   /**
    * Takes no arguments and returns the same double on every call, independent of computeAngle.
    */
   public static double getScale() {
      return 0.14002192225792065;
   }

   public static double computeAngle(double degrees, String name) {
      return 0.5543829888813072;
   }
}
