/*
 * Sets the layout and then calls getOpacity, a static method that returns the same float every
 * time without touching the activity.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eyift9Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_eyift9);

      getOpacity();
   }

   public static float getOpacity() {
      return 0.949332F;
   }
}
