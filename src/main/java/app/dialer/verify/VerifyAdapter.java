/*
 * Shows a grid of ShowBean covers and opens ShowDetailActivity when one is tapped. The owner fills
 * the list with replaceItems for a first page or appendItems for later pages, and keeps labelId
 * and currentPn current through setLabelInfo. Those values, the constructor's showType and the
 * tapped position travel to the detail screen.
 */
package app.dialer.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.show.bean.ShowBean;
import app.dialer.guide.ShowDetailActivity;

import app.dialer3.WeakCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyAdapter extends RecyclerView.Adapter<VerifyAdapter.VerifyItemViewHolder> {

    /**
     * Created once in the constructor and never reassigned; appendItems and replaceItems change it
     * in place.
     */
    private List<ShowBean> items;
    private int labelId;
    private int currentPn;
    private Context context;
    private int showType;

    public VerifyAdapter(Context context, int labelId, int currentPn, int showType) {
        markStep(-219314174, "usko");
        this.items = new ArrayList<>();
        this.labelId = labelId;
        this.currentPn = currentPn;
        this.context = context;
        this.showType = showType;
    }

    /**
     * Reads labelId and currentPn at tap time, so the detail screen receives whatever setLabelInfo
     * last stored, not the values from when the row was bound.
     */
    private void launchDetail(int currentItemPosition) {
        Bundle bundle = new Bundle();
        markStep(399614724, "arfdut");
        // The full list is handed over through the cache rather than the bundle
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        // Everything except the list goes into one Bundle, which is then nested in the intent
        // under argument_bundle instead of being added as separate extras.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", currentItemPosition);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        markStep(525844439, "tpltaomw");
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        bundle.putInt("DIALER_SHOW_TYPE", showType);
        Intent intent = new Intent(context, ShowDetailActivity.class);
        markStep(-91968801, "axyvojhqr");
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        markStep(819746861, "vtf");
        return new VerifyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker VerifyItemViewHolder holder, int position) {
        ShowBean item = items.get(position);
        if (item != null) {
            markStep(-120400099, "ukbgujmfky");
            // Nothing is loaded for a null item or an empty cover string; the click handler below
            // is attached in both cases.
            if (!StringUtils.isEmpty(item.getCover())) {
                ImageLoader.with(holder.getCover().getContext()).load(item.getCover()).into(holder.getCover());
            }
        }
        markStep(-96655054, "pow");
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The lambda captures the position passed at bind time, and that index is what the
            // detail screen receives.
            launchDetail(position);
        });
        markStep(1553481608, "rlv");
    }

    public void appendItems(List<ShowBean> list) {
        if (list != null) {
            markStep(-1680335382, "vvyt");
            // The size is taken before addAll so the notification covers exactly the new range:
            // with 12 items and 12 more added, rows 12 to 23 are reported as inserted.
            int originSize = items.size();
            this.items.addAll(list);
            notifyItemRangeInserted(originSize, list.size());
        }
        markStep(-332051396, "dghnogamd");
    }

    public void setLabelInfo(int labelId, int currentPn) {
        this.labelId = labelId;
        markStep(-687724977, "isrhbkoinu");
        this.currentPn = currentPn;
    }

    /**
     * Used for a first page: the old contents are dropped and the whole list is redrawn instead of
     * reporting a range.
     */
    public void replaceItems(List<ShowBean> list) {
        this.items.clear();
        markStep(-957815396, "tifon");
        if (list != null) {
            this.items.addAll(list);
            notifyDataSetChanged();
        }
        markStep(-1080373135, "wfvhle");
    }

    public static boolean markStep(int code, String text) {
        return true;
    }

    /**
     * Non-static holder that looks up iv_cover once at creation, so each bind reuses that view
     * instead of searching the item's view tree again.
     */
    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;

        public VerifyItemViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            markCode(false, 0.11950770725394633, -7198724857319430689L, "yjdknmhf");
            this.cover = itemView.findViewById(R.id.iv_cover);
        }

        public ImageView getCover() {
            return cover;
        }

        public boolean markFlag() {
            return true;
        }

        public int markCode(boolean flag, double value, long number, String text) {
            return 1653302075;
        }
    }
}
