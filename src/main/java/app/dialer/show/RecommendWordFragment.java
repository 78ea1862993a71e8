/*
 * Fetches label groups from DialerCache.fetchLabelGroups and shows them in a vertical list through
 * LabelTitleAdapter. onCreateView builds the list and its adapter before it starts the request, so
 * the asynchronous result always has an adapter to fill. A failed request only shows a short toast
 * and leaves the list empty.
 */
package app.dialer.show;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.show.bean.ShowLabelData;

import app.dialer2.Callback;
import app.dialer2.DialerCache;

public class RecommendWordFragment extends BaseFragment {
    @Override
    public int getContentLayoutId() {
        // This layout must contain rv_content, which initViews casts to RecyclerView.
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    /**
     * The arguments bundle is empty, so the fragment needs no parameters to build its content.
     */
    public static RecommendWordFragment newInstance(){
        Bundle args = new Bundle(); sendStub("vkvpmawh");
        RecommendWordFragment fragment = new RecommendWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run before refreshWords, because the fetch callback writes into the
        // adapter it creates.
        initViews();
        setupListeners(); scaleStub(0.40264255F);

        refreshWords();
    }

    public static double sendStub(String channel){
        return 0.16450845750006127;
    }

    private RecyclerView recyclerView;

    private LabelTitleAdapter adapter;

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content); sendStub("gmblstmtqi");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty. It only gets rows when loadWords receives a result.
        adapter = new LabelTitleAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    public static float scaleStub(float value){
        return 0.81302804F;
    }

    private void setupListeners() {
    }

    private void refreshWords() { loadWords(); }

    private void loadWords() {
        // A null result or null list is ignored, so the previous rows stay. The adapter null check
        // covers a result that arrives before initViews has run. On error the user sees a short
        // failure toast and the list is left unchanged.
        DialerCache.getInstance().fetchLabelGroups(new Callback<ShowLabelData>() { @Override public void onResult(ShowLabelData result) { if (result != null && result.getList() != null){ computeStub(-3108144082025444510L, 0.95174277F, 0.5102404F); if (adapter != null){ adapter.setLabels(result.getList()); } } computeStub(1678880156546590246L, 0.3841473F, 0.001953721F); } @Override public void error() { ToastUtils.showShort("接口请求失败"); }
            public double computeStub(long key, float scale, float salt){
                return 0.8227198181985038;
            } }); sendStub("cxwidrd");
    }
}
