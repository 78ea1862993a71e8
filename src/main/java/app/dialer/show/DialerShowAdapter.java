/*
 * Binds a list of ShowBean entries to cells that each load the bean's detail cover into a rounded
 * image view and open ShowDetailActivity when tapped. setItems swaps in the whole list and redraws
 * everything, and binding reads that list by position, so getItemCount must match it. A weakly
 * held activity serves as the image-loading context and launches the detail screen. The launch
 * passes the tapped position and a type code derived from the showType given at construction.
 */
package app.dialer.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.show.bean.ShowBean;
import app.dialer.guide.ShowDetailActivity;
import app.dialer.popup.RoundCornerImageView;

import app.annotation.NonNullMarker;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerShowAdapter extends RecyclerView.Adapter<DialerShowAdapter.LocalDialerShowViewHolder> {

    /**
     * Held weakly so the adapter does not keep a finished activity reachable; get() can return
     * null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    private List<ShowBean> items;
    private int showType;
    private int marginTop = 1;
    private int marginBottom = 1;

    public DialerShowAdapter(Activity activity, int showType) {
        activityRef = new WeakReference<>(activity);
        this.showType = showType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no binding is attempted before setItems is first
        // called.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker LocalDialerShowViewHolder holder, int position) {
        ShowBean bean = items.get(position);

        ImageLoader.with(activityRef.get())
                .load(bean.getDetailcover())
                .into(holder.getBackgroundView());

        // The position is not captured here. openDetail reads it from the holder at click time, so
        // a recycled holder opens whichever item it currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(holder));
    }

    /**
     * These values are only stored on the adapter.
     */
    public void setMargins(int marginTop, int marginBottom) {
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }

    /**
     * The caller's list is kept by reference, so later changes to it appear on the next bind.
     * notifyDataSetChanged rebinds every visible cell.
     */
    public void setItems(List<ShowBean> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public LocalDialerShowViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_layout_verify_4_dialer_show_v1, parent, false);

        return new LocalDialerShowViewHolder(view);
    }

    private void openDetail(LocalDialerShowViewHolder holder) {
        Bundle bundle = new Bundle();
        // getAdapterPosition gives the holder's current index in the list, and the detail screen
        // receives it as its starting item.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());

        // showType 1 maps to 2, showType 2 maps to 5, anything else to 1
        bundle.putInt("DIALER_SHOW_TYPE",
                showType == 1 ? 2 : showType == 2 ? 5 : 1);

        // The values travel nested in one bundle under a single extra, not as separate extras on
        // the intent.
        activityRef.get().startActivity(new Intent(activityRef.get(), ShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    public class LocalDialerShowViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView backgroundView;

        public LocalDialerShowViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            // The view is looked up once per holder and reused on every bind.
            backgroundView = itemView.findViewById(R.id.iv_show_bg);
        }

        public RoundCornerImageView getBackgroundView() {
            return backgroundView;
        }
    }
}
