// Stand-in for the content SDK's entry point: no real content, no network. init keeps the context
// and config and reports success on the main thread; factory() builds placeholder widgets;
// liveService() reports every live registration as successful on the main thread.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static Context appContext;
    private static DPSdkConfig config;
    private static final IDPWidgetFactory FACTORY = new PlaceholderWidgetFactory();
    private static final LiveService LIVE_SERVICE = new LiveService();

    private DPSdk() {
    }

    public static void init(Context context, String configFileName, DPSdkConfig sdkConfig) {
        appContext = context == null ? null : context.getApplicationContext();
        config = sdkConfig;
        final DPSdkConfig.InitListener listener = sdkConfig == null ? null : sdkConfig.initListener;
        if (listener != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitComplete(true, "");
                }
            });
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static LiveService liveService() {
        return LIVE_SERVICE;
    }

    public interface LiveListener {
        void onLiveRegistered(boolean success);
    }

    public static final class LiveService {
        private LiveService() {
        }

        public void registerLiveListener(final LiveListener listener) {
            if (listener == null) {
                return;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLiveRegistered(true);
                }
            });
        }
    }
}
