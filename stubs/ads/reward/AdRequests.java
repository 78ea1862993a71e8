// Stand-in for the vivo ad SDK's splash request parameters (AdParams and its builder) and its ad
// error (code and message), under the names the SDK core's vivo splash (ads.reward.SplashAdView) uses.
package ads.reward;

import com.vivo.mobilead.model.BackUrlInfo;

public final class AdRequests {

    private AdRequests() {
    }

    public static class SplashAdRequest {
        final String positionId;
        final int timeout;
        final int width;
        final int height;

        SplashAdRequest(AdRequestBuilder builder) {
            this.positionId = builder.positionId;
            this.timeout = builder.timeout;
            this.width = builder.width;
            this.height = builder.height;
        }

        public static class AdRequestBuilder {
            private final String positionId;
            private int timeout;
            private int width;
            private int height;

            public AdRequestBuilder(String positionId) {
                this.positionId = positionId;
            }

            public AdRequestBuilder setTimeout(int timeout) {
                this.timeout = timeout;
                return this;
            }

            public AdRequestBuilder setWidth(int width) {
                this.width = width;
                return this;
            }

            public AdRequestBuilder setHeight(int height) {
                this.height = height;
                return this;
            }

            /**
             * The back-link info is dropped in this stub, whereas the SDK's builder keeps it with
             * the request parameters.
             */
            public AdRequestBuilder setBackUrlInfo(BackUrlInfo info) {
                return this;
            }

            public AdRequestBuilder setType(int type) {
                return this;
            }

            public SplashAdRequest build() {
                return new SplashAdRequest(this);
            }
        }
    }

    public static class RewardItem2 {
        private final int code;
        private final String message;

        public RewardItem2(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
