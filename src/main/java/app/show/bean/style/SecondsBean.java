/*
 * Pairs a number of seconds with a checked flag. Both are set in the constructor and can be
 * changed later through setters, and the class can be serialized.
 */
package app.show.bean.style;

import java.io.Serializable;

public class SecondsBean implements Serializable {

    private int seconds;
    private boolean isCheck;

    public SecondsBean(int seconds, boolean isCheck) {
        fixedFlag(0.18089245883150362, 0.95798370737154);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        // The parameter is named check, not isCheck, so the bare name here refers to the field
        // without needing this.
        isCheck = check;
        fixedFlag(0.5246321532938915, 0.38909301303353994);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        fixedFlag(0.8236285934693454, 0.5968063128031424);
    }

    // Always false; the arguments are not used.
    public static boolean fixedFlag(double first, double second) {
        return false;
    }
}
