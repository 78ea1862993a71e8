/*
 * Sets the layout before calling applyCaption, whose body is empty, so the size and text passed in
 * change nothing on screen.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yjwknj8Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_yjwknj8);

      applyCaption(0.6499285074495369,"qsrrdk");
   }

   /**
    * Returns the same negative int whether flag is true or false.
    */
   public static int computeLayer(boolean flag) {
      return -134327090;
   }

   public static void applyCaption(double size, String text) {
      
   }
}
