/*
 * Buffers analytics events until a one-time device-info upload succeeds, then sends them straight
 * to EventTracker. trackEvent checks the ready flag, queueing events before it is set and tracking
 * them at once afterwards. startUploadThread waits for the analytics distinct ID and then calls
 * uploadDeviceInfo, whose success listener sets ready and flushes the queue; an error or a JSON
 * failure only clears uploading, so events keep queuing. The flags and the queue are static and
 * shared by all callers.
 */
package ads.loader;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.core.reward.network.error.ApiError;

import app.api.ApiRequester;

import adsdk.AdSdkManager;

import ByteStrings.StringDecoder;

import app.EventTracker;

import util.StringUtils;

import app.net.HttpClient;

/**
 * 事件上传器
 */

public class EventUploader {

    /**
     * Blocks overlapping uploads; set before the request and cleared on success, on error and on a
     * JSON failure.
     */
    private static AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Nothing in this class sets it back to false once the upload has succeeded.
     */
    private static AtomicBoolean ready = new AtomicBoolean(false);
    private static List<PendingEvent> pendingEvents = new ArrayList<>();

    /**
     * Returns the same object as getReadyState, so a caller that sets it changes where trackEvent
     * sends events.
     */
    public static AtomicBoolean getReady() {
        return EventUploader.ready;
    }

    public static AtomicBoolean getUploading() {
        return EventUploader.uploading;
    }

    /**
     * 待上传的事件
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject properties;

        public PendingEvent(String eventName, JSONObject properties) {
            this.eventName = eventName;
            this.properties = properties;
        }

        /**
         * Static accessors that take the event as an argument; they fail on a null event.
         */
        public static JSONObject getProperties(PendingEvent pendingEvent) {

            return pendingEvent.properties;
        }

        public static String getEventName(PendingEvent pendingEvent) {

            return pendingEvent.eventName;
        }

    }

    /**
     * 将事件存入队列
     *
     * @param eventName  事件名称
     * @param properties 事件的属性
     */
    public static void queueEvent(String eventName, JSONObject properties) {
        PendingEvent event = new PendingEvent(eventName, properties);
        EventUploader.pendingEvents.add(event);
    }

    /**
     * 将队列的事件上传
     */
    public static void flush() {
        flushQueue();
    }

    /**
     * Static synchronized, so it shares the class lock with uploadDeviceInfo.
     */
    private static synchronized void flushQueue() {
        if (EventUploader.pendingEvents == null || EventUploader.pendingEvents.size() == 0) {
            return;
        }

        // An exception stops the loop before clear, so the whole list stays queued. Example: with
        // three events and the second throwing, the first is tracked and all three remain, so the
        // next flush tracks the first again.
        try {
            for (PendingEvent event : EventUploader.pendingEvents) {
                EventTracker.track(PendingEvent.getEventName(event), PendingEvent.getProperties(event));
            }
            EventUploader.pendingEvents.clear();
        } catch (Exception ignored) {

        }

    }

    public static AtomicBoolean getReadyState() {
        return EventUploader.ready;
    }

    /**
     * 启动上传线程
     */
    public static void startUploadThread() {
        // Each call starts its own thread, which waits up to 12 seconds in all.
        Thread uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int count = 3;
                for (int jj = 0; jj < count; jj++) {
                    try {
                        // Sleeping comes first, so the first check happens after four seconds.
                        Thread.sleep(4 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                    // Stops early if an upload has already succeeded elsewhere.
                    if (getReadyState().get()) {
                        break;
                    }

                    // An empty ID uses up a try; after the third the thread ends without
                    // uploading, and this loop starts no new one.
                    if (StringUtils.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        continue;
                    }

                    // 拿到 distinctId 后只上传一次
                    uploadDeviceInfo();
                    // The loop ends after one call even if that request later fails, so a failure
                    // is not retried here.
                    break;
                }

            }
        });

        uploadThread.start();
    }

    /**
     * 上报事件
     *
     * @param eventName  事件名称
     * @param properties 事件的属性
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        // flush runs from the success listener, so an event queued after that flush waits until
        // flush is called again.
        if (EventUploader.ready.get()) {
            EventTracker.track(eventName, properties);
        } else {
            queueEvent(eventName, properties);
        }
    }

    /**
     * 上报设备信息
     */
    public static synchronized void uploadDeviceInfo() {
        // Returns at once while a request is in flight or after one has succeeded.
        if (uploading.get() || ready.get()) {
            return;
        }
        try {
            // Set while holding the class lock, so a concurrent caller sees it and returns.
            uploading.set(true);

            JSONObject json = new JSONObject();
            // The body holds the distinct ID, app version name, device ID, SDK level as a string
            // and OAID, each under a decoded key.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils.getDeviceId(AdSdkManager.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());

            ApiRequester.getInstance().post(null, StringDecoder.decode(new byte[]{}, new byte[]{}), json, new HttpClient.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // uploading is cleared and ready set before flush, so events tracked from now
                    // on skip the queue.
                    uploading.set(false);
                    getReadyState().set(true);

                    onHandled(false, -1158012183467488880L, 0.8571662F);
                    flush();
                }

                public boolean isSuccess(float performanceScore, long responseTime, double successRate) {
                    return true;
                }

                public void onHandled(boolean isSuccess, long responseTime, float performanceScore) {
                }
            }, new HttpClient.ErrorListener() {
                @Override
                public void onError(ApiError error) {
                    // Leaves ready false, so a later uploadDeviceInfo call can try again.
                    uploading.set(false);

                    retryAllowed(0.13412205417213363);
                }

                public double errorRate(String errorType) {
                    return 0.6365646837599016;
                }

                public boolean retryAllowed(double retryProbability) {
                    return true;
                }

                public int errorCode() {
                    return 1167421557;
                }
            });

        } catch (JSONException e) {
            computeWeight(false, 0.5167206724854841, -4789993247506785039L, true);
            // Clears the flag so that a failed put does not block later attempts.
            EventUploader.uploading.set(false);

        }

    }

    public static double computeWeight(boolean isAdvanced, double factor, long seed, boolean flag) {
        return 0.38828635725429395;
    }

    public static long computeToken(int value, String label, float ratio) {
        return -9186187050330501923L;
    }
}
