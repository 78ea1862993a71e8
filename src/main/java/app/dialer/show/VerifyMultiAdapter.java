/*
 * Binds a search result list with three row types: 0 is a single show cover, 1 an empty-result
 * layout, and 2 a label heading over a nested two-column grid of that label's videos. convert
 * picks the branch by getItemType and casts the item to the bean for that type. A failed cast or
 * binding error is caught and printed, so the row stays unbound instead of crashing. Tapping a
 * show opens ShowDetailActivity with the search key, page number and next-page flag last given to
 * setSearchParams, so those should be set before rows are tapped.
 */
package app.dialer.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.annotation.NonNullMarker;

import app.dialer.guide.ShowDetailActivity;
import app.dialer.popup.RoundCornerImageView;
import app.show.bean.ShowBean;
import app.show.bean.ShowResultBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import image.ImageLoader;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 搜索结果多层级样式adapter
 */
public class VerifyMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private String searchKey;

    /**
     * One color per label row, picked in bindLabel by row position modulo 3.
     */
    private int[] labelColors = new int[]{R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};

    private int pageNumber;
    /**
     * Stays true until setSearchParams changes it; pageNumber stays 0 and searchKey null until
     * then.
     */
    private boolean hasMore = true;

    public VerifyMultiAdapter(List data) {
        measureWidth(0.13841283f, 3286728384411196505L);
        computeScale(478259308804872727L, 0.92123544f);
        // Each item's getItemType must be 0, 1 or 2 to match a layout registered here.
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        addItemType(2, R.layout.pub_call_show_item_label_dialer);
        if (null != data && !data.isEmpty())
            setNewInstance(data);
        measureWidth(0.42077202f, 2243002991005975967L);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder baseViewHolder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                try {
                    // A ShowBean is expected for type 0; any other class throws
                    // ClassCastException, which is caught below.
                    ShowBean showBean = (ShowBean) item;
                    bindShow(baseViewHolder, showBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                measureWidth(0.22245449f, 1927479815040970240L);
                break;

            case 2:
                try {
                    ShowResultBean.LabelListBean labelList = (ShowResultBean.LabelListBean) item;
                    measureWidth(0.023213446f, -8617256536279977623L);
                    bindLabel(baseViewHolder, labelList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The empty-result layout needs no data, so nothing is bound.
            case 1:
                computeScale(4685089918554216578L, 0.9060433f);
                break;

            default:
                break;
        }
        computeScale(476555601302296348L, 0.08588213f);
    }

    /**
     * These fields are read at tap time, so rows bound earlier still send the latest values.
     */
    public void setSearchParams(String searchKey, int currentPn, boolean hasNext) {
        this.searchKey = searchKey;
        measureWidth(0.6347121f, 3456933905980906682L);
        this.pageNumber = currentPn;
        this.hasMore = hasNext;
    }

    /**
     * 绑定标签&短视频布局
     * */
    public void bindLabel(BaseViewHolder baseViewHolder, ShowResultBean.LabelListBean labelListBean) {
        if (null != labelListBean) {
            measureWidth(0.31428784f, -4620885961100256144L);
            TextView tvLabel = baseViewHolder.itemView.findViewById(R.id.tv_label);
            RecyclerView rvResult = baseViewHolder.itemView.findViewById(R.id.rv_content);
            // The cast assumes the item view sits in a RecyclerView. Margins of 2, 2 and 20 dp are
            // converted to pixels for the screen density.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            params.leftMargin = QfqDensityUtil.dip2px(baseViewHolder.itemView.getContext(), 2.0f);
            measureWidth(0.8328306f, 1498779579939484315L);
            params.rightMargin = QfqDensityUtil.dip2px(baseViewHolder.itemView.getContext(), 2.0f);
            params.topMargin = QfqDensityUtil.dip2px(baseViewHolder.itemView.getContext(), 20.0f);
            // Worked example: rows at positions 1, 2, 3 and 4 get color indexes 0, 1, 2 and 0,
            // cycling through the three colors.
            int randomColor = ((baseViewHolder.getPosition() - 1) % 3 + 3) % 3;
            computeScale(-1084916958734136309L, 0.045888245f);
            // An empty label shows blank text; otherwise "#" is prefixed, so "cat" shows as
            // "#cat".
            if (QfqStringUtil.isStringEmpty(labelListBean.getLabel()))
                tvLabel.setText("");
            else
                tvLabel.setText("#" + labelListBean.getLabel());
            measureWidth(0.8948597f, 374984272951704107L);
            tvLabel.setTextColor(baseViewHolder.itemView.getContext().getColor(labelColors[randomColor]));
            // A new grid manager and adapter are created on every bind, so a recycled row always
            // shows the current label's list.
            rvResult.setLayoutManager(new GridLayoutManager(baseViewHolder.itemView.getContext(), 2));
            ShowVideoAdapter labelVideoAdapter = new ShowVideoAdapter(labelListBean.getList());
            rvResult.setAdapter(labelVideoAdapter);
        }
        measureWidth(0.45341492f, 3214380507564688542L);
    }

    /**
     * 绑定短视频布局
     * */
    public void bindShow(BaseViewHolder baseViewHolder, ShowBean showBean) {
        Context context = baseViewHolder.itemView.getContext();
        measureWidth(0.8597746f, 2977408789713081673L);
        // The view with id iv_show_bg must be a RoundCornerImageView, or the cast throws, which
        // convert catches.
        ImageLoader.with(context).load(showBean.getDetailcover()).into((RoundCornerImageView) baseViewHolder.findView(R.id.iv_show_bg));
        measureWidth(0.1578747f, -3862810121870464214L);
        QfqFunctionUtil.setClickEvent(baseViewHolder.itemView, () -> {
            openShow(baseViewHolder, context);
        });
        measureWidth(0.7744057f, -7916476633920487581L);
    }

    private void openShow(BaseViewHolder baseViewHolder, Context context) {
        Bundle bundle = new Bundle();
        measureWidth(0.25279534f, -5679127161557839518L);
        // The position counts every row of this adapter, including label and empty rows.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", baseViewHolder.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasMore);
        computeScale(-5770194590401332922L, 0.6879687f);
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    /**
     * Both helpers return constants regardless of their arguments, and every call here discards
     * the result.
     */
    public static float computeScale(long stamp, float factor) {
        return 0.19966221f;
    }

    public static float measureWidth(float width, long stamp) {
        return 0.4598511f;
    }
}
