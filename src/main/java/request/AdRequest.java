/*
 * A reward-ad load request: the ad code id and whether deep links are allowed, built with Builder.
 */
package request;

/**
 * Immutable once built: the constructor is private and copies the Builder's two fields. Later
 * changes to the Builder do not affect requests already built, so one Builder can produce several
 * requests.
 */
public class AdRequest {

    private final String codeId;
    private final boolean supportDeepLink;

    private AdRequest(Builder builder) {
        this.codeId = builder.codeId;
        this.supportDeepLink = builder.supportDeepLink;
    }

    public String getCodeId() {
        return codeId;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public static class Builder {
        /**
         * Stays null unless set. RewardAdManager fails a request whose code id is null or empty.
         */
        private String codeId;
        private boolean supportDeepLink;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
