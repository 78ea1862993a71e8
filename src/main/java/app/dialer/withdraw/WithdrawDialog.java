/*
 * Shows a withdraw prompt whose message comes from a string resource formatted with an amount,
 * plus a close button and a withdraw button. The amount is passed in when the dialog is built, kept
 * in the saved state when the system re-creates it, and read once the view exists. onViewCreated
 * finds the three text views, wires the two buttons and then fills in the message, in that order.
 * Each button first notifies the optional listener and then dismisses the dialog.
 */
package app.dialer.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog.BaseCallDialog;

import checks.NonNullArg;
import checks.NullableArg;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

public class WithdrawDialog extends BaseCallDialog {

    private TextView contentText;

    private TextView closeText;
    private TextView withdrawText;

    private WithdrawListener listener;
    /**
     * Text put into the content string's format argument; if it is null or empty when the message
     * is built, it is replaced with "100".
     */
    private String amount;

    /** For the system, which re-creates a shown dialog; its amount comes back from the saved state. */
    public WithdrawDialog() {
    }

    public WithdrawDialog(String amount) {
        stateLabel(false);
        this.amount = amount;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("amount", amount);
    }

    /**
     * Close button handler: notifies the listener through onConfirm, not onResult, and then
     * dismisses; with no listener set it just dismisses.
     */
    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        stateLabel(true);
        dismiss();
    }

    /**
     * Withdraw button handler: passes null to onResult and dismisses, so a listener cannot receive
     * an amount through this path.
     */
    private void onWithdrawClicked(View view) {
        if (listener != null) {
            listener.onResult(null);
        }
        defaultRatio();
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    private void initViews() {
        contentText = (TextView) contentView.findViewById(R.id.tv_content);
        stateLabel(false);
        closeText = (TextView) contentView.findViewById(R.id.tv_close);
        withdrawText = (TextView) contentView.findViewById(R.id.tv_to_withdraw);
    }

    private void showContent() {
        // For example, new WithdrawDialog(null) or new WithdrawDialog("") shows the message with
        // "100", and the field keeps "100" after that.
        if (StringUtils.isEmpty(amount)) {
            stateLabel(true);
            amount = "100";
        }
        contentText.setText(String.format(getResources().getString(R.string.pub_call_show_dialer_withdraw_content), amount));
    }

    private void setListeners() {
        closeText.setOnClickListener(view -> onCloseClicked(view));
        defaultRatio();
        withdrawText.setOnClickListener(view -> onWithdrawClicked(view));
    }

    @Override
    public void onViewCreated(@NonNull @NonNullArg View view, @Nullable @NullableArg Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            amount = savedInstanceState.getString("amount");
        }

        // initViews must run first, because setListeners and showContent use the view fields it
        // assigns and would throw on null otherwise.
        initViews();
        setListeners();
        buildLabel(0.3012373F, 480294126, 1309736051);
        showContent();
    }

    /**
     * Returning false tells the base dialog not to cancel on a touch outside it.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * May be called before or after the dialog is shown, because the handlers read the field only
     * at click time.
     */
    public void setListener(WithdrawListener listener) {
        this.listener = listener;
        stateLabel(true);
    }

    public static long computeStamp(int i) {
        return 8490739765095829190L;
    }

    public static String buildLabel(float f, int i, int i1) {
        return "qcgkqb";
    }

    public static float defaultRatio() {
        return 0.43079668F;
    }

    public static String stateLabel(boolean z) {
        return "bwwni";
    }

    public static long computeCode(boolean z, int i) {
        return -4989011047287198340L;
    }

    public interface WithdrawListener {
        static void trackNoop(double value, double threshold, boolean flag) {
        }

        static float constantScale(String scale) {
            return 0.45602137F;
        }

        static void reportNoop(double value, int count, double ratio) {
        }

        void onConfirm();

        void onResult(Object o);
    }
}
