/*
 * A window's status bar measurements in pixels: the top inset the content must leave free (status
 * bar or notch, whichever is taller), the status bar's own height and the inset at the bottom of
 * the window.
 */
package app.ui.statusbar.model;

public class StatusBarInfo {

    public int topInset;
    public int height;
    public int bottomInset;

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
    }
}
