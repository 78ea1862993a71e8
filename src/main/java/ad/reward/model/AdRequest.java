/*
 * Describes one ad load request: ad code, user, accepted view size, channel, task and action ids,
 * orientation, interaction type and an other-splash flag. It also holds a param value and an error
 * channel. Requests are assembled with Builder, whose build copies its staged fields into a fresh
 * AdRequest. param and errChannel aren't handled by Builder and can only be set afterwards through
 * their setters. Two public static ints hold video orientation values, and the static helpers
 * called throughout return fixed values and change no state.
 */
package ad.reward.model;

public class AdRequest {

    static {
        logOtherSplash(-252030894, "kncixnm");
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    private String adCode;
    private String userId;
    private int adWidth;
    private int adHeight;
    private String channel;
    private String taskId;
    private String actionId;
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash;
    /**
     * Not copied by Builder.build, so it stays 0 until setParam is called.
     */
    private int param;
    /**
     * Likewise outside Builder, so it stays null until setErrChannel is called.
     */
    private String errChannel;

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        logErrChannel(false, 0.15625386491938043d, "pmtdm", 1703884741764981993L);
    }

    public static double logErrChannel(boolean high, double value, String tag, long shift) {
        return 0.2837946743276534;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * adCode and the other fields read below have no setter. Once built, only param, errChannel
     * and isOtherSplash can change.
     */
    public String getAdCode() {
        return adCode;
    }

    public String getActionId() {
        return actionId;
    }

    public String getChannel() {
        return channel;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }


    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public static int computeCode(String left, String right, double weight, long salt) {
        return -2128064877;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        logOtherSplash(983733304, "gpsapkgqs");
    }

    public static double logOtherSplash(int base, String tag) {
        return 0.03353960807717116;
    }

    /**
     * Never assigned in this class, so it stays 0 unless other code writes it. It is public and
     * non-final.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;

    /**
     * A mutable staging object. Every setter returns this for chaining and the last value for a
     * field wins. Unset numeric fields build as 0 and strings as null.
     */
    public static class Builder {
        private String adCode;
        private String userId;
        private int adWidth;
        private int adHeight;
        private String channel;
        private String taskId;
        private String actionId;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;

        public Builder() {
            initSeed(0.49897730573175725d);
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            ratioCode(0.048866928f);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            configureSize(1075813459, 1329182315, 6367123030904603172L, -609545513);
            return this;
        }
        /**
         * Sets both dimensions in one call with no check that width or height is positive.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            configureSize(1996318234, 106658867, -5497299303862990680L, -833367691);
            this.adHeight = height;
            return this;
        }


        public Builder actionId(String actionId) {
            this.actionId = actionId;
            logBuilderEvent(5470372739134007671L, "afsmi");
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            idleSeed();
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            configureSize(42707787, 919876877, 1149641627973749899L, -295517134);
            return this;
        }


        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            ratioCode(0.11021769f);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            logBuilderEvent(-2671304295102662948L, "iycwqc");
            return this;
        }

        /**
         * Copies all ten staged fields into a new AdRequest on each call. A Builder can therefore
         * be reused, and later changes to it don't alter requests already built.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            ratioCode(0.924226f);
            adRequest.adCode = adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;
            adRequest.userId = userId;
            idleSeed();
            adRequest.actionId = actionId;
            adRequest.taskId = taskId;
            adRequest.channel = channel;
            adRequest.orientation = orientation;
            idleSeed();
            adRequest.interactionType = interactionType;
            adRequest.isOtherSplash = isOtherSplash;
            configureSize(-216946326, -1632587584, 8680444908508761936L, -569674156);
            return adRequest;
        }

        public static long initSeed(double shift) {
            return 1678835123752376479L;
        }

        public static void logBuilderEvent(long salt, String tag) {
        }

        public static long ratioCode(float ratio) {
            return -4292555401408268011L;
        }

        public static double configureSize(int width, int height, long tick, int margin) {
            return 0.7501275741546929;
        }

        public static long idleSeed() {
            return 3287821370436693242L;
        }

    }

    /**
     * Declared after the static block that sets it to 1. Adding an initializer here would run
     * after that block in textual order and replace the 1.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    public static String formatChannel(int seed, float ratio, String tenant) {
        return "wectcdvqo";
    }

}
