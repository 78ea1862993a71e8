/*
 * Lists installed non-system apps other than this one in a four-column grid, and uninstalls the
 * selected ones through the system uninstall screen. loadData starts a TaskLoader whose producer
 * queries the PackageManager and turns each ApplicationInfo into an AppItem with label, icon and
 * APK size, and whose consumer hands the list to the adapter. Deletion starts one ACTION_DELETE
 * activity per selected app, and they all share REQUEST_UNINSTALL. Each returned result pops the
 * tail of pendingDeleteItems and removes that item from the list only if its package no longer has
 * a launch intent. Selection totals live in the base class and are kept in step through
 * onItemSelectChanged and removeItem.
 */
package app.audit.scan.filemanager.ui.tab.list;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.module.audit.AppResources;
import app.core.module.audit.model.AppItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import task.TaskLoader;

import app.annotation.NonNull2;

public class SoftwareListFragment extends FileScanBaseFragment<AppItem> {
    /**
     * Created lazily by getAdapter, so initRecyclerView in the base class and every later caller
     * share one instance; onAppsLoaded skips the update while it is still null.
     */
    private SoftwareAdapter adapter;

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的软件吗";
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each uninstall result consumes the last pending item whatever the resultCode, since the
        // last-started uninstall screen is on top and returns first.
        if (requestCode == REQUEST_UNINSTALL) {
            //进入卸载页面就从pendingDeleteItems中获取最后一个，默认逐个删除
            if (pendingDeleteItems != null && pendingDeleteItems.size() > 0) {
                AppItem app = pendingDeleteItems.get(pendingDeleteItems.size() - 1);
                pendingDeleteItems.remove(pendingDeleteItems.size() - 1);
                //发现启动不了，就是卸载了
                if(getActivity().getPackageManager().getLaunchIntentForPackage(app.packageName) == null){
                    removeItem(app);
                }
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        tabCheckAll.setTitle("本地软件列表");
    }

    public static SoftwareListFragment newInstance() {
        Bundle args = new Bundle();
        SoftwareListFragment fragment = new SoftwareListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public SoftwareAdapter getAdapter() {
        if(adapter == null){
            adapter = new SoftwareAdapter();
            adapter.setSelectionListener(this::onItemSelectChanged);
        }
        return adapter;
    }

    @Override
    public void loadData() {
        // Only one scan runs at a time: scanTask stays non-null until onAppsLoaded clears it, so a
        // reload during a scan does nothing. The second lambda produces the list and the third
        // receives it.
        if(scanTask == null){
            scanTask =TaskLoader.create(()->{

            },()->{
                return loadInstalledApps();
            },(installedApps)->{
                onAppsLoaded(installedApps);
            });
        }
    }

    /**
     * Uses getInstalledApplications with MATCH_UNINSTALLED_PACKAGES, through the flags-object
     * overload on API 33 and up. A null result or one with at most one entry switches to resolving
     * launcher activities instead.
     */
    private List loadInstalledApps() throws Exception {
        PackageManager pm = getActivity().getPackageManager();
        List<ApplicationInfo> installedApps;
        if(Build.VERSION.SDK_INT >= 33){
            installedApps = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        }else{
            installedApps = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        List<AppItem> appItems = new ArrayList();
        // A null or single-entry result switches to the launcher fallback on every API level.
        if(installedApps == null || installedApps.size() <=1){
            // 获取不到已安装应用时, 改为查询桌面启动入口
            Intent queryIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> apps;
            if (Build.VERSION.SDK_INT >= 33) {
                apps = pm.queryIntentActivities(queryIntent,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
            } else if (Build.VERSION.SDK_INT >= 24) {
                apps = pm.queryIntentActivities(queryIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } else {
                apps = pm.queryIntentActivities(queryIntent, PackageManager.MATCH_ALL);
            }
            if (null != apps && apps.size() > 0) {
                Set<String> addedPackages = new HashSet<>();
                for (ResolveInfo info : apps) {
                    // Entries without activityInfo pass null, which toAppInfo rejects. An app
                    // with several launcher activities is added only once.
                    AppItem item =
                            toAppInfo(pm, info.activityInfo == null ? null : info.activityInfo.applicationInfo);
                    if(item != null && addedPackages.add(item.packageName)){
                        // Only fallback items take the current select-all state here; items
                        // from the main path get no preset selection.
                        item.selected = tabCheckAll.isChecked();
                        appItems.add(item);
                    }

                }
            }
        }else{
            for (ApplicationInfo installedApp : installedApps) {
                AppItem item = toAppInfo(pm, installedApp);
                if(item != null){
                    appItems.add(item);
                }
            }
        }
        return appItems;
    }

    /**
     * 排除系统应用
     */
    private AppItem toAppInfo(PackageManager pm, ApplicationInfo installedApp) {
        // Returns null for a null info, an empty package name, this app's own package, or a system
        // app, and also when loading the label or icon throws. Both callers skip nulls.
        String pkgName = installedApp==null?null:installedApp.packageName;
        if (TextUtils.isEmpty(pkgName)
                || pkgName.equals(getActivity().getPackageName())
                || isSystemApp(installedApp.flags)) {
            return null;
        }
        try {
            AppItem info = new AppItem(pkgName);
            //计算应用名称 图标 安装包大小
            info.title = installedApp.loadLabel(pm).toString();
            info.icon = installedApp.loadIcon(pm);
            // fileSize is the byte length of the base APK at sourceDir; it is 0 when sourceDir is
            // empty, and File.length() also gives 0 when the file does not exist.
            info.fileSize = TextUtils.isEmpty(installedApp.sourceDir)?0:new File(installedApp.sourceDir).length();
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean isSystemApp(int flagValue) {
        // True when either flag bit is set, so preinstalled apps stay excluded even after they
        // have been updated.
        return ((flagValue & ApplicationInfo.FLAG_SYSTEM)
                == ApplicationInfo.FLAG_SYSTEM)
                || ((flagValue & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
                == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
    }

    private void onAppsLoaded(List<AppItem> appList) {
        // Results that arrive after the fragment is gone are dropped, and scanTask is not cleared
        // on that path.
        if (isFragmentDestory()) {
            return;
        }
        // Cleared before the hand-off so that a later loadData can start a fresh scan.
        scanTask = null;
        if (adapter != null) {
            adapter.setList(appList);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(),4);
    }

    @Override
    public void deleteSelected() {
        // Replaces any earlier pending list with a snapshot of the current selection, which
        // onActivityResult then consumes one entry per returned result.
        pendingDeleteItems = adapter.getSelectedItems();
        for (AppItem pendingDeleteItem : pendingDeleteItems) {
            String packageName = pendingDeleteItem.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + packageName));
            intent.putExtra("pkgName", packageName);
            // Every uninstall screen uses the same request code, so results cannot be told apart
            // by code; matching relies on the tail-first order in onActivityResult.
            startActivityForResult(intent, REQUEST_UNINSTALL);
        }
    }

}
