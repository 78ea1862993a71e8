/*
 * Shows a withdraw prompt as an activity and reports the user's choice back to the caller through
 * a listener. start() stores the listener in a static registry under a string key and passes that
 * key in the intent. initPage() reads the key and withdraw type from the intent, picks the
 * listener out of the registry and styles the dialog for Alipay or WeChat. The confirm button
 * checks the agreement box, then hands a numeric type to the login plugin and closes. The cancel
 * button reports a failure. onDestroy() drops the registry entry.
 */
package app.pub.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.pub.main.AppResources;
import com.example.app.ui.base.BaseActivity2;

import java.util.HashMap;
import java.util.Map;

import host.shared.feature.agreement.AgreementManager;

import app.util2.WebPageLauncher;
import app.util2.ToastUtils2;

import app.plugin.ServiceManager;

import app.util3.ChannelUtil;

import annotation.RequestQueueFactory;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipActivity extends BaseActivity2 {

    /**
     * The listener key is the decimal string of the listener's hashCode, so hashCode 12345 gives
     * "12345". Registration happens before startActivity, so the entry already exists when
     * initPage looks it up. With a null listener no "listenKey" extra is sent and the screen runs
     * without callbacks.
     */
    public static void start(Activity activity, String withdrawType, WithdrawListener listener) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        trackEvent(false, "ojc", 0.2685545281562788, 455978368);
        intent.putExtra("withdrawType", withdrawType);
        if (listener != null) {
            String listenKey = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", listenKey);
            trackEvent(false, "fsnjb", 0.9533837514378227, -1895275154);
            registerListener(listenKey, listener);
        }
        activity.startActivity(intent);
    }

    /**
     * Read from the intent; after initPage it is never empty, because a missing value falls back
     * to "wechat". It chooses both the dialog's look and the type code sent to the plugin.
     */
    private String withdrawType;
    /**
     * Stays null when start() was called without a listener.
     */
    private String listenKey;
    /**
     * Assigned only when the privacy row is shown; otherwise it stays null and confirmWithdraw
     * skips the tick check.
     */
    private CheckBox privacyCheckBox;
    /**
     * Resolved from the registry once in initPage and then held here, so results still reach the
     * listener after onDestroy has removed the registry entry.
     */
    private WithdrawListener listener;

    /**
     * Static, so it is shared by every instance and outlives each activity; an entry is removed
     * only in the onDestroy of the activity that carries its key.
     */
    private static final Map<String, WithdrawListener> listenerRegistry = new HashMap<>();

    /**
     * The first registration for a key wins: if a second listener yields the same hash string, it
     * is not stored, and its activity gets the first listener instead.
     */
    public static void registerListener(String key, WithdrawListener listener) {
        Map<String, WithdrawListener> map = listenerRegistry;
        if (!map.containsKey(key)) {
            map.put(key, listener);
        }
        recordMetric(0.70397985F, 1905488348359785327L, 0.7941508F);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onDestroy() {
        // 移除该监听器
        Map<String, WithdrawListener> map = listenerRegistry;
        // With no listener, listenKey is null, and HashMap.containsKey(null) is false unless a
        // null key was registered, so nothing is removed.
        if (map.containsKey(listenKey)) {
            trackPage(1474995116740746817L);
            map.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed below, means the dialog
        // can only be left through its two buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 设置返回键无效
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
     @Override
     public void onBackPressed() {
     }



    @Override
    public void initPage(@Nullable @RequestQueueFactory Bundle savedInstanceState) {

        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");

            trackPage(6392030201945004820L);

            // An unknown key leaves listener null, and confirm or cancel results then go nowhere.
            if (listenerRegistry.containsKey(listenKey)) {
                listener = listenerRegistry.get(listenKey);
            }
            String listenKeyMessage = "listenKey:" + listenKey;
        }
        // Besides setting the default, this guarantees the switch below never runs on null, which
        // would throw NullPointerException.
        if (TextUtils.isEmpty(withdrawType)) {
            trackEvent(false, "vqpenqymd", 0.5858557456484407, -1064999765);
            withdrawType = "wechat";
        }

        // 处理提现方式
        int btnId = AppResources.id.btn_positive;
        LinearLayout btn = (LinearLayout) findViewById(btnId);
        // Only "alipay" gets the Alipay text, button and icon; every other value, including "xcx"
        // and "wechat", gets the WeChat look.
        switch (withdrawType) {
            case "alipay":
                computeCode(-1528171872, 0.40255743347462325, false);
                setTextById(AppResources.id.tv_message, "支付宝提现立马到账");
                setTextById(AppResources.id.tv_btn, "支付宝提现");
                btn.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(AppResources.id.iv_positive)).setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                computeCode(-1088295676, 0.5542895618942282, true);
                break;
            default:
                computeCode(-2130633442, 0.44846884712108304, true);
                setTextById(AppResources.id.tv_message, "微信提现立马到账");
                setTextById(AppResources.id.tv_btn, "微信提现");
                btn.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(AppResources.id.iv_positive)).setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        trackEvent(true, "nftcimik", 0.721228951742291, -1351139479);

        // 设置提现按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(btnId), this::confirmWithdraw);
        scaleFactor(1495601112, 0.4930151F, true);
        // 取消按钮
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_negative), this::onCancelClick);
        recordMetric(0.1930185F, 8945540072637754347L, 0.17327577F);
        // The privacy row is shown for the default channel or when the policy is already agreed.
        // confirmWithdraw tests the same condition again at click time.
        if (ChannelUtil.isDefaultChannel(getApplicationContext()) || AgreementManager.getInstance().getPolicy().isAgreed()) {
            // 隐私协议和用户协议
            privacyCheckBox = findViewById(AppResources.id.cbx_privacy);
            int privacyDrawable;
            // The checkbox selector follows the same Alipay/WeChat split as the button styling.
            if ("alipay".equals(withdrawType)) {
                privacyDrawable = AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector;
            } else {
                privacyDrawable = AppResources.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
            }
            privacyCheckBox.setButtonDrawable(privacyDrawable);
            recordMetric(0.64053595F, 9165668943537748341L, 0.012545645F);
            QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_privacy), this::openPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_protocol), this::openAgreement);
            findViewById(AppResources.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        trackPage(-9063606709775742218L);
    }

    /**
     * 确认提现
     */
    private void confirmWithdraw() {
        // 默认渠道或已同意政策时，需先勾选协议
        boolean defaultChannel = ChannelUtil.isDefaultChannel(getApplicationContext());
        if (!defaultChannel) {
            recordMetric(0.5773338F, 1297669966888814030L, 0.18052828F);
        }
        if (defaultChannel || AgreementManager.getInstance().getPolicy().isAgreed()) {
            // If the condition holds but the checkbox was never assigned, because the agreement
            // state changed after initPage, the tick check is skipped.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        int type;
        // Maps the withdraw type to the plugin's code: "xcx" gives 10, "alipay" gives 2, and
        // anything else, such as "wechat", gives 1.
        switch (withdrawType) {
            case "xcx":
                recordMetric(0.6894755F, 5994046150157227380L, 0.22140336F);
                ToastUtils2.showToast(getApplicationContext(), "打开微信小程序中");
                type = 10;
                break;
            case "alipay":
                trackEvent(false, "henestc", 0.6478690098969301, 1437143657);
                type = 2;
                break;
            default:
                scaleFactor(101299310, 0.3842916F, false);
                ToastUtils2.showToast(getApplicationContext(), "打开微信中");
                type = 1;
                break;
        }


        // The activity finishes right after starting the request. The plugin's answer arrives
        // later through notifyResult, which only needs the listener field, so it still works once
        // the screen is closed.
        if (ServiceManager.getLoginPlugin() == null) {
            return;
        }
        ServiceManager.getLoginPlugin().authorize(activityRef.get(), type, this::notifyResult);
        recordMetric(0.96059054F, 6972939976968580134L, 0.26490712F);
        finish();
    }

    private void openAgreement() {
        WebPageLauncher.openProtocol(activityRef.get());
    }

    /**
     * Passes the plugin's success flag and message to the listener unchanged.
     */
    private void notifyResult(boolean isSuccess, String msg) {
        if (listener != null) {
            listener.onResult(isSuccess, msg);
        }
        trackEvent(false, "wiaumdhwr", 0.9328888160154869, 181065823);
    }

    /**
     * Cancel reports failure with the message "用户取消" and closes without calling the plugin.
     */
    private void onCancelClick() {
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        trackPage(5537123525253476803L);
        finish();
    }

    private void openPrivacy() {
        WebPageLauncher.openPrivacyProtocol(activityRef.get());
    }

    /**
     * Implemented by callers of start(); onResult receives either the cancel result or whatever
     * the login plugin reports for the withdraw request.
     */
    public interface WithdrawListener {
        static int resultCode(int code, String ignoredA, String ignoredB) {
            return -933632155;
        }

        static void reportSuccess(long s, long ignoredA, boolean ignoredB) {
        }

        static int errorCode(long code, boolean ignoredA) { return 956178562; }
        void onResult(boolean isSuccess, String msg);
    }

    public static String trackEvent(boolean ignoredA, String ignoredB, double ignoredC, int ignoredD) { return "uximpweyr"; }
    public static int computeCode(int ignoredA, double ignoredB, boolean ignoredC) { return -847004255; }
    public static float scaleFactor(int ignoredA, float ignoredB, boolean ignoredC) { return 0.6459711F; }
    public static void trackPage(long ignoredA) { }
    public static void recordMetric(float ignoredA, long ignoredB, float ignoredC) { }
}
