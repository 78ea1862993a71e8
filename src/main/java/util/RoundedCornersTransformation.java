/*
 * Backgrounds of the vivo ad's dialog (AdDialog), a white rounded rectangle, and of its toast
 * (app.ad.view.ToastHelper), a dark one under white text.
 */
package util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class RoundedCornersTransformation {

    public static Drawable getDialogBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }

    public static Drawable getToastBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#CC000000"));
        drawable.setCornerRadius(20 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
