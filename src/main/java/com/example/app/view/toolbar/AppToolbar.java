/*
 * The app's title bar: a Toolbar with a centred title text, a navigation (back) icon with its
 * click action, and a menu whose item clicks go to a listener.
 */
package com.example.app.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Adds its own title TextView as a child instead of using the built-in Toolbar title, so callers
 * set the text through getTitleTv.
 */
public class AppToolbar extends Toolbar {

    private final TextView titleTv;

    public AppToolbar(Context context) {
        this(context, null);
    }

    public AppToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setSingleLine(true);
        // Toolbar.LayoutParams with Gravity.CENTER asks the Toolbar to place this child in the
        // middle of the bar.
        addView(titleTv, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setNavigation(@DrawableRes int iconRes, View.OnClickListener listener) {
        setNavigationIcon(iconRes);
        setNavigationOnClickListener(listener);
    }

    public void clearNavigation() {
        // Removing the icon and the listener together leaves no invisible click target behind.
        setNavigationIcon(null);
        setNavigationOnClickListener(null);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        // Clearing first means a repeated call replaces the menu instead of adding a second copy
        // of its items.
        getMenu().clear();
        inflateMenu(menuResId);
        setOnMenuItemClickListener(listener);
    }
}
