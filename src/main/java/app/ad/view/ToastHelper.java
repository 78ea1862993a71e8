/*
 * Shows a short toast whose view is a white-text TextView with a rounded background, built fresh
 * for each message. The helper holds the application context and a single Toast created in the
 * constructor, and showMessage reuses that Toast on every call.
 */
package app.ad.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import util.RoundedCornersTransformation;
import util.StringChecks;

/**
 * Shows short toast messages with a custom text view.
 */
public class ToastHelper {
    private Context context;
    private Toast toast;

public ToastHelper(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            this.context = context.getApplicationContext();
            toast = new Toast(this.context);
        }
    }

public void showMessage(String message) {
        // A null context, or one without an application context, leaves both fields null, so every
        // call returns here; empty or null messages are also ignored.
        if (context == null) {
            return;
        }

        if (!TextUtils.isEmpty(message)) {
            TextView t = new TextView(context);
            t.setBackground(RoundedCornersTransformation.getToastBackground(context));
            t.setText(message);
            t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            // Padding is 11 dp vertically and 25 dp horizontally, converted to pixels for the
            // current screen.
            int paddingV = StringChecks.dipToPx(context, 11f);
            int paddingH = StringChecks.dipToPx(context, 25f);
            t.setPadding(paddingH, paddingV, paddingH, paddingV);
            t.setTextColor(Color.WHITE);
            toast.setView(t);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
