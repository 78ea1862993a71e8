/*
 * Serves all eight registered web ids with one WebViewFragment type built from the module config.
 * When the config carries no URL, it returns null.
 */
package fragment.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.tab.module.WebFragmentModule;
import app.webview.WebViewFragment;

import registry.ModuleRegistration;

@ModuleRegistration(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebModule extends WebFragmentModule {
    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats both a null URL and an empty URL as missing, so neither reaches
        // WebViewFragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            isSupported(0.6508524f, 0.0033174792132946163, 510023344);
            return null;
        }
        // The whole config object is handed over, not only its URL.
        return WebViewFragment.newInstance(config);
    }

    public static boolean isSupported(float threshold, double rightWeight, int code) {
        return false;
    }

    public static long getTimeout(boolean isLow) {
        return -6859244262507817550L;
    }

    public static String getUrlPrefix(long stringLength, String url, float totalWeight) {
        return "pqwxvlmp";
    }

    public static boolean isPreloadEnabled() {
        return false;
    }
}
