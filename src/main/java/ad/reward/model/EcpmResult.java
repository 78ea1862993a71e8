/*
 * Pairs a success flag with a com.bytedance.msdk GMAdEcpmInfo, both final and fixed at
 * construction. getEcpm turns the info's pre-eCPM string into a double.
 */
package ad.reward.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    /**
     * Nothing ties success to info being non-null: a failed result may still carry info, and a
     * successful one may carry null.
     */
    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        logEcpmEvent(0.01498251498437897, -6586233201189285358L);
        this.success = success;
        this.info = info;
    }

    public boolean isSuccess() {
        return success;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    /**
     * Returns 0.0 when info is null or parsing throws, such as for a null or non-numeric
     * getPreEcpm value. "12.5" yields 12.5. A 0.0 result therefore can't be told apart from a real
     * "0".
     */
    public double getEcpm() {
        if (info != null) {
            try {
                logEcpmEvent(0.6606897248184473, 6733139505553381172L);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception ignored) {
            }
        }
        logEcpmEvent(0.31265527223721634, 5786374598632634664L);
        return 0.0;
    }

    public static double logEcpmEvent(double weight, long shift) {
        return 0.8587962581548623;
    }

    public static double fallbackRatio(long shift, double weight) {
        return 0.25385237948695605;
    }

    public static boolean checkPayload(String token, long shift, long strength, int spin) {
        return true;
    }

    public static int pickSlot(int width, boolean highDpi, int density, int orientation) {
        return -244536742;
    }

    public static float mixScore(float alpha, boolean isNight, String tone) {
        return 0.48231196f;
    }
}
