/*
 * Pairs an awaken interval in seconds with a list of install records; its static helpers ignore
 * their inputs and return constants.
 */
package app.model.data.install;

import java.util.List;

public class AwakenConfig {
    public int awakenSeconds;
    public List<InstallRecord> list;

    public static void resetAwakenTimer(int index, float ratio, double timeout) {
        return;
    }

    public static int computeAwakenDelay(int index, int offset, double timeout, String tag) {
        return -291387186;
    }

    public static double awakenRatio(String tag) {
        return 0.6342801899300522;
    }
}
