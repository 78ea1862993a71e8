/*
 * Shows a short-lived guide panel that NotificationPermissionDialog starts over the notification
 * settings screen. initPage docks the window full-width at the bottom and lets touches and keys
 * reach the screen behind. It shows the launcher mipmap in the icon view and closes itself after
 * five seconds.
 */
package app.core.main.module.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity2;
import app.core.main.AppResources;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {

    public static void show(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        // NEW_TASK lets it start outside the caller's task, and excluding it from recents keeps
        // this brief panel out of the app switcher.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    private void closeGuide() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initPage(@Nullable Bundle saveInstanceState) {
        Window this_ = getWindow();
        this_.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams the = this_.getAttributes();
        // NOT_TOUCH_MODAL and NOT_FOCUSABLE send touches outside this window, and key input, to
        // the window behind, so settings stays usable.
        the.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        the.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        the.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        the.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this_.setAttributes(the);
        ImageView iv = findViewById(AppResources.id.notification_large_icon);
        iv.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        handler.postDelayed(this::closeGuide, 5000L);
    }
}
