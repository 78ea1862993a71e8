/*
 * Collects string keys as interface constants, grouped in nested interfaces for preference
 * entries, pull-up settings and a token, beside static helpers that return fixed values or do
 * nothing. Interface fields are implicitly public, static and final, so these keys are
 * compile-time constants that callers reference directly.
 */
package sdk.settings;

public interface SdkConfig2 {

   static boolean isWebFontEnabled(float fontScale, double userPrecept, String region) {
      return false;
   }

   static void applyScale(long width, long height, float scale) {
   }

   static void applyFlag(boolean on, long ttl) {
   }

   /**
    * The key string matches the constant's name without the _KEY suffix, as do the keys in
    * PrefKeys and TokenKeys.
    */
   String KEEP_WEB_FONT_SCALE_KEY = "KEEP_WEB_FONT_SCALE";

   static double defaultFontScale(float opacity) {
      return 0.4843925675758637;
   }

   static void applyLevel(int speed) {
   }

   interface PrefKeys {

      static double weightOf(double minBoost, long decay, double maxBoost) {
         return 0.8170427550888415;
      }

      static long timeOffset(String zone, String locale, int sign, float factor) {
         return -168525597137811924L;
      }

      static int countOf(String channel, float ratio, boolean enabled, boolean forced) {
         int count = -1731210037;
         return count;
      }

      static long scaleTime(long seconds, String unit, long factor) {
         return -4699894852671787328L;
      }

      String LAST_BACKGROUND_TIME_KEY = "LAST_BACKGROUND_TIME";
      String APP_PULL_UP_COUNT_KEY = "APP_PULL_UP_COUNT";
      String SHOW_SPEED_UP_EXPIRED_TIME_KEY = "SHOW_SPEED_UP_EXPIRED_TIME";
   }

   interface PullUpKeys {

      static boolean isPullupEnabled(long checkpoint) {
         return false;
      }

      static String pullupLabel(double score) {
         return "dmkfug";
      }

      static float pullupScale(double cap, float step, int window) {
         return 0.6004485f;
      }

      /**
       * These two strings differ in case and underscore, so as keys they are unequal and reach
       * different entries.
       */
      String APP_PULLUP_KEY = "app_pullup";
      String appPullupKey = "appPullup";
   }

   interface TokenKeys {

      static boolean isTokenValid(boolean active, String tag, String checksum, boolean fallback) {
         return true;
      }

      static void resetToken() {
      }

      static String tokenLabel(float risk, double limit, int retry) {
         return "ekoihc";
      }

      static double defaultTokenRatio(boolean active) {
         double ratio = 0.8188666008687255;
         return ratio;
      }

      String UMENG_TOKEN_KEY = "UMENG_TOKEN";
   }
}
