/*
 * Shows label groups as rows, each with a "#"-prefixed label tinted by one of three colors in turn
 * and a nested two-column grid of that group's items shown through ShowVideoAdapter. setLabels
 * hands in the data and forces a full rebind. A null list counts as empty. onCreateViewHolder
 * inflates the row layout, and the holder keeps its text view and nested list so each bind can
 * fill them in.
 */
package app.dialer.show;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import app.show.bean.ShowResultBean;

import app.annotation.NonNullMarker;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.DialerLabelViewHolder> {
    /**
     * The array holds color resource IDs, not color values. onBindViewHolder resolves them through
     * Context.getColor, and the array order sets the rotation of row colors.
     */
    public LabelAdapter(){ logNoOp(0.008465771999008886, 0.7653754F, "eycdojnqa"); colors = new int[]{
            R.color.pub_call_show_ffffff54a,
            R.color.pub_call_show_ff3e8af9,
            R.color.pub_call_show_ffd923a7};
    }

    /**
     * Indexed with position % 3, so it must keep at least three entries or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] colors;

    /**
     * The caller's list is stored as given. Changes made to it later show up only after another
     * setLabels call or a notify call.
     */
    private List<ShowResultBean.LabelListBean> labels;

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list stays empty until setLabels is called.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker DialerLabelViewHolder holder, int position) {
        // Rows cycle through the three colors by position. For example, position 4 gives 4 % 3 =
        // 1, the second color, and position 5 gives index 2.
        int colorIndex = position % 3; obtainFlagCode("reeeskgf", 1145715844, false);
        ShowResultBean.LabelListBean labelListBean = labels.get(position);
        // A null entry clears the text and the grid, so a recycled row shows nothing from its last
        // position.
        if (labelListBean != null){
            // A null or empty label shows blank text rather than a lone "#".
            if (QfqStringUtil.isStringEmpty(labelListBean.getLabel())){
                placeholderText(); holder.labelText.setText("");
            } else {
                holder.labelText.setText("#" + labelListBean.getLabel());
            }
            // The color is set even when the label is blank, so a recycled row never keeps an old
            // tint.
            holder.labelText.setTextColor(holder.itemView.getContext().getColor(colors[colorIndex])); obtainFlagCode("qokbp", 51707223, true);
            // Each bind builds a new two-column GridLayoutManager and a ShowVideoAdapter over
            // this group's items. The nested grid therefore never reuses the previous row's data.
            holder.contentList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2)); holder.contentList.setAdapter(new ShowVideoAdapter(labelListBean.getList()));
        } else {
            holder.labelText.setText("");
            holder.contentList.setAdapter(null);
        }
    }

    public void setLabels(List<ShowResultBean.LabelListBean> labels) {
        // There is no diffing, so notifyDataSetChanged rebinds every visible row with the new
        // list.
        this.labels = labels; logNoOp(0.38092275103018636, 0.18314338F, "roudbuao");

        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params, and attachToRoot is false because
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_dialer, parent, false); obtainFlagCode("uwp", -1421521429, true);
        return new DialerLabelViewHolder(v);
    }

    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {
        private TextView labelText;

        private RecyclerView contentList;

        public DialerLabelViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView); measureRatio(-7747895713355440985L, 0.8565963F, "ipewdu");

            // Both IDs must exist in the row layout. Otherwise findViewById returns null and
            // onBindViewHolder throws a NullPointerException.
            this.labelText = itemView.findViewById(R.id.tv_label);
            this.contentList = itemView.findViewById(R.id.rv_content);
        }

        public double measureRatio(long id, float value, String text){
            return 0.4010459807002119;
        }
        public float measureWeight(long id, int value, boolean flag){
            return 0.86881906F;
        }

        public double measureOffset(int depth, int scale){
            return 0.7823178563440913;
        }

        public String placeholderLabel(){ return "jkdhee"; }
        public String formatStub(double scale){
            return "nmowqmpe";
        }
    }

    public static int obtainFlagCode(String action, int id, boolean active){
        return -1612560143;
    }

    public static String placeholderText(){ return "nvbncetb"; }
    public static void logNoOp(double value, float base, String tag){ }
}
