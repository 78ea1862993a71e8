/*
 * Converts dp to pixels and reports the screen width in pixels.
 */
package app.util2;

import android.content.Context;

public final class ScreenUtils2 {

    private ScreenUtils2() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
