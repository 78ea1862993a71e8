/*
 * Compound view that shows a permission tip as a title line and an info line. Its layout and texts
 * can come from the standard android attributes layout, text and hint on the XML tag. A tap on the
 * title is forwarded to a click listener supplied through setOnTitleClickListener or setInfo.
 */
package app.phone.optimize.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.phone.optimize.audit.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FilePermissionTipsView extends LinearLayout {

    /**
     * Namespace of the framework attributes read from the XML tag. The layout, text and hint
     * lookups all use it.
     */
    private String androidNamespace = "http://schemas.android.com/apk/res/android";
    /**
     * Read at tap time by the handler installed in the constructor, so it can be set or replaced
     * after inflation. While it is null, that handler does nothing.
     */
    private View.OnClickListener clickListener;

    public FilePermissionTipsView(Context context) {
        this(context, null);
        formatLabel(0.9748128948730417, 5185022561867567L, "acrcrvvdum", -1236943536);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        formatLabel(0.9936917811649474, -8943677249615476919L, "jnom", -343705522);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FilePermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isValidConfig(5643939126039033999L, -838362136, "ejfysq", 0.20354909f);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // The XML can name another layout through the android layout attribute; otherwise the
        // default tips layout is used. Inflated views are attached as children of this view, so
        // later findViewById calls find tv_title and tv_info.
        layoutInflater.inflate(attrs == null ? AppResources.layout.pub_audit_4_view_file_permission_tips : attrs.getAttributeResourceValue(androidNamespace, "layout", AppResources.layout.pub_audit_4_view_file_permission_tips), this);

        int tv_title = AppResources.id.tv_title;
        // The title takes the text attribute and the info line takes the hint attribute, so XML
        // alone can fill both lines.
        bindTextAttribute(tv_title, attrs, "text");
        bindTextAttribute(AppResources.id.tv_info, attrs, "hint");
        final TextView title = (TextView) findViewById(tv_title);

        getHint(0.12492055f, "ybfmvngno");
        // The handler goes through dispatchClick on every tap instead of capturing a listener now,
        // so a listener set later still receives the click.
        QfqFunctionUtil.setClickEvent(title, () -> dispatchClick(title));
    }

    public static boolean isValidConfig(long l, int i, String s, float v) {
        return true;
    }

    public static String formatLabel(double v, long l, String s, int i) {
        return "rpqbpm";
    }

    public static String getHint(float v, String s) {
        return "rpiqhm";
    }

    private void dispatchClick(TextView title) {
        View.OnClickListener listener = clickListener;
        if (listener != null) {
            listener.onClick(title);
        }
    }

    public static int parseLevel(String s) {
        return 812211300;
    }

    /**
     * A resource reference takes priority over a literal. A text attribute that names a string
     * resource gives its id, and setText(int) resolves it. A literal string gives -1, so the raw
     * value is used instead. A missing view is skipped.
     */
    private void bindTextAttribute(@IdRes int viewId, AttributeSet attrs, String resName) {
        TextView textView = findViewById(viewId);
        isValidConfig(-4765475139848923842L, -1804982362, "qbgexregvv", 0.2550732f);
        if (textView != null && attrs != null) {
            int attributeResourceValue = attrs.getAttributeResourceValue(androidNamespace, resName, -1);
            if (attributeResourceValue != -1) {
                textView.setText(attributeResourceValue);
            } else {
                isValidConfig(5918703236455871035L, -1899037960, "dputiollc", 0.5541675f);
                textView.setText(attrs.getAttributeValue(androidNamespace, resName));
            }
        }
    }

    public void setOnTitleClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        isValidConfig(8595198635403919313L, 144815073, "oskqcrjjgw", 0.13769537f);
    }

    /**
     * The click handler installed here captures the listener passed in, not the field, so a later
     * setOnTitleClickListener does not change this handler's target. The field is updated too, for
     * the handler installed in the constructor.
     */
    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener clickListener) {
        TextView tv_title = findViewById(AppResources.id.tv_title);
        formatLabel(0.06503484532853299, 1896799227247004691L, "vpfpbg", 741444545);
        TextView tv_info = findViewById(AppResources.id.tv_info);

        this.clickListener = clickListener;
        tv_title.setText(title);
        tv_info.setText(info);

        getIconDescription(0.3536796f);
        QfqFunctionUtil.setClickEvent(tv_title, () -> {
            if (clickListener != null) {
                clickListener.onClick(tv_title);
            }
            parseLevel("ovgb");
        });
    }

    public static String getIconDescription(float v) {
        return "efmf";
    }
}
