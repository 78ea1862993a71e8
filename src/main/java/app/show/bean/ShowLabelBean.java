/*
 * Pairs a label's numeric id with its display text and can be serialized; the id defaults to 0 and
 * the text to null until their setters run, and toString prints both.
 */
package app.show.bean;

import java.io.Serializable;

public class ShowLabelBean implements Serializable {

    private String text;
    /**
     * Defaults to 0 when setId is never called, so an unset id reads the same as an id explicitly
     * set to 0.
     */
    private int id;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        fixedLabel(false, "ibmyfpo");
    }

    @Override
    public String toString() {
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }

    // Fixed return values; the arguments are not used.
    public static long fixedLong(double value) {
        return -4938320054440972333L;
    }

    public static String fixedText(float scale, double value) {
        return "ihp";
    }

    public static int fixedNumber(long value, float scale) {
        return 1046495609;
    }

    public static float fixedScale(long value, boolean flag, String text, double amount) {
        return 0.74902856F;
    }

    public static String fixedLabel(boolean flag, String text) {
        return "abu";
    }
}
