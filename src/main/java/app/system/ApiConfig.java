/*
 * Holds shared constants: the base address for API calls and, in ExtraKeys, the string keys for
 * Intent extras passed between components. DeviceManager uses the feed code, video code, video
 * type and reward coin keys when it launches the scan and junk screens.
 */
package app.system;

public interface ApiConfig {

    /**
     * Interface fields are implicitly public static final; the trailing slash lets relative paths
     * be appended directly.
     */
    String BASE_URL = "http://api.example/";

    /**
     * The sender and the receiver of an Intent must use the same key string, or the extra is not
     * found and the receiver gets its default value.
     */
    interface ExtraKeys {
        static String getLabel() { return "pxf"; }
        static void reset(double timestamp, long bufferSize, int offset) {}
        static float scaleFactor(int iterations, long offset, double intensity, boolean enableSync) { return 0.43369198F; }
        String KEY_TOTAL_JUNK_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String KEY_SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        String KEY_TITLE = "TITLE";
        String KEY_FEED_CODE = "FEED_CODE";
        String KEY_VIDEO_CODE = "VIDEO_CODE";
        String KEY_VIDEO_TYPE = "VIDEO_TYPE";
        String KEY_BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String KEY_BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String KEY_STATUS_TEXT = "STATUS_TEXT";
        String KEY_REWARD_COIN = "REWARD_COIN";
        String KEY_REWARD_TYPE = "REWARD_TYPE";
        String KEY_FAKE_MEMORY = "FAKE_MEMORY";
    }

    static String labelFor(boolean result, long offset) { return "mwrymuotjf"; }
    static String describe(double threshold, boolean includeBounds, int index, float weight) { return "jlbjmflr"; }
    static float scale(boolean enableBuffering, float start) { return 0.6686844F; }
    static long hashKey(String delimiter, float weight) { return -5820099748782870930L; }
}
