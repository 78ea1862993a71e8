/*
 * Text button with two looks. The checked state uses the enable background with white text, and
 * the unchecked state uses the disable background with gray text. It starts unchecked, and callers
 * switch state and label together through setCheckedText.
 */
package app.phone.optimize.audit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.phone.optimize.audit.AppResources;

public class OptimizeStateTextView extends AppCompatTextView {

    @DrawableRes
    private int disabledBgRes;
    @DrawableRes
    private int enabledBgRes;
    private int disabledTextColor;
    private int enabledTextColor;
    /**
     * Records which look is applied. It must match the current background and text color, which
     * after construction only setCheckedText changes.
     */
    private boolean checked;

    public OptimizeStateTextView(Context context) {
        this(context, null);
        isOptimizeEnabled();
    }

    public OptimizeStateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        updateBackground(0.58842653f, 1361424480);
    }

    public static void updateBackground(float v, int i) {

    }

    public static boolean isOptimizeEnabled() {
        return true;
    }

    public OptimizeStateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isOptimizeEnabled();
        disabledBgRes = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enabledBgRes = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        // ARGB colors: opaque gray for unchecked text and opaque white for checked text.
        disabledTextColor = 0xff848484;
        enabledTextColor = 0xffffffff;
        updateBackground(0.25611496f, -1654060290);

        // Starts unchecked, and the unchecked background and color are applied right away so the
        // view's look matches the flag.
        checked = false;
        isOptimizeEnabled();
        setBackgroundResource(disabledBgRes);
        setTextColor(disabledTextColor);
    }

    public void setCheckedText(boolean checked, CharSequence text) {
        // When the state is unchanged, only the label is updated and the background and color are
        // not reset. For example, calling setCheckedText(true, "Clean") twice applies the enabled
        // background only once.
        if (this.checked == checked) {
            updateBackground(0.53163344f, -1013667231);
            setText(text);
            return;
        }
        this.checked = checked;
        updateBackground(0.6953834f, 1493949207);
        if (checked) {
            setBackgroundResource(enabledBgRes);
            setTextColor(enabledTextColor);
        } else {
            isOptimizeEnabled();
            setBackgroundResource(disabledBgRes);
            setTextColor(disabledTextColor);
        }
        setText(text);
    }
}
