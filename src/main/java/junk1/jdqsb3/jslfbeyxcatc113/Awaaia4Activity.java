/*
 * Shows one layout. Before that, onCreate calls computeDuration, which ignores its flags, name and
 * index and always returns one fixed negative long.
 */
package junk1.jdqsb3.jslfbeyxcatc113;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Awaaia4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      computeDuration(true,"uatpotlgeb",1946653295,true);

      setContentView(R.layout.junk1_jdqsb3_jslfbeyxcatc113_activity_awaaia4);
   }

   public static long computeDuration(boolean flag, String name, int index, boolean strict) {
      return -2527021937914277274L;
   }
}
