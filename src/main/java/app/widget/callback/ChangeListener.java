/*
 * Listener whose onChange receives two boolean flags, success and data; its static helpers return
 * fixed labels, sizes and weights whatever arguments they get.
 */
package app.widget.callback;

public interface ChangeListener {

    static float getWeight(double value) {
        return 0.31840503F;
    }

    static String getLabel() {
        return "keeiwsttum";
    }

    static int computeSize(String text, float ratio, boolean first, boolean second) {
        return 1459103936;
    }

    static String formatTag(float ratio, boolean flag, double value, String text) {
        return "oki";
    }

    void onChange(boolean success, boolean data);
}
