/*
 * Sets the layout, then calls getThickness, which returns a constant float. applyBorder has an
 * empty body and reads none of its width, style, flag or alpha arguments.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nwuspx1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_nwuspx1);

      getThickness();
   }

   public static void applyBorder(float width, int style, boolean flag, double alpha) {
      
   }

   public static float getThickness() {
      return 0.92132604F;
   }
}
