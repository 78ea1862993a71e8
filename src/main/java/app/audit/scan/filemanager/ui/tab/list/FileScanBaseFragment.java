/*
 * Shared base for the scan tabs. It gates list loading behind optional runtime permissions and, on
 * Android 11 and up, the all-files-access setting, then shows a RecyclerView whose items the user
 * selects and deletes. onCreateView binds the views and queues reload; loadContent then either
 * calls the subclass loadData or shows a tip view plus a permission dialog. Grants come back
 * through onActivityResult, the PermissionUtils callback or onFragmentVisible, and all of them end
 * in onPermissionReady, which hides the tip and loads data. selectedCount and selectedSize are
 * running totals kept by selectAll, onItemSelectChanged and removeItem, and they drive the delete
 * button label and the select-all tab.
 */
package app.audit.scan.filemanager.ui.tab.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.core.module.audit.AppResources;
import app.phone.optimize.audit.bean.BaseFileItem;
import app.phone.optimize.audit.widget.CheckAllTabView;
import app.phone.optimize.audit.widget.FilePermissionTipsView;
import app.phone.optimize.audit.widget.OptimizeStateTextView;
import com.example.app.ui.base.BaseFragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.util3.ToastUtil;

import format.FileSizeFormatter;

import dialog.ConfirmDialog;

import task.LoadTask;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文件清理
 */
public abstract class FileScanBaseFragment<T extends BaseFileItem> extends BaseFragment{
    /**
     * Request codes for activities started here and in subclasses; onActivityResult in both
     * classes dispatches on them, so each must stay distinct.
     */
    public final int REQUEST_SETTINGS = 16;
    public final int REQUEST_MANAGE_STORAGE = 17;
    public final int REQUEST_UNINSTALL = 18;
    public final int REQUEST_UNUSED = 19;
    /**
     * Subclasses assign it while a scan is in flight and treat null as no scan running.
     */
    public LoadTask<List<T>> scanTask;
    /**
     * Adapter中除List数据之外的，占位View的个数。
     */
    public int headerCount;
    public RecyclerView recyclerView;
    public CheckAllTabView tabCheckAll;
    private OptimizeStateTextView btnOptimize;
    private FilePermissionTipsView permissionTip;
    private String[] permissions;
    /**
     * 等待请求授权，授权成功后重复加载数据
     */
    private boolean pendingLoad = true;
    /** 权限申请弹窗，当所需权限授权完毕时，该弹窗消失 */
    private ConfirmDialog permissionDialog;
    /** 删除确认对话框 */
    private ConfirmDialog deleteDialog;
    /**
     * Count of selected non-ignored items. Together with headerCount it must equal getItemCount()
     * for updateSelectAllState to see a full selection.
     */
    public int selectedCount;
    /**
     * 记录本次选中的总大小
     */
    public long selectedSize;
    /**
     * 等待删除的数据
     */
    public List<T> pendingDeleteItems;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从管理文件存储权限的系统页面返回
        if (requestCode == REQUEST_MANAGE_STORAGE && hasManageStoragePermission()) {
            if (!hasPermissions()) {
                requestRuntimePermission();
            }
            else {
                onPermissionReady();
            }
        } else if (requestCode == REQUEST_SETTINGS) {
            // 返回时再判断是否已授权
            if (hasPermissions()) {
                // Back from a settings page with runtime permissions granted: if all-files access
                // is still missing, that screen is opened next, so the two grants can be collected
                // in either order.
                if (hasManageStoragePermission()) {
                    onPermissionReady();
                }
                else {
                    openManageStorageSettings();
                }
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views must be bound before initRecyclerView and the click handlers use them.
        permissionTip = (FilePermissionTipsView) findViewById(AppResources.id.view_permission_tip);
        tabCheckAll = (CheckAllTabView) findViewById(AppResources.id.tab_check_all);
        tabCheckAll.setOnTabCheckedListener(this::selectAll);
        initRecyclerView();
        btnOptimize = (OptimizeStateTextView) findViewById(AppResources.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(btnOptimize, this::confirmDelete);
        // reload is deferred through runAfterCreated so loadContent runs with recyclerView and
        // permissionTip already assigned.
        runAfterCreated(this::reload);
    }

    /**
     * 初始化列表
     */
    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        // Calls the subclass factories, so a subclass must be able to build its adapter before any
        // data has loaded.
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * create layoutManager SubClass implement
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * SubClass implement fun getAdapter
     */
    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    /**
     * 权限提示语
     */
    public String getPermissionTip() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * 确认权限弹窗提示语
     */
    public String getPermissionDialogText() {
        return null;
    }

    /**
     * 管理文件存储权限的说明文字
     */
    public String getManageStorageTip() {
        return "请前往开启管理文件存储权限";
    }

    /**
     * 获取清理确认弹窗显示语句
     *
     * @return 弹窗内容
     */
    public abstract String getDeleteConfirmMessage();

    /**
     * 同步全选按钮状态
     */
    public void updateSelectAllState() {
        // 全部选中但全选按钮未选中, 或未全部选中但全选按钮已选中时, 切换全选按钮
        if ((selectedCount + headerCount == getAdapter().getItemCount() && !tabCheckAll.isChecked())
                || (selectedCount + headerCount != getAdapter().getItemCount() && tabCheckAll.isChecked())) {
            // Toggles only when the tab disagrees with the counts. Example: with headerCount 1 and
            // getItemCount() 10, selectedCount 9 means all selected, so an unchecked tab is
            // switched on.
            tabCheckAll.toggle();
        }
    }

    private void reload() {
        loadContent();
        postAdvanceQueue();
    }

    /**
     * 全选|全不选
     *
     * @param selectAll 全选|全不选
     */
    private void selectAll(boolean selectAll) {
        // The totals are rebuilt from scratch rather than adjusted. Ignored-type items keep their
        // own flag and are never counted. Example: selectable items of 1, 2 and 4 bytes give count
        // 3 and size 7 when selecting all, and 0 and 0 when clearing.
        selectedCount = 0;
        selectedSize = 0L;
        for (T data : getAdapter().getData()) {
            if (data.isIgnoreType()) {
                continue;
            }
            if (data.selected != selectAll) {
                data.selected = selectAll;
            }
            if (selectAll) {
                selectedSize += data.fileSize;
                selectedCount++;
            }

        }
        // A full refresh redraws every checkbox, since any number of rows may have changed.
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    /**
     * 需要请求的系统权限
     *
     * @return 需要请求的权限; 无需请求则返回null
     */
    public String[] getPermissions() {
        // null means no runtime permission is needed, and hasPermissions treats that as granted.
        return null;
    }

    /**
     * 是否需要管理整个external存储的管理权限
     *
     * @return 需要开启全部存储权限的文件管理设置为true 否则默认为false
     */
    public boolean needsManageStorage() {
        // Only takes effect on Android 11 and up; hasManageStoragePermission reports true
        // everywhere else.
        return false;
    }

    /**
     * 加载列表数据, 由子类实现
     */
    public abstract void loadData();

    /**
     * 已授权则加载数据, 否则显示权限提示
     */
    public void loadContent() {
        // 获得系统权限
        permissions = getPermissions();
        // True when every required grant is already in place, so data loads at once.
        boolean needsPermission = hasPermissions() && hasManageStoragePermission();
        if (needsPermission) {
            loadData();
        } else {
            // pendingLoad false marks a load as owed, so that onFragmentVisible retries once the
            // user comes back with access granted.
            pendingLoad = false;
            permissionTip.setInfo(getPermissionTip(), getManageStorageTip(), this::onPermissionTipClick);
            permissionTip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    private void onPermissionTipClick(View v) {
        requestPermission();
    }

    private void requestPermission() {
        // All-files access is requested first; runtime permissions follow when the settings screen
        // returns with it granted.
        if (!hasManageStoragePermission()) {
            openManageStorageSettings();
        } else {
            requestRuntimePermission();
        }
    }

    /**
     * 所需权限已授权完毕
     */
    private void onPermissionReady() {
        // Clears the owed-load flag so onFragmentVisible stops retrying.
        pendingLoad = true;
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadData();
        permissionTip.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 是否已获取所需权限
     *
     * @return 权限获取成功则返回true. 否则返回false
     */
    private boolean hasPermissions() {
        // permissions is refreshed by loadContent, so before that first call it is null and this
        // reports granted.
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    /**
     * 通过Activity中转, 请求运行时权限
     */
    private void requestRuntimePermission() {
        // Reached only when hasPermissions() is false, which implies permissions is non-null; only
        // its first entry decides how the rationale is handled.
        String rationaleKey = "rationale_" + permissions[0];
        String rationaleState = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        // Once a rationale has been recorded (stored value 1) and the system no longer offers one,
        // a further request would be refused without a prompt, so the user is sent to a settings
        // screen instead.
        if (1 == MMKV.defaultMMKV().decodeInt(rationaleKey)
                && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            // On the manufacturer checked here, a vendor permission editor is tried first. If it
            // does not resolve, the app details page is used, and then general settings.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                // 小米机型跳转到权限编辑页面
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                // 跳转到App信息页面
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    // 跳转到系统设置页面
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            // 得到跳转intent的页面，引导用户授权。
            if (intent != null) {
                startActivityForResult(intent, REQUEST_SETTINGS);
            }
        } else {
            // Grant leads to onPermissionReady, while denial only shows a toast. When a rationale
            // is needed, the flag is stored and the request is repeated at once.
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            onPermissionReady();
                        }

                        @Override
                        public void onDenied() {
                            ToastUtil.showToast(getManageStorageTip());
                        }
                    }).rationale((activity, shouldRequest) -> {
                        // 记录已显示过权限说明
                        MMKV.defaultMMKV().encode(rationaleKey, 1);
                        shouldRequest.again(true);
            }).request();
        }
    }

    private void openManageStorageSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
    }

    /**
     * 是否开启了整个external存储的管理权限
     *
     * @return 开启了则返回true. 否则返回false
     */
    private boolean hasManageStoragePermission() {
        // 该权限仅有Android 11及以上的设备上这存在, 默认授权
        if (needsManageStorage() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Checked only when the subclass asks for it and the device runs Android 11 or later;
            // every other case counts as granted.
            return Environment.isExternalStorageManager();
        }
        else {
            return true;
        }
    }

    /**
     * SubClass call
     */
    public void updateDeleteButton() {
        // The size-bearing label is shown only while selectedCount is positive; zero or a negative
        // count shows the plain label.
        if (selectedCount > 0) {
            btnOptimize.setCheckedText(true, String.format("一键删除 (共%s)", FileSizeFormatter.format(selectedSize)));
        } else {
            btnOptimize.setCheckedText(false, "一键删除");
        }
    }

    /**
     * 点击确认删除
     */
    private void confirmDelete() {
        // With nothing selected, no dialog is shown.
        if (selectedCount <= 0) {
            return;
        }
        // Built once and reused; setCancelable(false) is applied only at creation.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(this.getActivity()) {
                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
                }
                @Override
                public void onConfirm() {
                    // Confirming hands off to the subclass, which owns the actual deletion and
                    // must keep the totals right, for example through removeItem.
                    deleteSelected();
                }
                @Override
                public void onDismissed() {
                }
                @Override
                public void bindView() {
                    confirmMessageView.setText(getDeleteConfirmMessage());
                }
            };
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    /**
     * delete selected
     */
    public abstract void deleteSelected();

    /**
     * 显示权限解释弹窗
     */
    private void showPermissionDialog() {
        // Built on first need and reused; confirming runs the same requestPermission path as
        // tapping the tip.
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onConfirm() {
                    requestPermission();
                }

                @Override
                public void onDismissed() {

                }
                @Override
                public void bindView() {
                    messageView.setText(getPermissionDialogText());
                }
            };
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Retries only while a load is owed (pendingLoad false), so ordinary visibility changes do
        // not reload.
        if (isVisibleToUser && !pendingLoad) {
            // 从其他页面返回时已授权则加载数据
            if (hasPermissions() && hasManageStoragePermission()) {
                onPermissionReady();
            }
        }
    }

    public void removeItem(T val){
        // Assumes the removed item is selected: the count always drops by one and the size by the
        // item's fileSize.
        getAdapter().remove(val);
        selectedCount--;
        selectedSize -= val.fileSize;
        updateDeleteButton();
    }

    public void onItemSelectChanged(T baseFileItem, int position){
        // Runs after the item's selected flag has already flipped. Example: selecting a 500-byte
        // item moves count 2 and size 1000 to 3 and 1500, and deselecting it moves them back.
        selectedCount += baseFileItem.selected ? 1 : -1;
        selectedSize += baseFileItem.selected ? baseFileItem.fileSize : -baseFileItem.fileSize;
        updateDeleteButton();
        updateSelectAllState();
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

}
