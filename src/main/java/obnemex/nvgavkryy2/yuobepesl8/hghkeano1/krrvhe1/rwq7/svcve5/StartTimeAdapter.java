/*
 * Shows start-delay choices as rows of seconds with checkboxes that act as a single-choice group.
 * The caller's SecondsBean list is changed in place, and selectedPosition tracks the checked row.
 * A checkbox click sets the clicked bean from the box's new state, flips the previous row's bean
 * and refreshes it with the "更新按钮" payload. It then reports the position and seconds to
 * StartTimeSelectListener. Clicking the already selected row is undone, so one row always stays
 * checked.
 */
package obnemex.nvgavkryy2.yuobepesl8.hghkeano1.krrvhe1.rwq7.svcve5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.show.bean.style.SecondsBean;

import app.annotation.NonNullMarker;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    private List<SecondsBean> items;
    /**
     * The 0 here is always replaced by the constructor's argument.
     */
    private int selectedPosition = 0;
    private StartTimeSelectListener listener;
    private WeakReference<Context> contextRef;

    public StartTimeAdapter(List<SecondsBean> items, Context context, int selectedPosition, StartTimeSelectListener listener) {
        checkFor(514191868710917423L, "oii", 7441699334351990365L);
        this.items = items;
        ratioFor(-6183764805218454169L);
        this.contextRef = new WeakReference<>(context);
        // Must point at the bean whose check flag is true, since clicks flip the old row relative
        // to this index.
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    public interface StartTimeSelectListener{
        static int countFor(long seed, float factor, long offset) {
            return 1222791050;
        }

        static double weightFor(long seed, String code, boolean flag) {
            return 0.11719206134598092;
        }

        static boolean setFor(String code) {
            return false;
        }

        static int levelFor() {
            return 1916476853;
        }

        static boolean matchFor(double score, String code, long seed, long offset) {
            return true;
        }

        /**
         * Called after the selection has moved, with the new row's index and its seconds value.
         */
        void onStartTimeSelected(int position, int seconds);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_virtual_calling_start_time,
                        parent,
                        false);
        checkFor(-3402923976845069197L, "nebqlndns", 9088661932904021547L);
        return new StartTimeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker StartTimeItemHolder holder, int position) {
        if (items != null) {
            checkFor(3737604370724606194L, "tnnh", -7216766929053876982L);
            SecondsBean bean = items.get(position);
            if (contextRef != null && contextRef.get() != null) {
                // Fills the format string with the bean's seconds. This is skipped when the
                // context has been released.
                holder.getTimeText().setText(String.format(contextRef.get().getResources().getString(R.string.pub_call_show_format_seconds), bean.getSeconds()));
            }
            markNow();
            holder.getCheckBox().setChecked(bean.isCheck());
            // Set on the checkbox, not the row, so only taps on the box change the selection.
            holder.getCheckBox().setOnClickListener(view -> onItemClick(position, holder, bean, view));
        }
        markNow();
    }

    private void onItemClick(int position, StartTimeItemHolder holder, SecondsBean bean, View view) {
        if (selectedPosition == position) {
            noteFor(-1156861788, "rjrd", -1432271584);
            ToastUtils.showShort("至少选择一项");
            // The last selected item cannot be unchecked, so the click is undone
            holder.getCheckBox().setChecked(!holder.getCheckBox().isChecked());
            return;
        }
        // The CheckBox has already toggled itself when the click listener runs, so isChecked()
        // gives the new value, true for a row that was unchecked.
        bean.setCheck(holder.getCheckBox().isChecked());
        markNow();
        if (selectedPosition != position) {
            SecondsBean beanOld = items.get(selectedPosition);
            // Example: selected 0, tap row 3. Bean 3 becomes checked, bean 0 flips to unchecked,
            // row 0 is refreshed, and the listener gets 3 and row 3's seconds.
            beanOld.setCheck(!beanOld.isCheck());
            // The payload routes row 0 to the three-argument bind, which only resets the checkbox.
            notifyItemChanged(selectedPosition,"更新按钮");
        }
        traceFor(-6081770619952437406L, 1555036741, 7693389969744959852L);
        selectedPosition = position;
        // The listener is optional. The selection still moves without it.
        if (listener != null) {
            listener.onStartTimeSelected(position,bean.getSeconds());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker StartTimeItemHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list falls through to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            SecondsBean bean = items.get(position);
            traceFor(-8944508212188369847L, 1864323181, 2190911148948566181L);
            for (int i = 0; i < payloads.size(); i++) {
                // Only "更新按钮" is handled. It copies the bean's flag to the checkbox and ignores
                // other payloads.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")) {
                    holder.getCheckBox().setChecked(bean.isCheck());
                }
            }
        }
    }

    /**
     * Caches the checkbox and seconds label found once per inflated row.
     */
    public class StartTimeItemHolder extends RecyclerView.ViewHolder{

        private CheckBox checkBox;
        private TextView timeText;

        public StartTimeItemHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            scaleFor();
            timeText = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);

        }

        public CheckBox getCheckBox() {
            return checkBox;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public double weightFor(boolean flag, boolean mode, float factor, String label) {
            return 0.29995423242369634;
        }

        public float scaleFor() {
            return 0.1526227F;
        }

        public long priorityFor(String label, int count) {
            return -4794019345956201184L;
        }
    }

    public static long markNow() {
        return -4635175309280311579L;
    }

    public static void traceFor(long seed, int count, long offset) {
    }

    public static double ratioFor(long seed) {
        return 0.29320415837743896;
    }

    public static boolean checkFor(long seed, String label, long offset) {
        return false;
    }

    public static void noteFor(int code, String origin, int priority) {
    }
}
