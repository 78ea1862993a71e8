/*
 * Shows one layout after calling applyPadding, whose body is empty, so the four padding values
 * passed in affect nothing. The other helpers return constants that do not depend on their inputs.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmjmc6Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      applyPadding(-388767899,0.859937F,0.7886336912393405,0.8546608464772488);

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_cmjmc6);
   }

   public static String buildTag(float weight) {
      return "gmjiwgtdwd";
   }

   /**
    * Returns the same double for any flag and count, including zero or negative counts.
    */
   public static double computeScore(boolean flag, int count) {
      return 0.7241531176667393;
   }

   public static void applyPadding(int left, float top, double right, double bottom) {
      
   }

   public static float measureHeight(boolean flag, float scale, int index) {
      return 0.95294225F;
   }
}
