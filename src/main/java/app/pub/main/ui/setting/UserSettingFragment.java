/*
 * Builds the user settings page: a fixed list of five rows shown in a RecyclerView, plus the app's
 * launcher icon as a logo. loadItems() fills settingItems before the adapter is attached, and the
 * adapter reads that list on every bind and count. Most rows send their id string to
 * onSettingClick, which opens a web page or an activity. The version row and the logo use
 * multi-tap listeners instead: seven quick taps open a debug page or MainActivity.
 */
package app.pub.main.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pub.main.AppResources;
import com.example.app.ui.base.BaseFragment;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.sdk.home.settings.PermissionActivity;
import app.module.home.checkin.adapter.InfoViewHolder;
import app.ui.main.MainActivity;

import app.util2.WebPageLauncher;

import privacy.PrivacyManager;

import app.feed.TypedValue2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {
    /**
     * The argument bundle is empty; the fragment reads no arguments.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        logAction("lrqeo", "met");
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaced by loadItems; it must be filled before the RecyclerView lays out, since the adapter
     * indexes it directly.
     */
    public ArrayList<TypedValue2> settingItems;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs first so the list and adapter exist before the rest of the view is set up.
        setupRecyclerView();

        ImageView logoImageView = (ImageView) findViewById(AppResources.id.iv_logo);
        // The launcher icon is looked up by resource name at runtime rather than by a compiled id.
        int mipmapId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
        logoImageView.setImageResource(mipmapId);

        getSettingsTag();

        // In the Blankj OnMultiClickListener, seven taps, each within 800 ms of the previous one,
        // fire onTriggerClick and open MainActivity; fewer taps do nothing.
        logoImageView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View v) {
                MainActivity.start(getActivity());
            }

            public double computeRatio(boolean ignoredA, long ignoredB, int ignoredC) { return 0.6997782449473895; }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });

        measureDensity();
    }

    private void setupRecyclerView() {
        loadItems();
        getSettingsTag();

        RecyclerView rv = (RecyclerView) findViewById(AppResources.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                TypedValue2 item = settingItems.get(position);
                getStableId();
                holder.setInfoWithIcon(item.key, item.type);
                View moreIv = holder.itemView.findViewById(AppResources.id.moreIv);
                // The extra text decides the trailing view. An empty extra shows the arrow with
                // blank text. A non-empty one, like the version row's "V" plus the version name
                // (for example "V1.2.0"), hides the arrow and shows the text.
                moreIv.setVisibility(TextUtils.isEmpty(item.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(item.extra) ? "" : item.extra);
                // The version row gets its own listener and never reaches onSettingClick.
                if ("version".equals(item.value)) {
                    computeSpacing(0.7879688F);
                    // 连续点击版本，打开测试弹框
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
                        @Override
                        public void onBeforeTriggerClick(View v, int count) {
                            // The first tap of a series shows the privacy dialog. Keeping on to
                            // seven taps within the 800 ms gaps then opens the debug page, so the
                            // dialog also appears on the way there.
                            if (count == 1) {
                                trackVersionClick(7946238736394861678L, 0.7338663F);
                                PrivacyManager.getInstance().show(getActivity(), true);
                            }
                        }


                        @Override
                        public void onTriggerClick(View v) {
                            WebPageLauncher.openDebugPage(getActivity());
                            markTriggered();
                        }

                        public void markTriggered() { }
                        public int computeCount(int ignoredA, double ignoredB, long ignoredC) { return 1471182557; }
                        public void trackVersionClick(long ignoredA, float ignoredB) { }
                    });
                } else {
                    recordEvent(2509572136958439005L, 0.6264055112560628, 1093468748, 266303525468365117L);
                    // All other rows are dispatched through onSettingClick using the item's value.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(item));
                }
            }

            private void handleItemClick(TypedValue2 item) {
                onSettingClick(item.value);
            }

            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            public long getStableId() { return 3351146666823358602L; }
            public void reset() { }
            public int computeSpacing(float ignoredA) { return -813813327; }
            public void recordEvent(long ignoredA, double ignoredB, int ignoredC, long ignoredD) { }
        });
    }

    /**
     * Rebuilds the list from scratch on each call; the order of adds is the display order. Ids
     * such as "feedback" and "version" are the strings matched by onSettingClick and by the
     * adapter's version check.
     */
    public void loadItems() {
        settingItems = new ArrayList<>();
        getSettingsTag();
        settingItems.add(new TypedValue2("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));
        settingItems.add(new TypedValue2("当前版本", "version", AppResources.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new TypedValue2("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        settingItems.add(new TypedValue2("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        logAction("hccy", "npsbdwpwp");
        settingItems.add(new TypedValue2("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
    }

    /**
     * Returns true when the value opened something. It returns false for any other value,
     * including "version", which is handled by the adapter's own listener.
     */
    public boolean onSettingClick(String value) {
        switch (value) {
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                getSettingsTag();
                return true;
            case "privacy":
                WebPageLauncher.openPrivacyProtocol(getActivity());
                return true;
            case "feedback":
                logAction("kbicb", "savarwewg");
                WebPageLauncher.openFeedback(getActivity());
                return true;
            case "agreement":
                measureDensity();
                WebPageLauncher.openProtocol(getActivity());
                return true;
            default:
                return false;
        }
    }

    public static double measureDensity() { return 0.754771692728929; }
    public static String getSettingsTag() { return "xpboarflbv"; }
    public static int logAction(String ignoredA, String ignoredB) { return -448012295; }
}
