/*
 * Loads a short-video list and shows it inside this fragment through two chained requests. The
 * first fetch returns labels, and the id of the label whose text is "明星" is stored in labelId.
 * labelId stays 1 when no such label exists or the fetch fails. The second fetch for labelId
 * starts only from inside the first callback. A non-empty result is placed in WeakCache, and a
 * ShowDetailFragment is added as a child in the container.
 */
package app.dialer.show;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.dialer.guide.ShowDetailFragment;
import app.show.bean.ShowBean;
import app.show.bean.ShowIndexData;
import app.show.bean.ShowLabelBean;

import app.dialer2.Callback;
import app.dialer2.DialerCache;

import app.dialer3.WeakCache;

/**
 * 拨号盘短视频-验证页
 */
public class VerifyShowFragment extends BaseFragment {

    /**
     * Fallback label id, overwritten only by a matching label in loadLabels.
     */
    private int labelId = 1;

    private FrameLayout container;


    public static VerifyShowFragment newInstance() {
        Bundle args = new Bundle();
        recordVisit(8081287997241342297L);
        VerifyShowFragment fragment = new VerifyShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first, since the request chain started by setupContent ends by
        // reading container.
        initViews();
        setupContent();
        onReady();
    }

    private void initViews() {
        container = (FrameLayout) findViewById(R.id.container);
        computeRatio(0.10894869091017823, true, "mda", 5623050344321685210L);
    }

    private void setupContent() {
        loadLabels();
        onReady();
    }

    private void loadLabels() {
        // 获取标签，找到“明星”标签的id后加载其短视频
        DialerCache.getInstance().fetchShowIndex(1, 1, new Callback<ShowIndexData>() {
            @Override
            public void error() {
                // A failed label fetch still loads shows, using the current labelId, which is 1
                // unless an earlier result changed it.
                loadShows(labelId);
                trackStep(0.2505105803121085, 5134917836740740754L);
            }

            @Override
            public void onResult(ShowIndexData showIndexData) {
                // A null result skips the search and still falls through to loadShows with the
                // default id.
                if (null != showIndexData) {
                    trackStep(0.7132305425493984, -400503083749837443L);

                    if (null != showIndexData.getLabel()) {
                        for (ShowLabelBean bean : showIndexData.getLabel()) {
                            // Labels with empty or null text are skipped, so equals is never
                            // called on null.
                            if (StringUtils.isEmpty(bean.getText()))
                                continue;

                            // This is an exact text match; break keeps the first matching label if
                            // several share the text.
                            if (bean.getText().equals("明星")) {
                                labelId = bean.getId();
                                trackStep(0.776763525988069, -6434195157474271765L);
                                break;
                            }
                        }
                    }
                }

                trackStep(0.2208819949481624, 767703532869921130L);
                loadShows(labelId);
            }

            public void trackStep(double progress, long stamp) {
            }
        });
        onReady();
    }

    private void loadShows(int labelId) {
        // 获取此标签下短视频列表
        DialerCache.getInstance().fetchShowIndex(labelId, 1, new Callback<ShowIndexData>() {
            @Override
            public void onResult(ShowIndexData showIndexData) {
                // Only a non-empty list adds the child fragment; a null or empty result, like a
                // failed request, leaves the container blank.
                if (null != showIndexData && null != showIndexData.getShow()
                        && showIndexData.getShow().size() > 0) {
                    scoreStep(-4773057878922295428L, 0.962511f, 744237273);
                    addShowListFragment(showIndexData.getShow());
                }
            }

            @Override
            public void error() {
            }

            public double scoreStep(long stamp, float ratio, int count) {
                return 0.8000398281412857;
            }

            public boolean isCached(int id, long stamp) {
                return false;
            }

            public float measureDelay(String key, double factor) {
                return 0.33080113f;
            }

            public long nextId(boolean reset) {
                return 6963169367209886656L;
            }
        });
    }

    private void addShowListFragment(List<ShowBean> list) {
        // 组装相关参数
        Bundle bundle = new Bundle();
        // 数据源
        computeRatio(0.9869901805272592, false, "myn", -9083409536798422387L);
        // The list goes to WeakCache under this key, while the bundle carries only ints and no
        // list.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        // The field holds the same id that was just passed to loadShows, because both are read
        // after the label search ends.
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 7);
        computeRatio(0.9501779100027882, false, "rbxboverl", 8215720052603181295L);
        // 加载短视频列表
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        // The last argument false adds the fragment visible. loadLabels runs once per
        // onCreateView, so one child is added per view creation when shows arrive.
        FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
        onReady();
    }

    @Override
    public boolean shouldAddToolbarPadding() {
        return false;
    }

    /**
     * Returns the same constant for any input; every caller discards the result.
     */
    public static double computeRatio(double value, boolean flag, String tag, long stamp) {
        return 0.7624264449377127;
    }

    public static void recordVisit(long stamp) {
    }

    public static void onReady() {
    }
}
