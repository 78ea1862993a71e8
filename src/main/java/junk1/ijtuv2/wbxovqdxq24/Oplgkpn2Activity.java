/*
 * Shows one layout after calling computeOffset, which returns a fixed long whatever name, scale or
 * flag is passed.
 */
package junk1.ijtuv2.wbxovqdxq24;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oplgkpn2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      computeOffset("ifliopmr",0.73872423F,false);

      setContentView(R.layout.junk1_ijtuv2_wbxovqdxq24_activity_oplgkpn2);
   }

   public static long computeTimeout(int mode, long id, int index) {
      return -4915420569695135726L;
   }

   /**
    * Returns this negative constant on every call, and no bounds are applied to it.
    */
   public static int getMaxRetries() {
      return -405512420;
   }

   public static long computeOffset(String name, float scale, boolean flag) {
      return -420099354536502969L;
   }
}
