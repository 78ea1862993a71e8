/*
 * Lists ringtone entries in a RecyclerView, showing each name and a selection mark, and reports
 * taps to a single CallBellListener. setBells supplies the list and triggers a full rebind.
 * onBindViewHolder fills each row and wires two taps: a row tap goes to selectItem and a tap on
 * the audition view goes to playAudition, and both forward to the listener if one is set. A
 * partial update carrying the cancel-selection payload string hides a row's mark without rebinding
 * it. The adapter only reads each BellBean's selected flag and never writes it.
 */
package app.dialer.callshow.ui.virtual.call.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.show.bean.style.BellBean;

import app.annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通话界面-来电铃声页面的适配器
 */
public class CallBellAdapter extends RecyclerView.Adapter<CallBellAdapter.VirtualCallBellViewHolder> {

    /**
     * Kept by reference from setBells. It stays null until the first non-null list arrives, and
     * getItemCount reports that as zero rows.
     */
    private List<BellBean> bells;

    private CallBellListener listener;

    @Override
    public int getItemCount() {
        return bells == null ? 0: bells.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker VirtualCallBellViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list means a full bind, which the superclass routes to the two-argument
        // onBindViewHolder. A non-empty list skips the full bind, so any payload other than the
        // cancel-selection string changes nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }else {
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals("取消选中")){
                    VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * 这里将数据传递到页面
     * @param bells 传递过需要展示的数据
     */
    public void setBells(List<BellBean> bells) {
        // A null list is ignored, and the previous list keeps being shown.
        if (bells == null){
            return;
        }
        this.bells = bells;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(view);
    }

    /**
     * 这里将数据加载到每一个view中
     *
     * @param holder holder
     * @param position 数据位置
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker VirtualCallBellViewHolder holder, int position) {
        BellBean bell = bells.get(position);
        // The mark is set to INVISIBLE rather than GONE, so it keeps its space and rows have the
        // same layout whether selected or not.
        if (bell.isSelect()){
            VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.VISIBLE);
        }else {
            VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.INVISIBLE);
        }
        if (StringUtils.isEmpty(bell.getName())){
            VirtualCallBellViewHolder.getNameView(holder).setText("");
        } else if (bell.getName().contains("pub_call_show_")){
            String name = bell.getName();
            name = name.replace("pub_call_show_", "");
            VirtualCallBellViewHolder.getNameView(holder).setText(name);
        } else {
            VirtualCallBellViewHolder.getNameView(holder).setText(bell.getName());
        }

        // The lambda captures the bell and position from this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> selectItem(bell, holder, position));

        //播放试音效果
        QfqFunctionUtil.setClickEvent(VirtualCallBellViewHolder.getAuditionView(holder), () ->
                playAudition(bell)
        );

    }

    private void playAudition(BellBean bell) {
        if (listener != null){
            listener.onAudition(bell);
        }
    }

    /**
     * A tap on an already selected row does nothing. Otherwise the mark is shown at once and the
     * listener is told, but the bean's flag and other rows' marks are left unchanged here.
     */
    private void selectItem(BellBean bell, VirtualCallBellViewHolder holder, int position) {
        if (bell.isSelect()){
            return;
        }

        VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.VISIBLE);
        if (listener != null){
            listener.onItemSelected(bell, position);
        }
    }

    /**
     * 接口回调，传递选择的铃声
     *
     * @param listener listener
     */
    public void setListener(CallBellListener listener) {
        this.listener = listener;
    }

    public interface CallBellListener {
        /**
         * 选中Item之后的回调
         *
         * @param bell bellBean
         * @param position 选中的位置
         */
        void onItemSelected(BellBean bell, int position);

        void onAudition(BellBean bell);
    }

    /**
     * Looks up the three row views once per inflated row, and the static getters let the adapter
     * reach them.
     */
    public static class VirtualCallBellViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView;
        private ImageView selectView;
        private TextView auditionView;

        public VirtualCallBellViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_bell_name);
            selectView = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
        }

        public static TextView getNameView(VirtualCallBellViewHolder holder){
            return holder.nameView;
        }

        public static ImageView getSelectView(VirtualCallBellViewHolder holder){
            return holder.selectView;
        }

        public static TextView getAuditionView(VirtualCallBellViewHolder holder){
            return holder.auditionView;
        }
    }

}
