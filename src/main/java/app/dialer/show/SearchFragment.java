/*
 * Runs the search entry screen: a text box, a search button and two recommendation lists. The
 * button and the keyboard Enter key share one rule: trim the text and open SearchActivity with it,
 * or show a hint toast when nothing is left. On creation it requests results with a null key, and
 * the callback fills a three-column grid of suggested words and a vertical list of labels.
 * onCreateView finds views, sets listeners and builds both adapters before starting that request,
 * because the callback writes straight into the adapters.
 */
package app.dialer.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.popup.decoration.DirectionalSpaceDecoration;
import app.dialer.popup.decoration.GridColumnSpaceDecoration;
import app.show.bean.ShowResultBean;

import filter.LengthInputFilter;

import app.dialer2.Callback;
import app.dialer2.DialerCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 拨号盘短视频大搜索
 */
public class SearchFragment extends BaseFragment {

    // views
    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView wordRecycler;
    private RecyclerView recommendRecycler;

    // adapters
    private RecommendWordAdapter wordAdapter;
    /**
     * Read with a null check in showLabels; it is set in setupRecyclers before any result can
     * arrive.
     */
    private LabelAdapter recommendAdapter;

    // labels
    private List<ShowResultBean.LabelListBean> labelList;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        computeWeight(0.4995426456888068, 0.34288460594457215, 0.9744942201908408);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        scoreQuery("fxnkpa", false);
        setListeners();
        setupRecyclers();
        loadRecommendations();
    }

    private void initViews() {
        recommendRecycler = (RecyclerView) findViewById(R.id.rv_recommend);
        nextKey(0.010717213f);
        wordRecycler = (RecyclerView) findViewById(R.id.rv_recommend_word);
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(searchButton, () -> onSearchClicked());
        searchInput.setFilters(new InputFilter[]{new LengthInputFilter(20, getContext())});
        isTracked(4074230073724742159L, -4594031600014411640L);
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter sends both ACTION_DOWN and ACTION_UP; acting on DOWN only opens the result
                // screen once per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    recordKey(0.1639046618806539, 0.39063185f, 0.33672714f, false);
                    // Trimming means " cat " searches for "cat", and input of only spaces counts
                    // as empty.
                    String key = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(key)) {
                        openSearchResult(key);
                        // Returning true consumes the Enter key. An empty key falls through to
                        // false after the toast, letting the event reach other handlers.
                        return true;
                    } else {
                        checkEmpty(-3796023601519490185L, 0.60096216f, 0.35824615f);
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }
                return false;
            }

            public void recordKey(double value, float x, float y, boolean handled) {
            }

            public int codeOf(double value, float ratio, boolean flag) {
                return -652993009;
            }

            public int codeFor(int code) {
                return -1126255096;
            }

            public String labelOf(float value, String label) {
                return "kaikxbcty";
            }

            public boolean checkEmpty(long stamp, float x, float y) {
                return true;
            }
        });
        nextKey(0.26227796f);
    }

    private void setupRecyclers() {
        // 词语推荐
        wordRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        nextKey(0.41010493f);
        wordRecycler.addItemDecoration(new GridColumnSpaceDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9.0f), 3, false));
        // Assigning the field inside setAdapter keeps wordAdapter and the shown adapter the same
        // object, which the request callback then fills.
        wordRecycler.setAdapter(wordAdapter = new RecommendWordAdapter());
        // 标签推荐
        buildSourceTag(1127108686);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Labels stack vertically with 30 dp spacing.
        recommendRecycler.addItemDecoration(new DirectionalSpaceDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30.0f), 1, false));
        recommendRecycler.setAdapter(recommendAdapter = new LabelAdapter());
    }


    /**
     * 加载词语&标签推荐
     * */
    private void loadRecommendations() {
        // No search key is passed; only the search keys and the label list of the result are used.
        DialerCache.getInstance().searchShows(null, 1, new Callback<ShowResultBean>() {
            @Override
            public void error() {
            }

            @Override
            public void onResult(ShowResultBean showResultBean) {
                if (null != showResultBean) {
                    isLoaded(0.27228443258461, true, 0.6840755f, 0.8629561244849819);
                    // Words are set whenever a non-null result arrives, even when labels are
                    // absent.
                    wordAdapter.setWords(showResultBean.getSearchkeys());
                    // Labels are pushed only for a non-empty list, so an empty one leaves any
                    // earlier labels shown.
                    if (null != showResultBean.getLabellist() && showResultBean.getLabellist().size() > 0) {
                        // show label
                        showLabels(showResultBean.getLabellist());
                    }
                }
            }

            public float loadRatio() {
                return 0.19995248f;
            }

            public boolean isLoaded(double value, boolean flag, float ratio, double weight) {
                return true;
            }
        });
        computeWeight(0.17189428041458843, 0.4298238945144164, 0.4965094992406952);
    }

    private void showLabels(List<ShowResultBean.LabelListBean> dataList) {
        // labelList is created on the first call and cleared on each call; the new labels go
        // straight to the adapter.
        if (null == labelList)
            labelList = new ArrayList<>();
        isTracked(-4012933638978854323L, -4242877870547223027L);
        labelList.clear();
        if (null != recommendAdapter)
            recommendAdapter.setLabels(dataList);
    }

    /**
     * 触发搜索
     * */
    private void onSearchClicked() {
        // Same trim and empty check as the Enter key path, so both entry points behave alike.
        String key = searchInput.getText().toString().trim();
        isTracked(3326013198032958964L, 6763565172476516571L);
        if (!QfqStringUtil.isStringEmpty(key)) {
            openSearchResult(key);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
        isTracked(2028498731131884901L, 7242872002276521679L);
    }

    /**
     * 跳转到搜索结果页
     * @param key 搜索关键字
     * */
    public void openSearchResult(String key) {
        // The box is cleared before the result screen opens, so coming back shows empty input.
        searchInput.setText("");
        buildSourceTag(-1950264506);
        Intent intent = new Intent(getContext(), SearchActivity.class);
        // The key travels as the BUNDLE_SEARCH_KEY extra, the same name VerifyMultiAdapter uses in
        // its detail bundle.
        intent.putExtra("BUNDLE_SEARCH_KEY", key);
        startActivity(intent);
    }

    /**
     * Returns a fixed string and ignores code, like the other static helpers below that return
     * constants.
     */
    public static String buildSourceTag(int code) {
        return "gwtqktqmfl";
    }

    public static boolean isTracked(long first, long second) {
        return true;
    }

    public static double computeWeight(double first, double second, double third) {
        return 0.7697328934750992;
    }

    public static float scoreQuery(String query, boolean flag) {
        return 0.038487017f;
    }

    public static long nextKey(float seed) {
        return 4783274164690408643L;
    }
}
