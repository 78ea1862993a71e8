// Stand-in for the GroMore mediation SDK's GMAdSlotBaiduOption: keeps the Baidu request parameters
// the caller sets; nothing is sent anywhere.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

public class GMAdSlotBaiduOption {
    private final BaiduRequestParameters baiduRequestParameters;

    private GMAdSlotBaiduOption(BaiduRequestParameters baiduRequestParameters) {
        this.baiduRequestParameters = baiduRequestParameters;
    }

    public static class Builder {
        private BaiduRequestParameters baiduRequestParameters;

        public Builder setBaiduRequestParameters(BaiduRequestParameters parameters) {
            this.baiduRequestParameters = parameters;
            return this;
        }

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption(baiduRequestParameters);
        }
    }
}
