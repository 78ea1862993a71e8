/*
 * Data holder grouping a view-count status, a bind status and a reward list; its two static
 * helpers ignore their arguments and return constants.
 */
package app.model.data;

import java.util.List;

public class UserInfo2 {
    public ViewCountStatus additional;
    public BindStatus bind;
    public List<RewardResult> list;
    @Deprecated
    public int todayVideoTime;
    public int wechat;

    public static long defaultSeed(long time, boolean flag, String tag) {
        return 2480312910880324073L;
    }

    public static boolean isValidTimestamp(long time) {
        return true;
    }
}
