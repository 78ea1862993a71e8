/*
 * One row of the info list: a name on the left and its value on the right.
 */
package app.module.home.ui.widget.model;

public class InfoItem {

    private final String leftText;
    private final CharSequence rightText;

    public InfoItem(String leftText, CharSequence rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public CharSequence getRightText() {
        return rightText;
    }
}
