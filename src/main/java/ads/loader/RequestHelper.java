/*
 * Builds result strings for ResultCallbackString callbacks and connects callbacks to the shared
 * CallbackRegistry. reportEmpty and reportDefault each send one fixed decoded string, and
 * reportResult picks one of three formats depending on which of source and value are non-empty.
 * requestWithCallback registers two callbacks, one under source and one under a decoded prefix
 * plus source, and both answer the caller through loadUrlDelayed.
 */
package ads.loader;

import android.text.TextUtils;

import ByteStrings.StringDecoder;

import callback.ResultCallbackString;

import util.StringUtils;

public class RequestHelper {


    public static double computeScore(int count, String text, int offset) {

        return 0.6023912349398357;
    }

    public static int hashKey(String text) {

        return 1580787263;
    }


    public static String buildKey(long first, long second, float ratio, double factor) {
        String key = "";

        return key;
    }

    public static void logDebug(String tag, String message, double factor, float ratio) {

    }

    /**
     * A null callback means nothing is sent.
     */
    public static void reportEmpty(ResultCallbackString callback) {
        logDebug("", "", 0.029596004545489163, 0.5779281f);

        if (callback != null) {
            callback.load(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

    }

    public static void reportDefault(ResultCallbackString callback) {
        logDebug("", "", 0.19464046549173997, 0.81630415f);

        if (callback != null) {
            callback.load(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Only a non-null callback gets a result, and always exactly one load call.
     */
    public static void reportResult(ResultCallbackString callback, String source, String value) {

        if (callback != null) {

            String result;
            buildKey(-4442390020132886222L, -462599630141388887L, 0.7973013f, 0.13609757093885522);

            // Both non-empty: source and value are wrapped between three decoded pieces.
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(value)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                logDebug("", "", 0.4906570249550428, 0.44312668f);

                // Only source present: source is wrapped alone. Example: source "a", value ""
                // lands here; value alone or both empty falls to the fixed string.
                if (!StringUtils.isEmpty(source)) {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

            }
            buildKey(4330056529872137673L, 5963320748570523560L, 0.49460876f, 0.04245022560137113);

            callback.load(result);
        }


    }

    public static long getTimestamp() {

        return -7994636606740329469L;
    }

    public static void requestWithCallback(String source, final String value, final ResultCallbackString callback) {
        // An empty value registers nothing, so the callback never fires.
        if (!StringUtils.isEmpty(value)) {

            // register drops a null or empty source silently. With an older entry under the same
            // source, resolve keeps reaching that one first, so this callback is not called until
            // the older one is removed.
            CallbackRegistry.getInstance().register(source, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {


                    // Wraps the resolved result together with value; callback is used without a
                    // null check, so it must be non-null.
                    callback.loadUrlDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    retryCount(7404298447066515825L, 0.03444573520744776, "", 1964029618715006200L);

                }

                public void logEvent(double factor, int count, long seed) {

                }

                public boolean isValid(boolean flag, String first, String second, boolean strict) {
                    return true;
                }

                public int retryCount(long seed, double factor, String tag, long delay) {
                    return -1642053831;
                }

                public String getLabel(long seed) {
                    return "";
                }
            });

            buildKey(-2826069459011452484L, -7987592514433741732L, 0.8839162f, 0.9222905068487615);

            // Neither entry is unregistered here, so both stay in the registry until something
            // removes them.
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + source, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // The result argument is ignored; the caller always gets the same fixed
                    // string.
                    callback.loadUrlDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    retryDelay(false, -1216043117866449431L, false, -2610577787740439141L);
                }

                public void logWarning(int count, float ratio) {

                }

                public double getRate() {
                    return 0.7550776841428669;
                }

                public int retryDelay(boolean flag, long seed, boolean retry, long delay) {
                    return -1907702676;
                }

                public double getScore() {
                    return 0.7398155548181466;
                }

                public long getDelay(boolean flag, float ratio) {
                    return 650954579282275554L;
                }
            });

        }
        getTimestamp();
    }

}
