/*
 * Sets the layout and then calls applyShadow, whose empty body reads neither offset nor the
 * colour, so the screen depends only on the layout.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pyoaf0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_pyoaf0);

      applyShadow(0.40323788F,829468312,0.77377933F);
   }

   public static void applyShadow(float dx, int color, float dy) {
      
   }
}
