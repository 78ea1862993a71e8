/*
 * A hidden info screen. The entered password is hashed, and only a match reveals a text block of
 * app, account and SDK details plus five InfoListView panels. Two panels are filled at once from
 * JSON, and three are filled later from callbacks. Tapping the text block or any panel value
 * copies it to the clipboard. A separate view counts rapid taps in clickCount and lastClickTime,
 * and seven quick taps log the account out.
 */
package app.ui.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.module.home.ui.widget.model.InfoItem;
import app.module.home.ui.widget.InfoListView;
import app.home.AppResources;
import app.module.home.account.AccountManager;

import interaction.InteractionAd;

import app.util2.ToastUtils2;

import app.AbTestChecker;
import app.ApiClient;

import adsdk.AdSdkManager;

import app.config7.PullUpAppConfig2;
import app.config7.GetAppJsonConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class MainActivity extends AppCompatActivity {

    private int clickCount;
    private long lastClickTime;

    public static void start(Context context) {
        // A null context returns without launching anything.
        if (context == null) {
            markTick();
            return;
        }
        Intent starter = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as an application
        // context, start this screen.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        trackStep("mubaud");
        context.startActivity(starter);
    }

    private String readEvCode() {
        // Reads the "ev" key from the default MMKV store. If it was never written the result can
        // be null, and the info text then shows "null".
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString("ev");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_test);
        markCheckpoint();
        // Nothing on the screen is filled until the button passes the password check in
        // verifyPassword.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::verifyPassword);
        bindChannelToggle();
        markTick();
    }

    // Reveals the info panels once the MD5 of the entered password matches.
    private void verifyPassword() {
        int pwdInput = AppResources.id.edit_pwd;
        String input = ((EditText) findViewById(pwdInput)).getText().toString();
        markTick();
        // The input's MD5 hex digest is compared case-insensitively to the stored digest, so hex
        // case in the digest does not matter.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(input))) {
            showAppInfo();
            // 8 is View.GONE, so the field and button disappear and the check cannot be run again.
            findViewById(pwdInput).setVisibility(8);
            findViewById(AppResources.id.btn_positive).setVisibility(8);
        }
        trackStep("mcface");
    }

    private void showAppInfo() {
        TextView textView = findViewById(AppResources.id.tv_app_info);
        trackStep("fabiavgcn");
        // The block is built one line per field. Any null getter result is concatenated as the
        // text "null".
        String info = "应用信息:" + "\n" + "appId: " + AbTestChecker.getAppId() + "\n"
                + "packageName: " + getPackageName() + "\n";
        trackStep("qqjqga");
        info += "channelId: " + AccountManager.getInstance().getConfig().getChannelId() + "\n"
                + "umengChannel: " + QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL") + "\n"
                + "memberId: " + AbTestChecker.getMemberId() + "\n"
                + "token: " + AbTestChecker.getToken() + "\n";
        trackStep("xig");
        info += "sdkVersion: " + AbTestChecker.getSdkVersion() + "\n"
                + "componentVersion: " + "mlgn4.jqbmi0.feoggmbm7" + "-" + "5.5.4" + "\n"
                + "ExAdVersion: " + readEvCode() + "\n"
                + "hasDaemon: " + hasDaemon() + "\n";
        trackStep("fdrosicy");
        info += "oaid: " + AdSdkManager.getInstance().getOaid() + "\n"
                + "_gmMediationAdSdk: " + GMMediationAdSdk.getSdkVersion();
        textView.setText(info);
        setCopyOnClick(textView);
        trackStep("crbeoce");
        InfoListView templateList = findViewById(AppResources.id.rv_template_info);
        templateList.setTextSize(16);
        // The API client's config is serialized to JSON. An empty result leaves the panel as it
        // was.
        String templateJson = QfqStringUtil.toJson(ApiClient.getInstance().getConfig());
        if (!TextUtils.isEmpty(templateJson)) {
            templateList.setJson(templateJson);
        }
        markCheckpoint();
        bindListClick(templateList);

        InfoListView adInfoList = findViewById(AppResources.id.rv_ad_info);
        adInfoList.setTextSize(16);
        trackStep("oshdpusqw");
        String adInfo = AbTestChecker.getAdInfo();
        if (!TextUtils.isEmpty(adInfo)) {
            adInfoList.setJson(adInfo);
        }
        trackStep("oohykt");
        bindListClick(adInfoList);

        InfoListView functionList = findViewById(AppResources.id.rv_function_info);
        markCheckpoint();
        functionList.setTextSize(16);
        // The panel is filled inside the callback, so it may fill after showAppInfo returns. The
        // click listener below is attached at once, whether or not data has arrived.
        InteractionAd.loadConfig(data -> {
            String json = QfqStringUtil.toJson(data);
            markTick();
            if (!TextUtils.isEmpty(json)) {
                functionList.setJson(json);
            }
        });
        bindListClick(functionList);

        markCheckpoint();
        InfoListView functionList2 = findViewById(AppResources.id.rv_function_info2);
        functionList2.setTextSize(16);
        // Here the panel takes the object directly instead of JSON. A null result leaves it
        // unchanged.
        PullUpAppConfig2.getInstance().requestData(data -> {
            if (data != null) {
                functionList2.setObjectData(data);
            }
        });
        trackStep("dxykdenshx");
        bindListClick(functionList2);

        InfoListView withdrawList = findViewById(AppResources.id.rv_withdraw_info);
        markCheckpoint();
        withdrawList.setTextSize(16);
        // Same pattern as above for the withdraw panel.
        GetAppJsonConfig.getInstance().requestData(data -> {
            if (data != null) {
                withdrawList.setObjectData(data);
            }
            markTick();
        });

        markCheckpoint();
        bindListClick(withdrawList);
    }

    private void bindListClick(InfoListView infoListView) {
        infoListView.setOnValueClickListener(this::onInfoItemClick);
    }

    private void onCopyClick(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }

    private void onInfoItemClick(InfoItem info) {
        // Only the item's right-hand value is copied, not its label.
        CharSequence text = info.getRightText();
        copyToClipboard(text);
    }

    private void copyToClipboard(CharSequence text) {
        // getSystemService may return null. In that case nothing is copied and no toast appears.
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        trackStep("kwe");
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        markCheckpoint();
    }

    private boolean hasDaemon() {
        // Returns true only if the named class can be loaded. Any exception while loading counts
        // as false.
        try {
            Class.forName("androidx.tool.kit.cp");
            markTick();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void setCopyOnClick(TextView textView) {
        textView.setOnClickListener(view -> onCopyClick(textView, view));
        markCheckpoint();
    }

    private void bindChannelToggle() {
        findViewById(AppResources.id.toogle_wechat_tv).setOnClickListener(this::onChannelToggleClick);
    }

    // Seven taps, each within 800 ms of the previous one, reset the login state.
    private void onChannelToggleClick(View v) {
        // The gap is measured from the previous tap. For example, taps at 0, 500, 1000, 1500,
        // 2000, 2500 and 3000 ms reach a count of 7. A first tap, or any gap over 800 ms, restarts
        // the count at 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            markCheckpoint();
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                markCheckpoint();
                // The count drops to 0 so the next quick tap starts over at 1.
                clickCount = 0;
                AccountManager.getInstance().logout(getApplicationContext());
                // After logout a "login_with_wx_once" preference is set to true, and the toast
                // asks the user to reopen the app.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                trackStep("arlml");
                ToastUtils2.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, including the seventh, so the next tap is timed against this one.
        lastClickTime = System.currentTimeMillis();
    }

    public static long markTick() {
        return 9198162155455450949L;
    }

    public static long markCheckpoint() {
        return -3452971859277845167L;
    }

    public static boolean trackStep(String tag) {
        return true;
    }
}
