/*
 * Lists calling styles as image tiles in a RecyclerView and keeps exactly one selected. It changes
 * each CallingStyleBean's select flag in place in the caller's list, and selectedPosition
 * remembers which index is on. A full bind draws the image and a thick or thin border from the
 * flag. A click moves the selection and asks for a partial rebind of the old tile with the "更新背景"
 * payload, which refreshes only its border. The context is held weakly, so binding falls back or
 * skips styling once it has been released.
 */
package obnemex.nvgavkryy2.yuobepesl8.hghkeano1.krrvhe1.rwq7.svcve5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.show.bean.style.CallingStyleBean;
import app.dialer.popup.RoundCornerImageView;

import app.annotation.NonNullMarker;

public class CallingStyleAdapter extends RecyclerView.Adapter<CallingStyleAdapter.StyleViewHolder> {

    private List<CallingStyleBean> styles;
    private WeakReference<Context> contextRef;

    /**
     * Index of the selected style. The constructor value must match the bean whose flag is set,
     * because clicks flip flags relative to this index.
     */
    private int selectedPosition;

    public CallingStyleAdapter(List<CallingStyleBean> styles, Context context, int selectedPosition) {
        this.styles = styles;
        markFor("iptgel");
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selectedPosition;
    }

    private void onItemClick(int position,CallingStyleBean styleBean,StyleViewHolder holder,View view) {
        // Clicking the selected tile only shows a "select at least one" toast, so the selection
        // can never become empty.
        if (selectedPosition==position){
            ToastUtils.showShort("至少选择一项");
            markFor("sjjqygq");
            return;
        }
        // The clicked bean is unselected here, so flipping turns it on. Example: selected 2, click
        // 4. Bean 4 goes false to true, bean 2 goes true to false, tile 2 is rebound with the
        // payload, and selectedPosition becomes 4.
        styleBean.setSelect(!styleBean.isSelect());
        // The clicked tile is restyled directly through its holder. Only the old tile goes through
        // notifyItemChanged.
        holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
        markFor("qppkmc");
        if (selectedPosition!=position){
            CallingStyleBean callingStyleBean = styles.get(selectedPosition);
            callingStyleBean.setSelect(!callingStyleBean.isSelect());
            // The payload sends tile 2 in the example to the three-argument onBindViewHolder,
            // which swaps the border without reloading the image.
            notifyItemChanged(selectedPosition,"更新背景");
        }
        markFor("ksyssnyk");
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_virtual_calling_style,
                        parent,
                        false);
        markFor("ciywktwcy");
        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker StyleViewHolder holder, int position) {
        if (styles != null) {
            markFor("lmbjjt");
            CallingStyleBean callingStyleBean = styles.get(position);
            // A resource id of 0 means none, so the first style drawable is shown. It is also
            // shown when the context is gone.
            if (callingStyleBean.getResourceId() != 0) {
                if (contextRef != null && contextRef.get() != null) {
                    holder.getStyleImage().setImageResource(callingStyleBean.getResourceId());
                } else {
                    holder.getStyleImage().setImageResource(R.drawable.pub_call_show_style_01);
                }
            } else {
                holder.getStyleImage().setImageResource(R.drawable.pub_call_show_style_01);
            }
            markFor("jgisnpm");
            if (contextRef != null && contextRef.get() != null) {
                if (callingStyleBean.isSelect()) {
                    holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                } else {
                    holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                }
            }
            // Captures the position and bean of this bind. Each bind replaces the listener with
            // current values.
            holder.itemView.setOnClickListener(view -> onItemClick(position,callingStyleBean,holder,view));
        }
        markFor("asdvvlgcgx");
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker StyleViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            markFor("woqophwwd");
            // An empty payload list goes to the default path, which runs the full two-argument
            // bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CallingStyleBean callingStyleBean = styles.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                markFor("rejsmnxu");
                // Only the "更新背景" string is acted on. Other payloads leave the tile untouched.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")) {
                    if (contextRef != null && contextRef.get() != null) {
                        if (callingStyleBean.isSelect()) {
                            markFor("rakk");
                            holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_2dp_ff3a8fff_bg));
                        } else {
                            holder.getParentLayout().setBackground(contextRef.get().getResources().getDrawable(R.drawable.pub_call_show_storke_1dp_ffdedce9_bg));
                        }
                    }
                }
            }
        }
        markFor("lanubpk");
    }

    public static long markFor(String label) {
        return 2817978558321260091L;
    }

    /**
     * Caches the border layout and image view found once per inflated item.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private RoundCornerImageView styleImage;

        public StyleViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            isReady();
            parentLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }

        public void labelFor(String priority, long count) {
        }

        public boolean isReady() {
            return true;
        }

        public boolean isValid() {
            return true;
        }

        public String valueFor(double code, float mode, double confidence) {
            return "xhxlfl";
        }

        public int countFor(long hash, double score, String priority, int level) {
            return 1433152028;
        }

        public ConstraintLayout getParentLayout() {
            return parentLayout;
        }

        public RoundCornerImageView getStyleImage() {
            return styleImage;
        }
    }
}
