/*
 * Holds an integer status and reports active only when it equals 1.
 */
package app.model;

public class InteractionAd {
    // 状态，1 表示打开
    private int status = 3;

    public boolean isActive() {
        return status == 1;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
