// Stand-in for the Kuaishou ad SDK's SdkConfig: keeps the settings the builder is given.
package com.kwad.sdk.api;

/**
 * Copies the builder's app id and notification flag into final fields that nothing reads back.
 */
public class SdkConfig {
    private final String appId;
    private final boolean showNotification;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        showNotification = builder.showNotification;
    }

    public static class Builder {
        private String appId;
        private boolean showNotification;

        public Builder appId(String id) {
            appId = id;
            return this;
        }

        public Builder showNotification(boolean show) {
            showNotification = show;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
