/*
 * Base of the SDK's pop-up and settings screens. Android 8.0 refuses a fixed orientation for a
 * translucent or floating activity ("Only fullscreen opaque activities can request orientation")
 * and crashes, so on that version such activities ignore orientation requests.
 */
package app.sdk.core.ad.ui.popup;

import android.content.res.TypedArray;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.sdk.core.AppResources;

public class BaseOrientationActivity extends FragmentActivity {

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (isOreoTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    // the closing screen slides out downwards
    public void exitToBottom() {
        overridePendingTransition(0, AppResources.anim.qfq_bottom_anim_exit);
    }

    private boolean isOreoTranslucent() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return false;
        }
        TypedArray attrs = obtainStyledAttributes(new int[]{
                android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        boolean translucent = attrs.getBoolean(0, false) || attrs.getBoolean(1, false);
        attrs.recycle();
        return translucent;
    }
}
