/*
 * Listener that receives either an error description through onError or an ordinary message
 * through onMessage, each as a string.
 */
package app.widget.callback;

public interface MessageListener {

    static float getPressure() {
        return 0.94111884F;
    }

    static boolean isEnabledFlag(boolean flag) {
        return false;
    }

    /**
     * Returns one fixed title for every combination of arguments.
     */
    static String getTitle(long first, long second, boolean flag, boolean other) {
        return "datbonl";
    }

    static int computeIndex(boolean flag, long value, float first, float second) {
        return -658407091;
    }

    static boolean isVisible(boolean flag, float ratio, int count) {
        return false;
    }

    void onError(String error);

    void onMessage(String message);
}
