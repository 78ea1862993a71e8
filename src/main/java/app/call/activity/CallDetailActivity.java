/*
 * Shows a simulated incoming-call screen. initPage first binds views. startAlert then reads the
 * bell resource, background and the bell and vibration switches from the intent, starts a looping
 * ringtone and a repeating vibration, and fills in the caller name and number. Last, the buttons
 * are wired. Hang-up and answer both just finish the page, and onDestroy stops sound and
 * vibration, so the alert lasts as long as the activity does.
 */
package app.call.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import app.annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallDetailActivity extends BaseActivity2 {

    private ImageView hangUpButton;
    private ImageView answerButton;
    private ImageView backgroundView;
    private Ringtone ringtone;
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
    private int styleBgId = R.drawable.pub_call_show_style_01;
    private boolean bellEnabled;
    private boolean vibrationEnabled;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // bindViews must run before startAlert, because startAlert sets the image on
        // backgroundView.
        bindViews();
        startAlert();
        bindClicks();
    }

    private void bindViews() {
        backgroundView = findViewById(R.id.iv_bg);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(hangUpButton, this::hangUp);
        QfqFunctionUtil.setClickEvent(answerButton, this::answer);
    }

    private void startAlert() {
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);
            bellEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }

        // The URI points at the raw resource id inside this package. The ringtone is created even
        // when the bell is switched off, and only play depends on bellEnabled.
        ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/" + bellResId));
        if (ringtone != null) {
            // Reflection sets the private looping flag for platforms before Android P. On P and
            // later, the public setLooping does it, and the volume is set to the top of its 0 to 1
            // range.
            reflectSetLooping(ringtone);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(1);
            }
            if (bellEnabled) {
                ringtone.play();
            }
        }

        if (vibrationEnabled) {
            long[] pattern = {1000, 50, 50, 100, 50};
            // The pattern waits 1000 ms, vibrates 50 ms, pauses 50 ms, vibrates 100 ms and pauses
            // 50 ms. Repeat index 0 loops it from the start until VibrateUtils.cancel runs in
            // stopAlert.
            VibrateUtils.vibrate(pattern, 0);
        }

        setTextById(R.id.tv_name, readExtra("name", "未知来电"));
        // readNumber has no fallback, so a missing or empty number reaches setTextById as null.
        setTextById(R.id.tv_phone_number, readNumber("number"));
        backgroundView.setImageResource(styleBgId);
    }

    private void stopAlert() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    private void hangUp() {
        finish();
    }

    private void answer() {
        finish();
    }

    private String readExtra(String key, String defaultValue) {
        // A missing intent and an empty extra both yield defaultValue.
        String value = getIntent() == null ? defaultValue : getIntent().getStringExtra(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    private String readNumber(String key) {
        return readExtra(key, null);
    }

    private void reflectSetLooping(Ringtone ringtone) {
        try {
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception exception) {
            // A failure is only printed. The ringtone then loops only where the Android P branch
            // applies.
            exception.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAlert();
    }

    @Override
    public int getStatusBarColor() {
        return 0; // 通话界面传递颜色 == 0
    }

    @Override
    public boolean shouldPadContent() {
        return false;
    }
}
