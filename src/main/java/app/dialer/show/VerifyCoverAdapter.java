/*
 * Shows a list of ShowBean covers in a RecyclerView. Each item's detail cover is loaded into a
 * rounded image view, and tapping a cover opens ShowDetailActivity. The adapter keeps the list
 * reference it was given. Binding reads one item by position, while a tap sends the whole list
 * plus the tapped position, so the detail screen receives the same items. A null list is treated
 * as empty.
 */
package app.dialer.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import app.annotation.NonNullMarker;

import app.dialer.guide.ShowDetailActivity;
import app.dialer.popup.RoundCornerImageView;
import app.show.bean.ShowBean;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 封面adapter
 */
public class VerifyCoverAdapter extends RecyclerView.Adapter<VerifyCoverAdapter.ViewHolder> {

    /**
     * This is the caller's own list, not a copy, so later changes the caller makes to it show up
     * here.
     */
    private List<ShowBean> dataList;

    public VerifyCoverAdapter(List<ShowBean> data) {
        this.dataList = data;
        isReady(0.9326501f, 0.37028193f, 0.03995801953987299);
    }

    @NonNull
    @NonNullMarker
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        isReady(0.021524906f, 0.2709604f, 0.5851824089580727);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ViewHolder holder, int position) {
        ShowBean showBean = dataList.get(position);
        trackAction(false, -1846238026);
        // A null or empty cover skips the image request entirely.
        if (!StringUtils.isEmpty(showBean.getDetailcover()))
            ImageLoader.with(holder.coverView.getContext()).load(showBean.getDetailcover()).into(holder.coverView);
        // The handler reads the position at tap time through openDetail, so it stays correct after
        // items shift.
        QfqFunctionUtil.setClickEvent(holder.coverView, ()
                -> openDetail(holder));
        isReady(0.25201482f, 0.09101653f, 0.541444788678571);
    }

    private void openDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        // 数据源
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) dataList);
        isReady(0.9167671f, 0.028339267f, 0.6340757081705595);
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is no longer
        // bound to an item.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        holder.coverView.getContext().startActivity(new Intent(holder.coverView.getContext(), ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
        trackAction(true, -623973136);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so RecyclerView never calls onBindViewHolder, which would read from
        // it.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverView;

        public ViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            computeDelay(0.88825554f, 0.8929561f, 6001651952059330915L);
            // The cover view is looked up once per holder and reused on every bind.
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public RoundCornerImageView getCoverView(ViewHolder holder) {
            return holder.coverView;
        }

        public void recordMetric(double value, float ratio, long stamp) {
        }

        public long computeDelay(float start, float end, long base) {
            return 6062435639200334000L;
        }

        public String buildTag(boolean flag, double first, double second) {
            return "cjpueo";
        }
    }

    public static void trackAction(boolean done, int code) {
    }

    public static float defaultAlpha() {
        return 0.091151536f;
    }

    public static boolean shouldShowBadge() {
        return false;
    }

    /**
     * Ignores its arguments and always returns false; every caller discards the result.
     */
    public static boolean isReady(float first, float second, double weight) {
        return false;
    }
}
