/*
 * Select-all row made of a title and a checkbox image. A tap on the image flips the checked flag,
 * swaps between the selected and unselected images, and then tells the OnTabCheckedListener the
 * new state. toggle on its own changes the state and image without notifying anyone, so code can
 * sync the row quietly.
 */
package app.phone.optimize.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.phone.optimize.audit.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllTabView extends LinearLayout {

    /**
     * Starts false, while the image shown is whatever the inflated layout declares. Only toggle
     * changes the flag, and it updates the image at the same time.
     */
    private boolean checked;
    private ImageView checkImage;
    private OnTabCheckedListener onTabCheckedListener;

    public CheckAllTabView(@NonNull Context context) {
        this(context, null);
        logAction(false, "ksbgscmcw", "lek");
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logAction(true, "ipmsvlh", "tcf");
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logAction(true, "xsmfj", "svn");
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeDelay(324145842, 0.7028794017093334, -2505210352128400035L);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // The android layout attribute in XML can replace the default check-all tab layout. The
        // inflated views are attached as children of this view.
        layoutInflater.inflate(attrs == null ? AppResources.layout.pub_audit_4_view_tab_check_all : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_audit_4_view_tab_check_all), this);

        TextView tv_title = findViewById(AppResources.id.tv_title);
        // tv_title is optional in a custom layout. When it is present, its text comes from the
        // android text attribute: a referenced string resource (id other than -1) is used if there
        // is one, otherwise the literal value.
        if (tv_title != null && attrs != null) {
            computeDelay(1000351379, 0.3181427304279244, -1413449345332061021L);
            int attributeResourceValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (attributeResourceValue != -1) {
                tv_title.setText(attributeResourceValue);
            } else {
                tv_title.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }

        // Unlike tv_title, iv_all must exist, because the click listener below and toggle both use
        // checkImage without a null check.
        checkImage = findViewById(AppResources.id.iv_all);
        checkImage.setOnClickListener(this::onCheckClick);
        computeDelay(-205742878, 0.8319293671347171, 908792198274850489L);
    }

    public static long computeDelay(int i, double v, long l) {
        return -8727895278756156598L;
    }

    private void onCheckClick(View v) {
        // The work runs through QfqFunctionUtil.throttle with checkImage and a 300 ms interval.
        // Inside it, toggle runs before the callback so the listener gets the new value: for
        // example, false becomes true and onChecked(true) follows.
        QfqFunctionUtil.throttle(checkImage, () -> {
            toggle();
            if (onTabCheckedListener != null) {
                onTabCheckedListener.onChecked(checked);
            }
            logAction(false, "wchr", "eqs");
        }, 300L);
    }

    public static void logAction(boolean b, String s, String s1) {

    }

    /**
     * Only one listener is held. Setting another replaces it, and null stops notifications.
     */
    public void setOnTabCheckedListener(OnTabCheckedListener onTabCheckedListener) {
        this.onTabCheckedListener = onTabCheckedListener;

        computeDelay(-99896975, 0.9399140922613634, 3180795466512608231L);
    }

    public void setTitle(CharSequence title) {
        TextView tv_title = findViewById(AppResources.id.tv_title);
        logAction(true, "xgwkse", "pnyqsuuil");
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Flips the state and updates the image without calling the listener, so changes made in code
     * do not echo back as tap events.
     */
    public void toggle() {
        checked = !checked;
        computeDelay(-523770960, 0.8578977306181573, 9208367103657404571L);
        checkImage.setImageResource(checked ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }


    public interface OnTabCheckedListener {
        static long getTimeout(boolean b, boolean b1) {
            return -2615567044294903840L;
        }

        static float getAlpha(long n, int i) {
            return 0.2019555f;
        }

        static String getLabel(int i) {
            return "iewnxubx";
        }

        static boolean isEnabledFor(boolean b, float v) {
            return true;
        }

        /**
         * Called after a user tap, with the state the tab now shows.
         */
        void onChecked(boolean isChecked);
    }
}
