/*
 * Dialog-style screen of the seven-day Alipay withdraw: lists the days of the list passed as the
 * "dayWithdraw" extra with each day's state, marks the current day, and closes on the button or
 * back; on closing it tells DayWithdrawManager's waiting listeners that the popup is done.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

import app.withdraw.DayWithdrawManager;
import cn.app.dialer.R;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

/**
 * The rows are built in code and added into the layout set by setContentView, not declared in XML.
 */
public class DayWithdrawDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day_withdraw_dialog);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setGravity(Gravity.CENTER_HORIZONTAL);
        list.setBackgroundColor(Color.WHITE);
        // 16 dp in pixels: at a density of 2.0 this is 32 px, used for both the list and the close
        // button.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);

        Serializable extra = getIntent().getSerializableExtra("dayWithdraw");
        // A missing extra, or one of another type, gives a null model; then only the title and the
        // close button are shown.
        DayWithdrawListModel model = extra instanceof DayWithdrawListModel ? (DayWithdrawListModel) extra : null;
        TextView title = new TextView(this);
        title.setText("7天签到提现");
        title.setTextSize(18);
        list.addView(title);
        if (model != null && model.list != null) {
            // Position i is shown as day i+1, so index 0 reads "第1天".
            for (int i = 0; i < model.list.size(); i++) {
                DayWithdrawItemModel item = model.list.get(i);
                TextView day = new TextView(this);
                day.setText("第" + (i + 1) + "天  " + stateText(item.alipayEveryDayWithdrawEnum));
                // currentDay counts from 1, so a value of 3 colours the third row (index 2); 0 or
                // a value beyond the list colours none.
                if (i + 1 == model.currentDay) {
                    day.setTextColor(Color.parseColor("#ee4235"));
                }
                list.addView(day);
            }
        }
        TextView close = new TextView(this);
        close.setText("知道了");
        close.setGravity(Gravity.CENTER);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(v -> finish());
        list.addView(close);

        ViewGroup content = findViewById(android.R.id.content);
        // If the layout's root is a ViewGroup, the list goes into it; otherwise the list is added
        // straight to the content frame.
        ViewGroup root = content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup
                ? (ViewGroup) content.getChildAt(0) : content;
        root.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void finish() {
        // Every way out passes through here (the close button, and the back key's default
        // handling), so the waiting listeners are told once the popup ends.
        DayWithdrawManager.getInstance().notifyListeners(1, null);
        super.finish();
    }

    private static String stateText(int state) {
        // Only 3 means the day can be withdrawn now; every other value is shown as not yet
        // withdrawable.
        return state == 3 ? "可提现" : "暂不可提现";
    }
}
