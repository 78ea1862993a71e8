/*
 * Lists preset delays of 5, 10, 20, 30 and 40 seconds, marks the one at the startTimePosition
 * extra, and returns a choice to the caller. initPage builds the SecondsBean list and gives it to
 * StartTimeAdapter with returnResult as the callback. When the callback runs, it sends back the
 * position and its seconds with result code 2001 and closes the page. The back button closes
 * without setting a result.
 */
package app.call.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import obnemex.nvgavkryy2.yuobepesl8.hghkeano1.krrvhe1.rwq7.svcve5.StartTimeAdapter;
import app.show.bean.style.SecondsBean;
import app.dialer.popup.decoration.DirectionalSpaceDecoration;

import app.annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallStartTimeActivity extends BaseActivity2 {

    private ImageView backView;
    private List<SecondsBean> times;
    private int[] presetSeconds = {5, 10, 20, 30, 40};
    private int selectedIndex = 0;
    private StartTimeAdapter timeAdapter;

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        backView = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backView, this::closePage);

        if (getIntent() != null){
            selectedIndex = getIntent().getIntExtra("startTimePosition", 0);
        }

        // Beans are appended to any existing list, and times is created only when it is still
        // null.
        if (times == null){
            times = new ArrayList<>();
        }

        if (presetSeconds != null) {
            for (int i = 0; i < presetSeconds.length; i++) {
                // At most one bean is marked. A position outside 0 to 4 leaves all five unmarked.
                if (selectedIndex == i) {
                    times.add(new SecondsBean(presetSeconds[i], true));
                } else {
                    times.add(new SecondsBean(presetSeconds[i], false));
                }
            }
        }

        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DirectionalSpaceDecoration(SizeUtils.dp2px(12), 1, false));
        timeAdapter = new StartTimeAdapter(times, activityRef.get(), selectedIndex, this::returnResult);
        recyclerView.setAdapter(timeAdapter);
    }

    /**
     * Both values are passed on exactly as the adapter gives them. In the list built above,
     * position 2 holds the 20-second bean.
     */
    private void returnResult(int position, int contentSeconds){
        Intent intent = new Intent();
        intent.putExtra("callbackPosition", position);
        intent.putExtra("contentSeconds", contentSeconds);
        setResult(2001, intent);
        finish();
    }

    private void closePage() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }
}
