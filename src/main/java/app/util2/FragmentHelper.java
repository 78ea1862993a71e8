/*
 * Adds, shows and hides Fragments through the support FragmentManager of a FragmentActivity, and
 * ties visibility to a lifecycle cap: a visible fragment may reach RESUMED, a hidden one stops at
 * STARTED. showFragment and hideFragment find their fragment by tag, so they only work on a
 * fragment added under the same tag. Every transaction commits with commitNowAllowingStateLoss, so
 * the change is applied before the method returns, even after state has been saved. Any Context
 * that is not a FragmentActivity turns every method into a no-op.
 */
package app.util2;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * 添加 Fragment 并将生命周期设为 RESUMED，仅支持 FragmentActivity
     *
     * @param context 上下文
     */
    public static void addAndShowFragment(Context context,
                                          @IdRes int containerId,
                                          Fragment fragment,
                                          String tag) {
        // A container id of 0 is not a valid view id, so nothing is added.
        if (fragment == null || containerId == 0) {
            return;
        }
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        // Fragment已经添加直接返回
        if(fragment.isAdded()){
            // Adding an already-added fragment makes FragmentManager throw, so calling again with
            // the same instance does nothing.
            return;
        }
        // Adding the fragment and setting its cap in one transaction lets the cap apply to a
        // fragment the manager has not held before.
        manager.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 添加 Fragment 并隐藏，生命周期最多到 STARTED，仅支持 FragmentActivity
     *
     * @param context 上下文
     */
    public static void addHiddenFragment(Context context,
                                         @IdRes int containerId,
                                         Fragment fragment,
                                         String tag) {
        if (fragment == null) {
            return;
        }
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        // Fragment已经添加直接返回
        if(fragment.isAdded()){
            return;
        }
        // Hiding in the same transaction as the add means the fragment never appears. The STARTED
        // cap keeps it from reaching onResume while hidden.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * 显示指定 Tag 的 Fragment
     *
     * @param context 上下文
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        Fragment fragment = findFragment(manager,tag);
        // isVisible is false for a hidden fragment, so a hidden one goes on to be shown and raised
        // to RESUMED. A fragment that is already visible, or a tag with no match, commits nothing.
        if (fragment == null || fragment.isVisible()) {
            return;
        }
        manager.beginTransaction()
                .show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 隐藏指定 Tag 的 Fragment
     *
     * @param context 上下文
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }
        Fragment fragment = findFragment(manager,tag);
        // A fragment that is not added, or already hidden, is skipped, so repeated hides commit
        // nothing.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            return;
        }
        // Lowering the cap to STARTED moves a resumed fragment back through onPause.
        manager.beginTransaction()
                .hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }


    // ========== 核心工具方法 ==========

    /**
     * 核心方法：从 Context 获取 FragmentManager
     * 仅支持 FragmentActivity 及子类（如 AppCompatActivity）
     */
    @Nullable
    private static FragmentManager getFragmentManager(Context context) {
        // Any other Context, such as an Application or a plain Activity, yields null and makes the
        // caller return early.
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * 核心方法：根据 FragmentManager 和 Tag 获取 Fragment
     */
    @Nullable
    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            return null;
        }
        // An unknown tag yields null, which callers treat as nothing to do.
        return fragmentManager.findFragmentByTag(tag);
    }
}
