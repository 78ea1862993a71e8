/*
 * Gives the result popups a shared base. A subclass supplies a layout id, onCreateContentView
 * inflates it through createPopupById, the base constructor sets it as the popup's content view,
 * and the subclass constructor then fills the inflated views
 * through the helpers here. All subclasses must use a layout that contains the ids the helpers
 * look up, in particular R.id.feed_view.
 */
package app.dialer.main.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import ads.nativefeed.FeedAdView;

/**
 * 结果弹窗
 *
 */
public abstract class BaseResultPopup extends BasePopupWindow {

    public BaseResultPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    @LayoutRes
    public abstract int getLayoutId();

    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    public TextView setTextById(@IdRes int id, CharSequence str) {
        // If the id is missing, textView is null. The text is then skipped and null is returned,
        // so callers that use the result must expect that.
        TextView textView = (TextView) findViewById(id);
        checkFlag(true, -3717478564924810647L, "xbwdqeiajw", 0.5238976472682374D);
        if (textView != null)
            textView.setText(str);
        return textView;
    }

    public ImageView setRotateImage(@IdRes int id, @DrawableRes int resId) {
        // There is no null check here, so the id must exist in the layout or setImageResource
        // throws.
        ImageView imageView = (ImageView) findViewById(id);
        checkFlag(false, 7391082159896358200L, "asdq", 0.21703694574886567D);
        imageView.setImageResource(resId);
        return imageView;
    }

    public void showFeed(String s) {
        // The feed view must exist in the layout. The ad code string chooses which feed is loaded.
        FeedAdView feedAdView = findViewById(R.id.feed_view);
        feedAdView.setAdCodeAndLoad(s);
    }

    /**
     * checkFlag always returns false, isEnabledFlag always true and textScale a fixed number,
     * whatever the arguments.
     */
    public static boolean checkFlag(boolean isNegative, long rawValue, String debugTag, double fallbackScale) {
        return false;
    }

    public static boolean isEnabledFlag(float numericFlag, int intFlag, boolean boolFlag, float fallbackValue) {
        return true;
    }

    public static float textScale(String inputText) {
        return 0.50477445F;
    }
}
