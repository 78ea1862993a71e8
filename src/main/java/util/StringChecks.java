/*
 * Starts the content SDKs (AppLog, the content feeds, the novel reader) through SdkInitializer
 * once the host SDK is up, from the config file in the assets, and hands the outcome to the
 * content pages (utils.StringChecks). Also converts dp to pixels.
 */
package util;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import adconfig.AdConfig2;
import app.init.SdkInitializer;
import bootstrap.InitParams;
import vch.qqf.common.bean.QfqSdkInfo;

public class StringChecks {

    private static final StringChecks INIT_KEY = new StringChecks();
    private static final String CONFIG_FILE = "csj_content.json";

    private Context context;
    private QfqSdkInfo info;

    public static StringChecks getInitKey() {
        return INIT_KEY;
    }

    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public synchronized void init(Context context, QfqSdkInfo info) {
        this.context = context.getApplicationContext();
        this.info = info;
        InitParams params = new InitParams();
        params.info = info;
        params.config = readConfig(this.context);
        params.enabled = params.config != null && params.config.init != null && params.config.novel != null;
        params.listener = (success, message) -> utils.StringChecks.getInstance().onStarted(success, message);
        if (!params.enabled) {
            utils.StringChecks.getInstance().onStarted(false, "no " + CONFIG_FILE);
            return;
        }
        new SdkInitializer().init(this.context, params);
    }

    /** Starts the content SDKs again with what the last start was given. */
    public synchronized void restart() {
        if (context != null) {
            init(context, info);
        }
    }

    private static AdConfig2 readConfig(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, AdConfig2.class);
        } catch (Exception e) {
            return null;
        }
    }
}
