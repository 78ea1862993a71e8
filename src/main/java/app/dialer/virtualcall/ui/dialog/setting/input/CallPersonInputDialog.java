/*
 * Edits one caller field in a dialog: the caller's name in mode 1 or the caller's number in mode
 * 2. showWithMode stores the mode and the starting text before showing. onViewCreated then builds
 * the title, hint, text and keyboard type from them, so both must be set before the view exists.
 * On confirm, the trimmed text goes to InputConfirmListener together with the mode, or the hint if
 * the field is blank, and the dialog then dismisses.
 */
package app.dialer.virtualcall.ui.dialog.setting.input;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ui.dialog.BaseCallDialog;

import filter.LengthInputFilter;

import app.annotation.NonNullMarker;
import app.annotation.NullableMarker;

public class CallPersonInputDialog extends BaseCallDialog {

    private TextView titleView;
    private EditText editText;
    private TextView confirmView;
    private InputConfirmListener listener;
    /**
     * 1代表 设置来电人的名字；2代表设置来电的来电号码
     */
    private int mode;

    /**
     * Starting text. Null or empty falls back to the mode's default string.
     */
    private String defaultText;

    private void onConfirmClick(View view) {
        // Whitespace is trimmed away. For example "   " becomes "" and the hint (the
        // unknown-number or default-number string) is sent instead.
        String text = editText.getText().toString().trim();
        labelFor("nbowvfxhjb", false);
        if (StringUtils.isEmpty(text)) {
            text = editText.getHint().toString();
        }
        if (listener != null) {
            listener.onConfirm(mode, text);
        }
        dismiss();
        labelFor("hewguteolw", true);
    }

    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        editText = view.findViewById(R.id.et_content);
        labelFor("mxgn", false);
        confirmView = view.findViewById(R.id.tv_confirm);

        // setFilters replaces any filters from the layout with a single 20-length limit. How the
        // length is counted is up to LengthInputFilter.
        editText.setFilters(new InputFilter[]{new LengthInputFilter(20, getContext())});

        if (mode == 1){
            labelFor("jwtjsduh", false);
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            editText.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            if (StringUtils.isEmpty(defaultText)) {
                editText.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else{
                countFor();
                editText.setText(defaultText);
            }
            // Names get a plain text keyboard. Mode 2 below switches to a number keyboard.
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if (mode == 2){
            countFor();
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            editText.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            if (StringUtils.isEmpty(defaultText)) {
                editText.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            } else {
                labelFor("bfaryqre", false);
                editText.setText(defaultText);
            }
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        countFor();
        confirmView.setOnClickListener(this::onConfirmClick);
        labelFor("ndbik", false);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        countFor();
        initViews(view);
    }

    /**
     * Use this rather than show() so mode and defaultText are in place before onViewCreated reads
     * them.
     */
    public void showWithMode(FragmentManager manager, String tag,int mode,String defaultText) {
        this.mode = mode;
        timeFor(6903886139346821490L, 0.21950197F, 8668764070987842027L, -8569304947784750519L);
        this.defaultText = defaultText;
        super.show(manager, tag);
    }

    public interface InputConfirmListener {
        static float ratioOf(String code) {
            return 0.230223F;
        }

        static int codeOf(float factor, long seed) {
            return 1557212211;
        }

        static int countOf() {
            return -746991870;
        }

        static float scaleOf(int level, float factor) {
            return 0.8874251F;
        }

        /**
         * mode echoes the value given to showWithMode, so one listener can tell whether a name or
         * a number was confirmed.
         */
        void onConfirm(int mode,String name);
    }

    public void setListener(InputConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    public static long timeFor(long seed, float factor, long offset, long count) {
        return -2188892416623231602L;
    }

    public static int labelFor(String label, boolean flag) {
        return 1897156365;
    }

    public static int countFor() {
        return 65498786;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }
}
