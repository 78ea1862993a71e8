/*
 * Shows a short, uncancellable interstitial page with a text message and a spinning background,
 * and closes itself when the spin ends. initPage copies the "data" string extra into the content
 * view, then starts a single 2000 ms rotation on the background image. The animation's end
 * callback is the only place that finishes the page, because both the back button and the back key
 * are swallowed. The page's lifetime is therefore tied to that one animation run.
 */
package com.zenrobex.feature.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotation.NonNull2;

import com.example.app.ui.base.BaseActivity2;
import com.zenrobex.feature.AppResources;

public class RewardVideoActivity extends BaseActivity2 {

    /**
     * This field holds the only animation whose end callback closes the page.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void onBackPressed() {
        // 不允许用户直接退出
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, matching the empty onBackPressed, so the user
        // cannot leave before the spin ends.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        recordAnimationStart(0.32997906F, "natgjyyiku", -2011790173, 0.34961373F);

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_activity_video_reward_temp;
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
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Without an Intent the text view keeps its layout text. A missing "data" extra sets a
        // null text.
        if (intent != null) {
            isReady(9206368606401733379L, 0.76529205F, 0.8771991800970118, -7002973374328649964L);

            String text = intent.getStringExtra("data");
            TextView hintTextView = findViewById(AppResources.id.tv_content);
            hintTextView.setText(text);
        }

        isReady(-8280781954243000237L, 0.49541897F, 0.8122082057881869, -1958662847659890468L);

        // Rotates a full turn around the view's own centre: pivot type 1 is
        // Animation.RELATIVE_TO_SELF, and 0.5f is half the width and height.
        spinAnimation = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
        // No repeat count is set, so the rotation plays once, and the page stays open for about
        // two seconds.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Finishing on animation end is the page's only exit, so the page stays open if
                // the animation never completes.
                RewardVideoActivity.this.finish();

                endCode(true, 0.24584163387566138, 0.6154878942591254);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // do nothing
            }

            // Returns a fixed value and ignores all arguments.
            public int endCode(boolean flag, double first, double second) {
                return -1753959203;
            }

            public double progressRatio(long time, float first, float second) {
                return 0.37100285042045766;
            }

            public boolean isRepeating() {
                return false;
            }

            public long frameStamp(int index, String label) {
                return -2681118438925585538L;
            }
        });

        recordAnimationStart(0.14806885F, "gqu", 893468010, 0.94848627F);

        // Starting the animation here begins the two-second lifetime of the page; the view is
        // looked up without a null check, so the layout must contain `iv_anim_bg`.
        findViewById(AppResources.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    public static String getHintText() {
        return "mxlmnbmvv";
    }

    public static long getDuration(long currentPosition,String id,String label,String name) {
        return -2898299907971709617L;
    }

    /**
     * Always returns true, regardless of its arguments.
     */
    public static boolean isReady(long x,float y,double z,long time) {
        return true;
    }

    public static void sendTrackingEvent(boolean hasListener,String id,String name) {
    // do nothing
    }

    public static void recordAnimationStart(float x,String tag,int currentPosition,float value) {
        // do nothing
    }

}
