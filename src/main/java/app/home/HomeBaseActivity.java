/*
 * Base of the main (tabs) screen. It sets the subclass's layout, finds the tab host (PagerView)
 * in it and, on a fresh start, brings up the splash screen through SplashManager once the screen
 * is in front; when the splash finishes, the main page is shown: the server's app config is made
 * available, the tabs are built and selected, and onMainPageShown is called with the selected
 * tab. A launcher intent carrying a splash code (a splash after a long background stay) brings the
 * splash up again. The EXIT_APP broadcast (privacy refused on the splash) closes the screen.
 * Subclasses get hooks for tab selection and special pages ("open this key": a tab of that name
 * is selected), and may switch off the update check and the coin refresh done on each resume.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ads.nativefeed.PagerView;
import app.config7.GetAppJsonConfig;
import app.feed.UserCoinManager;
import app.splash.SplashManager;
import app.tab.module.TabManager;
import splashapi.NavigationBarHelper;

public abstract class HomeBaseActivity extends FragmentActivity {

    public static final String ACTION_EXIT_APP = "EXIT_APP";

    /**
     * The tab host found in the layout, or null when the layout has none.
     */
    public PagerView pageContainer;

    private String pendingSplashCode;
    private boolean mainPageRequested;
    private boolean mainPageShown;
    private boolean timerEnabled = true;

    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initContentView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public void initContentView(@Nullable Bundle savedInstanceState) {
        pageContainer = findPager(getWindow().getDecorView());
        IntentFilter filter = new IntentFilter(ACTION_EXIT_APP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, filter);
        }
        if (savedInstanceState == null) {
            String code = getIntent() != null ? getIntent().getStringExtra("code") : null;
            pendingSplashCode = TextUtils.isEmpty(code) ? SplashManager.SPLASH_CODE : code;
        } else {
            // restored: no splash; the page is rebuilt once the subclass has finished its setup
            getWindow().getDecorView().post(this::showMainPage);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String code = intent != null ? intent.getStringExtra("code") : null;
        if (!TextUtils.isEmpty(code)) {
            pendingSplashCode = code;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingSplashCode != null) {
            String code = pendingSplashCode;
            pendingSplashCode = null;
            bringUpSplash(code);
        } else if (timerEnabled && mainPageShown) {
            UserCoinManager.getInstance().fetchUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(exitReceiver);
        } catch (IllegalArgumentException notRegistered) {
            // initContentView did not run
        }
        super.onDestroy();
    }

    /**
     * Opens the splash over this screen; the main page follows when the splash finishes.
     */
    private void bringUpSplash(String code) {
        if (!mainPageRequested) {
            SplashManager.getInstance().addListener(new NavigationBarHelper() {
                @Override
                public void onFinish(int finishCode) {
                    showMainPage();
                }
            });
        }
        SplashManager.startSplash(this, code);
    }

    /**
     * Builds the tabs once the app config is at hand (from cache or the backend), selects the
     * configured tab and calls onMainPageShown. Later calls do nothing.
     */
    public void showMainPage() {
        if (mainPageRequested) {
            return;
        }
        mainPageRequested = true;
        GetAppJsonConfig.getInstance().requestData(config -> runOnUiThread(this::buildTabs));
    }

    private void buildTabs() {
        if (mainPageShown || isFinishing()) {
            return;
        }
        mainPageShown = true;
        int selected = 0;
        if (pageContainer != null) {
            pageContainer.init(this);
            pageContainer.setOnTabSelectedListener(this::onTabSelected);
            selected = TabManager.getInstance().getSelectedIndex();
        }
        onMainPageShown(selected);
    }

    public void onMainPageShown(int tabIndex) {
    }

    public void onTabSelected(int position) {
    }

    /**
     * Selects the tab whose module has this name; false when there is none.
     */
    public boolean openSpecialPage(String openKey) {
        if (pageContainer == null || TextUtils.isEmpty(openKey)) {
            return false;
        }
        for (int i = 0; i < pageContainer.getPageSize(); i++) {
            if (pageContainer.getModuleAt(i) != null && pageContainer.getModuleAt(i).getConfig() != null
                    && openKey.equals(pageContainer.getModuleAt(i).getConfig().getName())) {
                pageContainer.setCurPage(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Whether this screen reports the member flag for its user; off unless a subclass says so.
     */
    public boolean canReportMemberFlag() {
        return false;
    }

    public boolean isUpdateCheckDisabled() {
        return false;
    }

    /**
     * Switches the coin refresh done each time the main page comes back to the front.
     */
    public void setTimerEnabled(boolean enabled) {
        timerEnabled = enabled;
    }

    private static PagerView findPager(View view) {
        if (view instanceof PagerView) {
            return (PagerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PagerView found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
