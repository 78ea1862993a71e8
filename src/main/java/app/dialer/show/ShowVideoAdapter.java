/*
 * Shows a list of show covers and opens the detail screen on tap. Each bind loads the cover image
 * and sets the cover's left or right margin from the position's parity, through a ConstraintSet
 * that each holder owns. A click passes the whole data list, the tapped position, no next page and
 * show type 3 to ShowDetailActivity inside a single bundle.
 */
package app.dialer.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.io.Serializable;
import java.util.List;

import app.dialer.guide.ShowDetailActivity;
import app.dialer.popup.RoundCornerImageView;
import app.show.bean.ShowBean;

import image.ImageLoader;

import app.annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowVideoAdapter extends RecyclerView.Adapter<ShowVideoAdapter.DialerLabelVideoViewHolder> {

    private List<ShowBean> dataList;

    public ShowVideoAdapter(List<ShowBean> dataList) {
        this.dataList = dataList;
    }

    public class DialerLabelVideoViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private RoundCornerImageView coverImage;
        /**
         * Cloned from the row layout once per holder, then edited and applied again on every bind
         * to set the cover margins.
         */
        private ConstraintSet constraints;

        public DialerLabelVideoViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverImage = itemView.findViewById(R.id.iv_show_bg);
            constraints = new ConstraintSet();
            constraints.clone(parentLayout);
        }
    }

    private void openVideo(DialerLabelVideoViewHolder holder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) dataList);
        // Position is read when the click happens, not when the row was bound, so it follows later
        // inserts or removals.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        // The detail screen gets only this list and is told there is no next page to load.
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 3);

        Intent intent = new Intent(holder.itemView.getContext(), ShowDetailActivity.class);
        intent.putExtra("argument_bundle", bundle);
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker DialerLabelVideoViewHolder holder, int position) {
        ShowBean showBean = dataList.get(position);

        int left, right;
        // Even positions get a 5dp right margin and odd ones a 5dp left margin, e.g. position 0
        // gets right=5dp and position 1 gets left=5dp, leaving 10dp between the two when they sit
        // side by side.
        if (position % 2 == 0) {
            left = 0;
            right = SizeUtils.dp2px(5);
        } else {
            left = SizeUtils.dp2px(5);
            right = 0;
        }
        // Both margins are set on every bind because a recycled holder's constraints still carry
        // the previous position's values.
        holder.constraints.setMargin(holder.coverImage.getId(), ConstraintSet.LEFT, left);
        holder.constraints.setMargin(holder.coverImage.getId(), ConstraintSet.RIGHT, right);
        holder.constraints.applyTo(holder.parentLayout);

        ImageLoader.with(holder.coverImage.getContext()).load(showBean.getDetailcover()).into(holder.coverImage);

        // The holder is passed instead of the bound position so openVideo can look up the current
        // position at tap time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openVideo(holder));
    }

    @NonNull
    @NonNullMarker
    @Override
    public DialerLabelVideoViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);
        return new DialerLabelVideoViewHolder(view);
    }
}
