/*
 * Shows one layout after calling computeFactor with two long values. That call returns the same
 * double for any pair, so what onCreate shows depends only on the layout resource.
 */
package junk1.ijtuv2.wbxovqdxq24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tafth3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      computeFactor(9045855376989702829L,-9133577542271383058L);

      setContentView(R.layout.junk1_ijtuv2_wbxovqdxq24_activity_tafth3);
   }

   public static long computeBudget(boolean flag, boolean strict, float weight, long seed) {
      return 3694764096666370985L;
   }

   /**
    * The body is empty, so none of the colour, tag or alpha arguments are read.
    */
   public static void applyTint(float red, float green, String tag, float alpha) {
      
   }

   public static long getBaseId() {
      return -2203479342776573159L;
   }

   public static double computeFactor(long first, long second) {
      return 0.7730374992181214;
   }
}
