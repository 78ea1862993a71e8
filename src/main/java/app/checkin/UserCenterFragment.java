/*
 * Builds a user-center screen with three parts: a settings list, a server-supplied task panel and
 * two kinds of timed ads. onCreateView inflates the subclass layout and reads the ad settings. It
 * then fills the list from a cache or from UserCoinManager LiveData, runs the subclass initData,
 * shows ads and requests tasks. Ads are throttled by two boolean gates. Showing an ad closes its
 * gate, and a delayed Handler callback reopens it after the configured gap in milliseconds.
 * Subclasses supply the layout, the cached items and data setup, and may hook item binding and
 * unknown item values.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.sdk.home.settings.PermissionActivity;
import app.sdk.home.settings.SettingsActivity;
import app.ads.mediation.bridge.AdLauncher;
import app.module.home.checkin.adapter.InfoViewHolder;
import app.model.data.LinkSetting;
import app.model.data.MenuEntry;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.WebPageLauncher;

import privacy.PrivacyManager;

import core.PackageUtils;
import core.StringChecks;
import app.RequestQueueFactory;

import app.feed.ImageLoader;
import app.feed.MenuItem;
import app.feed.UserCoinManager;
import app.feed.ApiHosts;

import ads.AdManager;
import ads.InteractionAd;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {

    /**
     * Keys shared by the fragment arguments and the saved instance state, so the same names carry
     * the ad settings in both paths.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    /**
     * Root view inflated in onCreateView; null until then, which makes findViewById return null.
     */
    private View contentView;
    /**
     * Time of the previous tap on the "version" item, used with clickCount to detect rapid
     * repeated taps.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    private List<MenuItem> items = new ArrayList<>();
    /**
     * Minimum time between feed ad loads, stored in milliseconds once read from arguments.
     */
    private int feedAdGapTime = 0;
    /**
     * Minimum time between dialog ads in milliseconds; -1 from arguments means dialog ads are off
     * for good.
     */
    private int dialogAdGapTime = 0;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Gate for loading a feed ad; closed by pauseFeedAd and reopened by a delayed callback.
     */
    private boolean feedAdEnabled = true;
    private boolean dialogAdEnabled = true;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Bound to the looper of the thread that creates the fragment; it runs the delayed
     * gate-reopening callbacks.
     */
    private Handler handler = new Handler();

    /**
     * Looks up views inside the inflated content rather than the activity, so it only works after
     * onCreateView has set contentView.
     */
    public View findViewById(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);

        // The ad settings must be read before showFeedAd and the list setup run, because
        // showFeedAd uses the ad codes and gaps.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        initData();
        showFeedAd();
        loadTaskList();
        return contentView;
    }

    public abstract int getContentLayoutId();

    /**
     * 从保存状态或参数中读取广告间隔与广告位
     */
    public void onCreateView(Bundle savedInstanceState) {
        // Saved state already holds millisecond values written by onSaveInstanceState, so it is
        // read back without the seconds-to-ms conversion; converting again would turn 60000 into
        // 60000000.
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            if (dialogAdGapTime == -1) {
                dialogAdEnabled = false;
            }
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                feedAdGapTime = bundle.getInt(FEED_AD_GAP_TIME_KEY);
                // Arguments give seconds with a floor of 60: 30 becomes max(30,60)*1000 = 60000
                // ms, and 120 becomes 120000 ms; a missing key reads as 0 and so also gives 60000.
                feedAdGapTime = Math.max(feedAdGapTime, 60) * 1000;
                // A default of -1 tells a missing dialog gap apart from an explicit 0, which would
                // be raised to 60000 ms.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);

                // With no dialog gap given, the dialog gate is closed here, and scheduleDialogAd
                // never reopens it while the gap stays -1.
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdEnabled = false;
                }
            } else {
                // Without arguments, both ads use a 60-second gap and fixed ad codes.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending gate-reopening callbacks so none run after the fragment is gone.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    /**
     * Every time the fragment becomes visible it tries the ads again; the gates decide whether
     * anything actually loads.
     */
    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (isVisibleToUser) {
            showFeedAd();
        }
    }

    /**
     * Saves the ad settings in their converted millisecond form; the gate flags are not saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Called after the settings list is set up and before ads and tasks load.
     */
    public abstract void initData();

    /**
     * Runs last in onBindViewHolder, so a subclass can change the default binding or replace the
     * click listener.
     */
    public void onBindSettingItem(InfoViewHolder holder, MenuItem item) {

    }

    /**
     * Receives the value of any tapped item whose value matches none of the built-in cases.
     */
    public void onUnknownSetting(String value) {

    }

    /**
     * Returning null or an empty list makes the list wait for UserCoinManager LiveData instead.
     */
    public abstract ArrayList<MenuItem> loadCachedItems();

    /**
     * Creates the settings list adapter over the items field and picks the data source: cached
     * items if present, otherwise the LiveData updates.
     */
    private void setupRecyclerView() {
        final UserCoinManager userCoinManager = UserCoinManager.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new InfoViewHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.setInfoWithIcon(item.key, item.type);
                // The arrow icon shows only when the item has no extra text; otherwise the extra
                // text takes its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.extra) ?
                        View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.extra) ?
                        "" : item.extra);

                holder.itemView.setOnClickListener(v -> {
                    // The UserCoinManager API service, when present, gets the tap first; if
                    // shouldHandleItem returns true, the built-in handling is skipped.
                    UserCoinManager.ItemActionFilterRouter apiService = userCoinManager.getApiService();
                    if (apiService != null
                            && apiService.shouldHandleItem(position, item)) {
                        return;
                    }
                    // Both "beanDetail" and "withdraw" open the same cash-out details page.
                    switch (item.value) {
                        case "beanDetail":
                        case "withdraw":
                            WebPageLauncher.openCashoutDetails(getActivity());
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        case "feedback":
                            WebPageLauncher.openFeedback(getActivity());
                            break;
                        case "agreement":
                            WebPageLauncher.openProtocol(getActivity());
                            break;
                        case "privacy":
                            WebPageLauncher.openPrivacyPolicy(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case "person":
                            WebPageLauncher.openProfile(getActivity());
                            break;
                        case "version":
                            // 间隔800ms内连续点击7次打开调试页
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                // A tap more than 800 ms after the previous one starts a new count
                                // at 1 and runs the privacy check. Quicker taps count up, and the
                                // seventh opens the debug page and resets the count to 0.
                                clickCount = 1;
                                PrivacyManager.getInstance().check(getActivity(), true);
                            } else {
                                ++clickCount;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    WebPageLauncher.openDebugPage(getActivity());
                                }
                            }
                            lastClickTime = System.currentTimeMillis();
                            break;
                        default:
                            // Unrecognised values go to the subclass hook, which does nothing by
                            // default.
                            onUnknownSetting(item.value);
                    }
                });

                onBindSettingItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };

        recyclerView.setAdapter(adapter);
        // This local list shadows the items field; it is copied into the field only when it is
        // non-empty.
        ArrayList<MenuItem> items = loadCachedItems();
        if (items == null || items.isEmpty()) {
            // The observer is tied to the view lifecycle, so updates stop when the view is
            // destroyed.
            if (userCoinManager.getItemsLiveData().getValue() == null) userCoinManager.loadMenuItems(getContext());
            userCoinManager.getItemsLiveData().observe(getViewLifecycleOwner(), this::updateItems);
        } else {
            this.items = items;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Replaces the whole list and redraws every row; null updates are ignored and keep the current
     * items.
     */
    private void updateItems(List<MenuItem> itemList) {
        if (itemList == null) {
            return;
        }
        items = itemList;
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends a fire-and-forget click event; an empty id sends nothing, and the response and any
     * error are ignored.
     */
    private void reportStatistic(String statisticId, String eventName) {
        if (TextUtils.isEmpty(statisticId)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", statisticId);
            params.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdManager.getInstance().post(ApiHosts.getApiUrl(), "home/Recommend2Summary0602", params,
                new RequestQueueFactory.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
    }

    /**
     * Requests the user-center task tabs and fills taskPnl with up to two task cards; nothing is
     * requested while StringChecks is disabled.
     */
    private void loadTaskList() {
        if (!StringChecks.getInstance().isEnabled()) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager.getInstance().post(ApiHosts.getApiUrl(), "v1/OtherTabs", params,
                new RequestQueueFactory.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Reads model.tabs.usercenter; any exception while parsing or building
                            // views is caught below, leaving the panel as far as it was built.
                            JSONObject jsonObject = null;
                            if (response != null) {
                                jsonObject = response.optJSONObject("model")
                                        .optJSONObject("tabs");
                            }
                            if (jsonObject != null && jsonObject.has("usercenter")) {
                                // The usercenter array is turned back into a string and parsed
                                // into a list of MenuEntry objects through a Gson TypeToken.
                                List<MenuEntry> menuEntryList = (ArrayList<MenuEntry>) QfqStringUtil.fromJson(
                                        jsonObject.opt("usercenter").toString(),
                                        new TypeToken<ArrayList<MenuEntry>>() {
                                        }.getType());
                                // An empty or unparseable list returns early and leaves any task
                                // views already in the panel.
                                if (menuEntryList == null || menuEntryList.isEmpty()) return;

                                LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                                // Existing cards are cleared so repeated responses do not stack
                                // up.
                                taskPnl.removeAllViews();
                                // 最多展示2个任务
                                for (MenuEntry entry : menuEntryList) {
                                    // The limit is checked before each entry, so skipped entries
                                    // do not use up one of the two slots.
                                    if (taskPnl.getChildCount() >= 2) break;
                                    int action = entry.action;
                                    if (action == 4) {
                                        // 已安装的应用不再展示下载任务
                                        if (entry.actionSetting != null
                                                && PackageUtils.isInstalled(getActivity(),
                                                entry.actionSetting.packageName, "{}")) {
                                            continue;
                                        }
                                    }
                                    // Action 4 cards get the download label and every other action
                                    // gets the view label.
                                    View view = LayoutInflater.from(getActivity())
                                            .inflate(R.layout.layout_usercenter_task_item, null);
                                    ((TextView) view.findViewById(R.id.titleTv)).setText(entry.title);
                                    ((TextView) view.findViewById(R.id.descTv)).setText(entry.desc);
                                    ((TextView) view.findViewById(R.id.moreTv))
                                            .setText(action == 4 ? "下载领取" : "立即查看");
                                    ImageLoader.loadImage(getActivity(), entry.icon,
                                            (ImageView) view.findViewById(R.id.imageIv));
                                    view.setOnClickListener(v -> {
                                        LinkSetting setting = entry.actionSetting;
                                        // An entry without actionSetting does nothing on tap and
                                        // is not reported.
                                        if (setting == null) return;
                                        switch (action) {
                                            case 4:
                                                PackageUtils.download(getActivity(),
                                                        entry.actionSetting.url,
                                                        entry.actionSetting.name,
                                                        "", "{}");
                                                break;
                                            case 6:
                                                WebPageLauncher.openPageWithTitle(getActivity(),
                                                        entry.actionSetting.url,
                                                        entry.title);
                                                break;
                                            case 7:
                                                if (action == 7) {
                                                    PackageUtils.openLink(1,
                                                            setting.url,
                                                            null,
                                                            getActivity());
                                                }
                                                break;
                                        }
                                        // Reports the tap as "usercenter_" plus the entry id for
                                        // every action, including values with no case above.
                                        reportStatistic("usercenter_" + entry.id, "");
                                    });
                                    taskPnl.addView(view);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
    }

    private void resumeFeedAd() {
        feedAdEnabled = true;
    }

    /**
     * Closes the feed ad gate and reopens it after feedAdGapTime, so feed ads load at most once
     * per gap, for example once a minute by default.
     */
    private void pauseFeedAd() {
        feedAdEnabled = false;
        handler.postDelayed(this::resumeFeedAd, feedAdGapTime);
    }

    private void enableDialogAd() {
        dialogAdEnabled = true;
    }

    /**
     * Loads a feed ad into advertIv and, while the fragment is visible, a dialog ad, each only
     * when its gate is open. Nothing happens before the view exists, when the layout has no
     * advertIv, or while StringChecks is disabled.
     */
    private void showFeedAd() {
        try {
            if (!isAdded() || contentView == null) {
                return;
            }
            if (findViewById(R.id.advertIv) == null
                    || !StringChecks.getInstance().isEnabled()) {
                return;
            }
            // When the gate is closed the previously loaded feed ad stays in place.
            if (feedAdEnabled) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.advertIv);
                frameLayout.setVisibility(View.VISIBLE);
                AdLauncher.loadFeedAd(getActivity(), frameLayout, feedAdCode, null);
                pauseFeedAd();
            }

            // The dialog gate is closed before the ad is requested, so repeated visibility changes
            // cannot start a second dialog while one is pending.
            if (isVisible() && dialogAdEnabled) {
                dialogAdEnabled = false;
                AdLauncher.loadInteractionAd(getActivity(), 2, interactionAdCode,
                        true, new InteractionAd.Listener() {
                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onDismiss() {
                                // Closing or failing the dialog ad both start the gap, so the next
                                // dialog can appear only dialogAdGapTime ms later.
                                scheduleDialogAd();
                            }

                            @Override
                            public void onError(int code, String error) {
                                scheduleDialogAd();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reopens the dialog gate after the configured gap; a negative gap, meaning dialog ads are
     * off, leaves the gate closed.
     */
    private void scheduleDialogAd() {
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdEnabled = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }
}
