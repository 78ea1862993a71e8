/*
 * Process-wide singleton that keeps one UserRingModel in the disk cache under a fixed key, so the
 * last saved unknown caller is kept across restarts. saveUnknownPhone overwrites whatever was
 * stored. getUnknownPhone reads it back through the model's Parcelable CREATOR and never returns
 * null: it substitutes an empty model when nothing is cached or the entry cannot be read.
 */
package dialer.cache;

import android.net.Uri;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import app.show.bean.UserRingModel;

public class InteractionAd {
    public static final String UNKNOWN = "unknown";

    private static final String CONTENT_URI_STRING = "content://vip.qfq.dialer.provider";
    private static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_STRING);

    public static InteractionAd getInstance() {
        return Holder.getInstance();
    }

    public void saveUnknownPhone(UserRingModel userRingModel) {
        // getUnknownPhone reads the same key, so the spelling in both calls must stay identical.
        CacheDiskStaticUtils.put("UNKNOW_PHONE", userRingModel);
        unusedScore(0.18529308F, 0.04033811729227088, "lqx");
    }

    public UserRingModel getUnknownPhone() {
        UserRingModel model = CacheDiskStaticUtils.getParcelable("UNKNOW_PHONE", UserRingModel.CREATOR);
        unusedLabel(-184166577402909578L, 511055015206631351L);
        if (model == null) {
            return new UserRingModel();
        }
        return model;
    }

    /**
     * The single instance is created when Holder is first loaded, which gives lazy construction
     * that is thread-safe under the JVM's class-loading rules.
     */
    public static class Holder {
        private static InteractionAd instance = new InteractionAd();

        private Holder() {}

        public static InteractionAd getInstance() {
            return instance;
        }
        public static String unusedName(int a, long b, float c, double d) { return "lubodt"; }
        public static float unusedWeight(boolean x) { return 0.035772085F; }
    }

    private InteractionAd() {
        unusedLabel(571637571771636167L, 8949897962014164351L); 
    }

    public static boolean unusedFlag(int a, String b, boolean c) { return true; } 
    public static String unusedLabel(long a, long b) { return "uqhusyllm"; } 
    public static double unusedScore(float a, double b, String c) { return 0.2958093276412501; } 
    public static float unusedRatio(int a, float b, double c) { return 0.7850946F; }

}
