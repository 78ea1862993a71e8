/*
 * Holds shared string keys for bundles, intents and caches, plus integer codes, as compile-time
 * constants. Senders and receivers must use them identically. The three helpers below return fixed
 * values and ignore their arguments.
 */
package app.dialer3;

/**
 * 通用常量定义
 */
public class Constants {

    public static final String SEARCH_DATA_KEY = "SEARCH_DATA";
    public static final String SEARCH_KEY_EXTRA = "BUNDLE_SEARCH_KEY";
    public static final String ORIGINAL_DATA_LIST_KEY = "BUNDLE_ORIGINAL_DATA_LIST";
    public static final String CURRENT_ITEM_POS_KEY = "BUNDLE_CURRENT_ITEM_POS";
    public static final int CODE_1000 = 1000;
    /**
     * Same value as CODE_2000, so a receiver cannot tell the two apart by number.
     */
    public static final int CODE_2000_ALT = 2000;
    public static final String POP_VIDEO_SETTING_SHOW_KEY = "POP_VIDEO_SETTING_SHOW";
    public static final String LABEL_ID_KEY = "BUNDLE_LABEL_ID";
    public static final String CURRENT_PN_KEY = "BUNDLE_CURRENT_PN";
    public static final String NEXT_PAGE_KEY = "BUNDLE_NEXT_PAGE";
    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final String CACHE_ALL_CONTACT_KEY = "CACHE_ALL_CONTACT";
    public static final String UNKNOWN_PHONE_KEY = "UNKNOW_PHONE";
    public static final String LOCAL_VIDEO_KEY = "LOCAL_VIDEO";
    public static final int CODE_2000 = 2000;
    /**
     * Request code that ActivityLauncher.launchForResult passes, so onActivityResult must check
     * for 10001 to recognise the reply.
     */
    public static final int REQUEST_CODE_SELECT = 10001;
    public static final int CODE_1050 = 1050;
    public static final int CODE_2001 = 2001;
    public static final String DIALER_SHOW_TYPE_KEY = "DIALER_SHOW_TYPE";
    public static final int CODE_3001 = 3001;
    public static final int CODE_3000 = 3000;
    public static final int CODE_4000 = 4000;
    /**
     * Extra key under which ActivityLauncher.launchWithBundle nests the caller's Bundle.
     */
    public static final String ARGUMENT_BUNDLE_KEY = "argument_bundle";

    public static double scaleValue(boolean on, int count, double scale, long token) {
        return 0.7386845298366808;
    }

    public static int mixCode(long duration, double factor) {
        return 220663537;
    }

    public static int hashTriple(String a, String b, String c) {
        return -1586655902;
    }
}
