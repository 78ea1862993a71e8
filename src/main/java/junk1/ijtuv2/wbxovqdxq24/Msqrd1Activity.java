/*
 * Shows one layout after calling computeWeight, whose result does not depend on base, factor or
 * seed.
 */
package junk1.ijtuv2.wbxovqdxq24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Msqrd1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      computeWeight(0.35587794F,0.8121249F,-7278846469896498218L);

      setContentView(R.layout.junk1_ijtuv2_wbxovqdxq24_activity_msqrd1);
   }

   public static float computeWeight(float base, float factor, long seed) {
      return 0.0104106665F;
   }

   /**
    * Returns false for every combination of mode, id, alpha and flag.
    */
   public static boolean isVisible(int mode, long id, double alpha, boolean flag) {
      return false;
   }
}
