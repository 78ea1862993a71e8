/*
 * Keeps the user's privacy consent in SharedPreferences and runs the consent prompt. Until the
 * user agrees, every splash screen that opens asks for consent with the privacy dialog (request
 * code 70: RESULT_OK agreed, RESULT_CANCELED refused). Agreeing stores the consent and tells the
 * startup initializers, the privacy observers and the app-state listener.
 */
package app.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.ui.splash.SplashActivity;
import callback.RingSettingListener;
import framework.base.core.state.AppStateNotifier;
import lib.base.core.privacy.PrivacyActivity;
import lib.base.core.privacy.PrivacyManager;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class ConsentManager {

    public static final int REQUEST_CODE = 70;
    private static final String KEY_CONSENT = "privacy_consent_given";

    private static Application promptArmedFor;

    private ConsentManager() {
    }

    /**
     * Reads the stored consent and, the first time it is called with an Application, arms the
     * prompt that splash screens show while consent is missing.
     */
    public static boolean checkConsent(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application && app != promptArmedFor) {
            promptArmedFor = (Application) app;
            promptArmedFor.registerActivityLifecycleCallbacks(new PromptCallbacks());
        }
        return hasConsent(context);
    }

    public static boolean hasConsent(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_CONSENT, false);
    }

    /**
     * True once the first launch has been completed by agreeing; only then does a splash log in
     * straight away.
     */
    public static boolean isFirstLaunch(Context context) {
        return hasConsent(context);
    }

    public static void giveConsent(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_CONSENT, true);
        QfqBaseInitializer.notifyPrivacyConfirm();
        PrivacyManager.getInstance().notifyConsent(true);
        AppStateNotifier.getInstance().notifyFinish(true);
    }

    public static void clearConsent(Context context) {
        QfqPreferencesUtil.remove(context, KEY_CONSENT);
    }

    /**
     * Shows the privacy dialog again; refusing it (result code 0) is the caller's cue to clear
     * the consent.
     */
    public static void revokeConsent(Activity activity) {
        PrivacyActivity.start(activity, REQUEST_CODE);
    }

    private static class PromptCallbacks extends RingSettingListener {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (savedInstanceState == null && activity instanceof SplashActivity && !hasConsent(activity)) {
                PrivacyActivity.start(activity, REQUEST_CODE);
            }
        }
    }
}
