// Stand-in for the content SDK's init config: keeps the settings the builder is given.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    final boolean debug;
    final LiveConfig liveConfig;
    final InitListener initListener;
    IDPPrivacyController privacyController;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        liveConfig = builder.liveConfig;
        initListener = builder.initListener;
    }

    public void setPrivacyController(IDPPrivacyController controller) {
        privacyController = controller;
    }

    public interface InitListener {
        void onInitComplete(boolean isSuccess, String message);
    }

    public static class LiveConfig {
        private String generalAppId;

        public LiveConfig setGeneralAppId(String appId) {
            generalAppId = appId;
            return this;
        }
    }

    public static class Builder {
        private boolean debug;
        private LiveConfig liveConfig;
        private InitListener initListener;

        public Builder debug(boolean value) {
            debug = value;
            return this;
        }

        public Builder liveConfig(LiveConfig config) {
            liveConfig = config;
            return this;
        }

        public Builder initListener(InitListener listener) {
            initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
