/*
 * Concrete splash screen built on the base splash activity: it keeps the parent's creation path,
 * locks the screen to portrait, ignores splash results and load starts, and answers a successful
 * login by calling startLogin(true).
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotation.NonNull2;

public class SplashActivity extends app.ui.splash.SplashActivity {
    public static String buildSplashTag(double delay, float ratio) {
        return "uuvxaxnf";
    }

    public static int splashDelay(double delay) {
        return 1355262341;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned delay is discarded, so this call changes nothing about creation.
        splashDelay(0.4042047209106787);
    }

    @Override
    public void onSplashResult(boolean value) {
    }

    @Override
    public void onLoginSuccess() {
        startLogin(true);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoadStart() {
    }
}
