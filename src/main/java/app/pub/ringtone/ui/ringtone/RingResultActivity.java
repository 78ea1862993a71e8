/*
 * Shows the outcome of setting a ringtone: a success or failure icon and headline, an optional
 * error reason, a confirm button and a feed ad whose slot depends on the outcome. launchResult
 * packs "success" and an optional "reason" into the intent, and initPage reads them back. The back
 * key is swallowed, so only the confirm button closes the page.
 */
package app.pub.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import sdk.pub.widget.feed.FeedAdView;
import app.pub.ringtone.AppResources;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingResultActivity extends BaseActivity2 {
    public static void launchResult(Context context, boolean success, String reason) {
        Intent intent = new Intent(context, RingResultActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", success);
        // An empty reason is left out of the intent, so initPage treats null and empty the same as
        // no reason.
        if (!TextUtils.isEmpty(reason)) {
            intent.putExtra("reason", reason);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle bundle) {
        // A missing extra counts as failure.
        boolean success = getIntent().getBooleanExtra("success", false);
        // The extra rotating image appears only on success.
        findViewById(AppResources.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ImageView setRotate2Iv = findViewById(AppResources.id.setRotate2Iv);
        setRotate2Iv.setImageResource(success ? AppResources.mipmap.pub_ringtone_4_pop_set_ringtone_result_success : AppResources.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);

        setTextById(AppResources.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");

        String reason = getIntent().getStringExtra("reason");
        // The error view is made visible only when a non-empty reason arrived;
        // RingDownloadActivity always passes null here.
        if (!TextUtils.isEmpty(reason)) {
            setTextById(AppResources.id.tv_error, reason).setVisibility(View.VISIBLE);
        }

        Button btn01 = findViewById(AppResources.id.btn01);
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, () -> closeResult());

        FeedAdView feedView = findViewById(AppResources.id.feed_view);
        // The feed slot id differs between success and failure, so the ad request depends on the
        // outcome.
        feedView.loadFeed(success ? "dialer_settingringsucceed_feed": "dialer_settingringundone_feed");
    }

    private void closeResult() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }
}
