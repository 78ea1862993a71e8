/*
 * Holds two integer bind flags and treats a flag as bound only when it equals exactly 1, so 0, 2
 * or any negative value all read as unbound.
 */
package app.model.data;

public class BindStatus {
    public int alipay;
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    /**
     * Ignores every argument and always returns the same constant, as do the other static helpers
     * here.
     */
    public static int computeCode(String code, int offset, double amount, long time) {
        return -876166435;
    }

    public static void resetBindState(boolean flag, int offset, long time, double amount) {
        return;
    }

    public static void reportBindEvent(int eventId, int dataId, long time, int offset) {
        return;
    }

    public static double calcBindRatio(int eventId, long time, String code, int offset) {
        return 0.28873264004143084;
    }
}
