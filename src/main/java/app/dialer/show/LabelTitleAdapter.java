/*
 * Lists label groups, each row showing the label name above a nested three-column grid of that
 * label's shows, rendered by VerifyCoverAdapter. Data arrives only through setLabels, which swaps the
 * list reference and rebinds every row. Tapping the title or the arrow opens LabelGroupActivity
 * with the label's id and name, using the context held weakly since construction.
 */
package app.dialer.show;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.show2.LabelGroupActivity;
import app.show.bean.ShowLabelData;

import app.annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelTitleAdapter extends RecyclerView.Adapter<LabelTitleAdapter.ItemViewHolder> {
    private List<ShowLabelData.ListBeanX> labelList;
    /**
     * Held weakly so the adapter alone does not keep the context reachable; openLabelPage reads it
     * only when a click happens.
     */
    private WeakReference<Context> contextRef;

    public LabelTitleAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private ImageView arrowView;
        private RecyclerView contentList;

        public ItemViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            contentList = itemView.findViewById(R.id.rv_content);
        }
    }

    private void onTitleClick(ShowLabelData.ListBeanX labelData) {
        openLabelPage(labelData.getLabelId(), labelData.getLabel());
    }

    private void onArrowClick(ShowLabelData.ListBeanX labelData) {
        openLabelPage(labelData.getLabelId(), labelData.getLabel());
    }

    /**
     * Starts LabelGroupActivity with the labelId and labelName extras.
     */
    private void openLabelPage(int labelId, String labelName) {
        Intent intent = new Intent(contextRef.get(), LabelGroupActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        contextRef.get().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Stays zero until setLabels supplies a list.
        return labelList == null ? 0 : labelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ItemViewHolder holder, int position) {
        ShowLabelData.ListBeanX labelData = labelList.get(position);
        holder.titleText.setText(labelData.getLabel());
        // A new layout manager and VerifyCoverAdapter are created on every bind, so a recycled row
        // never keeps the previous label's shows.
        holder.contentList.setLayoutManager(new GridLayoutManager(holder.contentList.getContext(), 3));
        VerifyCoverAdapter itemAdapter = new VerifyCoverAdapter(labelData.getList());
        holder.contentList.setAdapter(itemAdapter);

        // The click handlers capture this row's labelData and are set again on each bind,
        // replacing those from an earlier position.
        QfqFunctionUtil.setClickEvent(holder.titleText, () -> onTitleClick(labelData));

        QfqFunctionUtil.setClickEvent(holder.arrowView, () -> onArrowClick(labelData));
    }

    public void setLabels(List<ShowLabelData.ListBeanX> list) {
        // Keeps the caller's list itself rather than a copy, then redraws every row.
        this.labelList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(view);
    }
}
