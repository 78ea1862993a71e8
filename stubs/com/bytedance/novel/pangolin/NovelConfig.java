// Stand-in for the novel SDK's config: keeps what the builder is given.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    final String appId;
    final String appName;
    final String appVersionName;
    final int appVersionCode;
    final String channel;
    final String jsonFileName;
    final String preAdCodeId;
    final String midAdCodeId;
    final String excitingAdCodeId;
    final String interstitialCodeId;
    final String bannerAdCodeId;
    final String endAdCodeId;
    final INovelInitListener initListener;

    private NovelConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        appVersionName = builder.appVersionName;
        appVersionCode = builder.appVersionCode;
        channel = builder.channel;
        jsonFileName = builder.jsonFileName;
        preAdCodeId = builder.preAdCodeId;
        midAdCodeId = builder.midAdCodeId;
        excitingAdCodeId = builder.excitingAdCodeId;
        interstitialCodeId = builder.interstitialCodeId;
        bannerAdCodeId = builder.bannerAdCodeId;
        endAdCodeId = builder.endAdCodeId;
        initListener = builder.initListener;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private String appVersionName;
        private int appVersionCode;
        private String channel;
        private String jsonFileName;
        private String preAdCodeId;
        private String midAdCodeId;
        private String excitingAdCodeId;
        private String interstitialCodeId;
        private String bannerAdCodeId;
        private String endAdCodeId;
        private INovelInitListener initListener;

        public Builder appId(String value) {
            appId = value;
            return this;
        }

        public Builder appName(String value) {
            appName = value;
            return this;
        }

        public Builder appVersionName(String value) {
            appVersionName = value;
            return this;
        }

        public Builder appVersionCode(int value) {
            appVersionCode = value;
            return this;
        }

        public Builder channel(String value) {
            channel = value;
            return this;
        }

        public Builder jsonFileName(String value) {
            jsonFileName = value;
            return this;
        }

        public Builder preAdCodeId(String value) {
            preAdCodeId = value;
            return this;
        }

        public Builder midAdCodeId(String value) {
            midAdCodeId = value;
            return this;
        }

        public Builder excitingAdCodeId(String value) {
            excitingAdCodeId = value;
            return this;
        }

        public Builder interstitialCodeId(String value) {
            interstitialCodeId = value;
            return this;
        }

        public Builder bannerAdCodeId(String value) {
            bannerAdCodeId = value;
            return this;
        }

        public Builder endAdCodeId(String value) {
            endAdCodeId = value;
            return this;
        }

        public Builder initListener(INovelInitListener listener) {
            initListener = listener;
            return this;
        }

        public NovelConfig build() {
            return new NovelConfig(this);
        }
    }
}
