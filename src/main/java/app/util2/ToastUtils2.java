/*
 * Shows a short toast; empty text shows nothing. Calls from a background thread are moved to
 * the main thread.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils2 {

    private ToastUtils2() {
    }

    public static void show(final Context context, final CharSequence text) {
        // A null context, or null or empty text, returns at once with no toast.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Comparing loopers tells whether the caller is already on the main thread, where the
        // toast is shown at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            // Other threads post the toast to the main queue, so it shows later; the captured
            // context is used then.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Same checks and behaviour as show.
     */
    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text);
    }
}
