/*
 * Turns the module config into a CommonWebFragment whose arguments hold the URL and the config's
 * ext map as JSON. When the module is selected with action 1 from an Activity, it opens the same
 * URL and JSON as a page instead, either through an Intent to getFragmentClass or through
 * WebPageLauncher.
 */
package app.tab.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.CommonWebFragment;

import app.util2.WebPageLauncher;
import app.util2.ActivityStarter;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        String from_url = this.config.getUrl();
        if (TextUtils.isEmpty(from_url)) {
            // A null or empty URL yields no fragment, so callers receive null.
            return null;
        }
        Fragment webFragment = new CommonWebFragment();
        webFragment.setArguments(buildArguments(from_url));
        return webFragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // Only -1 is replaced with 1; any other preloading value already on the config is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean back, boolean force) {
        super.onModuleSelected(context, back, force);
        if (this.config.getAction() == 1 && (context instanceof Activity)) {
            String pageConfig = QfqStringUtil.toJson(this.config.getExt());
            // getFragmentClass returns null in this class, so the WebPageLauncher branch runs; an
            // override that returns a class takes the Intent branch instead.
            if (getFragmentClass() != null) {
                Bundle mBundle = new Bundle();
                mBundle.putString("ext_webView_from_url", this.config.getUrl());
                mBundle.putString("ext_webView_pageconfig", pageConfig);
                Intent intent = new Intent(context, getFragmentClass());
                intent.putExtras(mBundle);
                ActivityStarter.startActivity(context, intent);
                return;
            }
            WebPageLauncher.openPage((Activity) context, 0, this.config.getUrl(), pageConfig);
        }
    }

    public Bundle buildArguments(String url) {
        Bundle mBundle = new Bundle();
        mBundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = this.config.getExt();
        // isDark is put into the map that getExt returns, and only when that map is non-empty and
        // lacks the key; a null or empty map gets no isDark.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            ext.put("isDark", Boolean.valueOf(this.config.isDarkTheme()));
        }
        String pageConfig = QfqStringUtil.toJson(this.config.getExt());
        // A null or empty JSON result leaves the pageconfig key out of the bundle.
        if (!TextUtils.isEmpty(pageConfig)) {
            mBundle.putString("ext_webView_pageconfig", pageConfig);
        }
        return mBundle;
    }

    public Class getFragmentClass() {
        return null;
    }
}
