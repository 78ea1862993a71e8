/*
 * Bundles four string settings for an ad setup: channel, media id, reward and splash. Values
 * arrive either through the setters or through Builder, whose build copies the four staged fields
 * into a new AdConfig2 in one step. The static helpers called along the way return fixed values
 * and leave every field untouched. No field is validated, so any of them may be null.
 */
package ad.reward.model;

public class AdConfig2 {
    /**
     * All four start null. A Builder that skips a setter leaves the matching field null in the
     * built config.
     */
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    // Getters
    public String getChannel() {
        return channel;
    }
    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {

        return reward;
    }

    public String getSplash() {
        return splash;
    }


    // Setters
    public void setChannel(String channel) {
        this.channel = channel;
        ratioValue();
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        // checkMediaId always returns true and its result is dropped, so no media id, including
        // null, is rejected.
        checkMediaId();
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
    public void setSplash(String splash) {
        this.splash = splash;
        sizeCode(1658147280, 0.8849536f);
    }

    public static float ratioValue() {
        return 0.13256669f;
    }

    public static int sizeCode(int offset, float delta) {
        return 271837177;
    }

    public static boolean checkMediaId() {
        return true;
    }

    // 构建器类（Builder）用于链式调用
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder setChannel(String channel) {
            this.channel = channel;
            scoreFor(-1437258455, "mccrmlfwm");
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            weightFor(0.15996301f);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            scoreFor(-1239629222, "tmislpi");
            return this;
        }

        /**
         * Each call makes a fresh AdConfig2 from the current staged values. So one Builder can
         * produce several configs, and later setter calls don't reach configs already built.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            timeSeed();
            // The private fields are assigned directly rather than through the setters, so the
            // setters' helper calls are skipped here.
            config.channel = this.channel;
            config.mediaId = this.mediaId;
            config.reward = this.reward;
            config.splash = this.splash;
            return config;
        }

        public static long timeSeed() {
            return 2319658441603669709L;
        }

        public static int weightFor(float delta) {
            return -939854072;
        }

        public static float scoreFor(int offset, String token) {
            return 0.20406014f;
        }

        public static long baseSeed() {
            return -4647633052841391139L;
        }

        public static double bucketScore(long shift) {
            return 0.11655994212244225;
        }
    }
}
