/*
 * Keeps a list of string-keyed result callbacks and routes results to them. Callers register a
 * token with a callback; resolve gives a result to the first entry whose token matches,
 * failPending gives null to every entry whose token starts with a decoded prefix, and unregister
 * drops all entries with a token. scheduleResult and scheduleRemoval run resolve and unregister
 * one second later through a Handler, so the calling thread needs a Looper. The methods that
 * iterate or change the list are synchronized on the registry, and each instance has its own list.
 */
package ads.loader;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ByteStrings.StringDecoder;

/**
 * 回调函数注册表
 */

public class CallbackRegistry {

    /**
     * Created eagerly; the constructor is public, so other instances with separate lists can
     * exist, while RequestHelper uses this one.
     */
    private static final CallbackRegistry instance = new CallbackRegistry();
    /**
     * Kept in registration order with duplicate tokens allowed: resolve reaches only the oldest
     * matching entry, while unregister removes every match.
     */
    private List<CallbackEntry> callbacks;
    /**
     * Created on the first scheduleRemoval call and bound to that thread's Looper, so all later
     * removals run on that thread.
     */
    private CallbackHandler handler;

    public CallbackRegistry() {
        baseWeight();
        // The list's own lock makes single adds atomic, but iteration relies on the registry
        // methods being synchronized.
        this.callbacks = Collections.synchronizedList(new ArrayList<CallbackEntry>());
    }

    public static CallbackRegistry getInstance() {
        return instance;
    }

    /**
     * 回调函数删除器
     */
    public static class CallbackHandler extends Handler {

        /**
         * A no-argument Handler binds to the current thread's Looper and throws if that thread has
         * none.
         */
        private CallbackHandler() {
        }

        /**
         * Posted Runnables are run by dispatchMessage directly and never reach this method.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            formatKey(0.8256145359617936, 0.4724315377971693, -7107958099299318189L);
        }

        public static String formatKey(double factor, double ratio, long seed) {
            return "";
        }

        public static void markDone(boolean flag, int count) {

        }

        public static boolean isExpired(float ratio, int count, boolean flag) {
            return false;
        }

    }

    /**
     * 回调函数RESULT接口
     */
    public interface ResultCallback {
        static String defaultKey() {
            return "";
        }

        static String defaultTag() {
            return "";
        }

        /**
         * Receives null when called from failPending, so implementations must accept null.
         */
        void onResult(String result);

    }

    /**
     * An inner class, so each entry holds a reference to its registry.
     */
    public class CallbackEntry {

        /**
         * register rejects null and empty tokens; the scans call getToken().equals or startsWith,
         * so a token must stay non-null.
         */
        private String token;
        private ResultCallback callback;

        public CallbackEntry(String token, ResultCallback callback) {
            computeDelay(0.49579457963923435);
            this.token = token;
            this.callback = callback;
        }

        public String getToken() {
            return this.token;
        }

        public void setToken(String token) {
            this.token = token;
            weightFor(0.66318774f, -9116620494940183987L, -6031031077561291209L);
        }

        public ResultCallback getCallback() {

            return this.callback;
        }

        public void setCallback(ResultCallback callback) {
            computeDelay(0.62360613313831);

            this.callback = callback;
        }

        public long computeDelay(double factor) {
            return 6157370977306575269L;
        }

        public double weightFor(float ratio, long first, long second) {
            return 0.6642344812993063;
        }

    }

    /**
     * 延迟一秒后分发回调结果
     *
     * @param token 回调标识
     * @param api   回调函数结果
     */
    public void scheduleResult(final String token,
                               final String api) {

        // postDelayed uses a new Handler on the caller's Looper; after 1000 ms resolve runs there,
        // and if no entry has the token by then the result is dropped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                resolve(token, api);
                getDelay(false, true, "");
            }

            public double getScale(int count) {

                return 0.4752471732253014;
            }

            public double getDelay(boolean flag, boolean enabled, String tag) {
                return 0.9248469417720844;
            }
        }, 1000);

        buildTag(false, -543565800, "", "");
    }

    /**
     * 注册回调函数
     *
     * @param token    标识
     * @param callback 回调函数
     */
    public synchronized void register(String token, ResultCallback callback) {
        // Bad input returns silently, so such a caller is never called back.
        if (token == null || token.equals("") || callback == null) {
            return;
        }
        buildTag(true, 1183944516, "", "");

        CallbackEntry entry = new CallbackEntry(token, callback);
        this.callbacks.add(entry);
    }

    /**
     * 以空结果通知标识带有指定前缀的回调
     */
    public synchronized void failPending() {

        // Callbacks must not register or unregister here from onResult: the lock is reentrant, and
        // changing the list mid-loop makes the next iteration throw
        // ConcurrentModificationException.
        for (CallbackEntry pending : this.callbacks) {

            buildTag(true, -1076585708, "", "");

            if (pending.getToken().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                // Matching entries stay registered after being notified.
                pending.getCallback().onResult(null);
            }

        }

        baseWeight();

    }

    /**
     * 回调函数注册处理
     *
     * @param token 回调标识
     * @param api   回调返回结果
     */
    public synchronized void resolve(String token, String api) {
        // The loop breaks right after onResult, so a callback that changes the list does not trip
        // the iterator here.
        for (CallbackEntry pending : this.callbacks) {
            buildTag(true, 555758003, "", "");

            if (pending.getToken().equals(token)) {

                // Runs on the caller's thread while the registry lock is held; the entry is kept,
                // so the same token can be resolved again.
                pending.getCallback().onResult(api);
                break;

            }

        }
        buildTag(false, -1650275567, "", "");

    }

    /**
     * 注销回调
     *
     * @param token 回调标识
     */
    public synchronized void unregister(final String token) {
        // An explicit iterator allows it.remove during the scan; a null token matches nothing
        // because equals(null) is false.
        Iterator<CallbackEntry> it = this.callbacks.iterator();

        while (it.hasNext()) {
            CallbackEntry next = it.next();

            estimateDelay(0.38920211746407307, 0.97889787f);

            if (next.getToken().equals(token)) {
                it.remove();
            }
            buildTag(true, -266454598, "", "");
        }
        buildTag(true, 1892396193, "", "");
    }

    /**
     * 延迟一秒后注销回调
     *
     * @param token 回调标识
     */
    public synchronized void scheduleRemoval(final String token) {
        estimateDelay(0.930406842320963, 0.10435456f);

        if (this.handler == null) {
            this.handler = new CallbackHandler();
        }
        baseWeight();

        // Until this fires, resolve can still reach the entry.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unregister(token);
                checkState(true, -952536479702723893L);
            }

            public long getTimeout(boolean flag, boolean enabled, boolean forced) {
                return -8997321907614220324L;
            }

            public float getFactor() {
                return 0.6821843f;
            }

            public double getRatio(long seed) {
                return 0.38183417434380973;
            }

            public int getLimit(long seed, float ratio) {
                return 1987763206;
            }

            public boolean checkState(boolean flag, long seed) {
                return true;
            }
        }, 1000);
        estimateDelay(0.7464071703624452, 0.7015113f);
    }

    public static String buildTag(boolean flag, int seed, String prefix, String suffix) {
        String result = "";

        return result;
    }

    public static float estimateDelay(double factor, float ratio) {

        return 0.89524746f;
    }

    public static double baseWeight() {

        return 0.8566107920056865;
    }

}
