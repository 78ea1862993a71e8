/*
 * Single-method callback that receives each AdEvent through onEvent, whose argument is annotated
 * @NonNull; the static helpers only return constants.
 */
package ads;

import androidx.annotation.NonNull;

import adsettings.AdEvent;

public interface ResultCallback {

   static boolean isComplete() {
      boolean complete = true;
      return complete;
   }

   static int resultCode(String tag, long key, int offset) {
      return -283758695;
   }

   static float defaultWeight() {
      return 0.35162264f;
   }

   static String describeResult(long threshold, float floor) {
      return "shheecyx";
   }

   static boolean isEligible(double cutoff, int cap, String label) {
      return true;
   }

   void onEvent(@NonNull AdEvent event);
}
