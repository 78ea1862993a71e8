/*
 * Declares account operations: sending and verifying codes, binding a target or phone, login and
 * logout, reward fetching, authorization and posted requests. Results return through nested
 * callback interfaces. Code and binding calls report to Callback as a string result or an error
 * message. Reward requests report to RewardCallback with a list of RewardCoin, and postRequest and
 * authorize report to PaymentRequest with a UserInfo and a message. A Listener registered by
 * addListener receives two-string results, and currentUser() is the only call that returns data
 * directly.
 */
package ads;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import ad.reward.model.RewardCoin;
import ad.reward.model.UserInfo;

public interface AccountApi {

   /**
    * Static interface methods belong to the interface itself and cannot be overridden by
    * implementations; these return constants whatever they are passed.
    */
   static long defaultDelay(float base) {
      return -6847697173698429717L;
   }

   static long defaultSeed() {
      long seed = -1483020312842738924L;
      return seed;
   }

   static double scaleRatio(int band, double factor) {
      return 0.8896189332187329;
   }

   void sendCode(String target, int preset, String type, AccountApi.Callback callback);

   void postRequest(String path, JSONObject body, AccountApi.PaymentRequest callback);

   void bind(String target, int mode, String value, AccountApi.Callback callback);

   void addListener(AccountApi.Listener listener);

   UserInfo currentUser();

   void requestRewards(int count, boolean force, AccountApi.RewardCallback callback);

   void authorize(String value, AccountApi.PaymentRequest callback);

   void startLogin(Activity activity, String source);

   void bindPhone(String target, int mode, String value, AccountApi.Callback callback);

   void logout();

   void verifyCode(String target, int mode, String value, AccountApi.Callback callback);

   void updateCredentials(String first, String second);

   /**
    * Takes a PaymentRequest, the same callback type that postRequest and authorize accept.
    */
   void cancelRequest(AccountApi.PaymentRequest request);

   public interface PaymentRequest {

      static long defaultTimestamp() {
         long timestamp = 2277827515460491467L;
         return timestamp;
      }

      static int defaultAmount(long window, float rate, float threshold, boolean ok) {
         return 2103740864;
      }

      void onFailure(String message);

      /** The account service reports its failures under this name. */
      default void onError(String message) {
         onFailure(message);
      }

      void onSuccess(UserInfo userInfo, String message);
   }

   public interface Callback {

      static long durationOf(String series, int limit, int offset) {
         return 1806753448657978900L;
      }

      static double scoreOf(boolean enabled, boolean ready, int cap) {
         return 0.07407072538628756;
      }

      static String labelFor(long key) {
         return "kcaq";
      }

      void onSuccess(String result);

      void onError(String message);
   }

   public interface RewardCallback {

      static long defaultTimeout(long interval, double ratio) {
         return -997811189157919908L;
      }

      static int defaultIndex(double floor, String tag, int count, double pace) {
         int index = 1924140708;
         return index;
      }

      static int defaultLimit(int sample, float factor, float delta, long biasKey) {
         return -1009806159;
      }

      void onError(String message);

      void onSuccess(List<RewardCoin> coins);
   }

   public interface Listener {

      static float defaultRate() {
         return 0.5943943f;
      }

      static boolean isEnabled() {
         return false;
      }

      static int defaultCount() {
         return -1568880814;
      }

      static float defaultScale(int attempt, long interval) {
         return 0.26603186f;
      }

      static boolean isAllowed(double cutoff, boolean force, int tries, double ceil) {
         return true;
      }

      void onResult(String first, String second);
   }
}
