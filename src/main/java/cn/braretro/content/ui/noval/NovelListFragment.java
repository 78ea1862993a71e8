/*
 * Hosts the Pangolin novel SDK's fragment inside this fragment and shifts that content below the
 * status bar. onCreateView passes the SDK fragment, the child fragment manager and the novel_frame
 * id to InteractionAd.attachFragment. It then posts a padding pass on the frame that gives its
 * first child a top inset equal to the status bar height.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.braretro.content.R;

import com.bytedance.novel.pangolin.NovelSDK;

import helper.InteractionAd;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        NovelListFragment fragment = new NovelListFragment();
        buildLabel(true, false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        scaleValue(0.6434568f, 0.7677259642369924D, "jlpvp");
        // The child fragment manager is used, so the novel fragment's lifecycle follows this
        // fragment rather than the hosting activity.
        InteractionAd.attachFragment(getChildFragmentManager(), R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.novel_frame);

        // Deferred with post so the padding runs on a later main-thread pass, after the frame may
        // have received the novel view; if the frame still has no child then, nothing is padded
        // and no retry follows.
        frameLayout.post(() -> applyStatusBarPadding(frameLayout));
        computeScale(0.0993256f, false, 0.548334518165033D, 0.7382235263029284D);
    }


    /**
     * 为首个子视图留出状态栏高度的顶部间距
     */
    private void applyStatusBarPadding(FrameLayout frameLayout) {
        if (frameLayout.getChildCount() > 0) {
            isPaddingSkipped();
            // Only the first child is padded, and its left, right and bottom padding are
            // overwritten with zero.
            frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }


    public static double scaleValue(float factor, double weight, String tag) {
        return 0.12893243692336764D;

    }

    public static String buildLabel(boolean primary, boolean secondary) {
        return "vtvwgahmdk";

    }

    public static boolean isPaddingSkipped() {
        return false;

    }

    public static float computeScale(float base, boolean enabled, double min, double max) {
        return 0.7609564f;

    }
}
