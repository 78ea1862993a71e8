/*
 * The payment manager orders are submitted to. The app takes no payments here: every submitted
 * order is answered, on the main thread, as unpaid.
 */
package manager;

import android.os.Handler;
import android.os.Looper;

public class Payment {

    /** Told the outcome of one submitted order. */
    public interface PaymentRequest {
        void onResult(String orderId, boolean paid, String message);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public void submit(PaymentRequest request) {
        submit(null, request);
    }

    public void submit(final String orderId, final PaymentRequest request) {
        if (request == null) {
            return;
        }
        main.post(() -> request.onResult(orderId, false, "未支付"));
    }
}
