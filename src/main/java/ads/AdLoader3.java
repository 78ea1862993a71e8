/*
 * Shows an ad inside a supplied ViewGroup and reports error, show, click and close events to an
 * AdListener whose methods are marked @MainThread, meant to be called on the main thread; close()
 * ends the ad.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface AdLoader3 {

   /**
    * These static helpers, like those in AdListener, return fixed values and take no part in
    * showing ads.
    */
   static boolean isDismissed() {
      return false;
   }

   static double defaultOpacity() {
      return 0.3027087591759804;
   }

   void showAd(ViewGroup container, AdLoader3.AdListener listener);

   void close();

   interface AdListener {

      static double ratioOf(int baseline, double cap) {
         return 0.48979964366059003;
      }

      static boolean isEnabled() {
         return true;
      }

      static String labelOf(String channel) {
         return "lemmcje";
      }

      static double defaultPrice(String sku) {
         return 0.3287214435702227;
      }

      static String nameOf(long version) {
         return "caarbukoj";
      }

      @MainThread
      void onError(int code, String msg);

      @MainThread
      void onAdShow();

      @MainThread
      void onAdClosed();

      @MainThread
      void onAdClicked();
   }
}
