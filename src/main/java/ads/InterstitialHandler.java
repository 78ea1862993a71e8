/*
 * Preloads and shows interstitials for an Activity and a slot string, with show also taking a
 * force flag; its static helpers return constants or do nothing.
 */
package ads;

import android.app.Activity;

public interface InterstitialHandler {

   static void recordSlot(float offset, String zone, int hits, long ttl) {
   }

   static String describeSlot(int lines, int sugar, double ratio, double bias) {
      return "uodhyfcfmh";
   }

   static float defaultOffset() {
      return 0.8316793f;
   }

   void preload(Activity activity, String slot);

   void show(Activity activity, String slot, boolean force);
}
