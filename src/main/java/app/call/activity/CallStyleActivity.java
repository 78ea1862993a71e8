/*
 * Offers four incoming-call styles in a two-column grid and returns the chosen one. loadStyles
 * builds beans with ids 1 to 4, marks the one whose id equals the callingStyleId extra, and passes
 * the list and the selected index to CallStyleAdapter. save returns the first bean whose selected
 * flag is set, with result code 3001, and closes the page. The back button closes without setting
 * a result.
 */
package app.call.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.callshow.ui.virtual.call.adapter.CallStyleAdapter;
import app.show.bean.style.CallingStyleBean;
import app.dialer.popup.decoration.GridColumnSpaceDecoration;

import app.annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallStyleActivity extends BaseActivity2 {

    private ImageView backView;
    private TextView saveView;
    private int selectedIndex = 0;
    private int styleId = 1;
    private List<CallingStyleBean> styles;
    private CallStyleAdapter styleAdapter;

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        bindClicks();
        loadStyles();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        saveView = findViewById(R.id.tv_save);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(saveView, this::save);
    }

    private void closePage() {
        finish();
    }

    /**
     * save reads flags from the same bean objects the adapter was given, so whatever selection
     * they hold at tap time is what gets returned. If no bean is selected, the tap does nothing
     * and the page stays open.
     */
    private void save() {
        if (styles != null) {
            for (CallingStyleBean styleBean : styles) {
                styleBean.toString();
                if (styleBean.isSelect()) {
                    Intent intent = new Intent();
                    intent.putExtra("callingStyleBean", styleBean);
                    setResult(3001, intent);
                    finish();
                    break;
                }
            }
        }
    }

    private void loadStyles() {
        if (getIntent() != null) {
            // selectedIndex from the intent is only a fallback. The loop below replaces it
            // whenever callingStyleId is 1 to 4; for example, id 3 gives index 2. An id outside
            // that range marks no bean and keeps the passed position.
            selectedIndex = getIntent().getIntExtra("callStylePosition", 0);
            styleId = getIntent().getIntExtra("callingStyleId", 1);
        }

        styles = new ArrayList<>();
        int[] backgrounds = {  // 来电样式背景
            R.drawable.pub_call_show_style_01,
            R.drawable.pub_call_show_style_02,
            R.drawable.pub_call_show_style_03,
            R.drawable.pub_call_show_style_04
        };
        // The count 4 must match the length of backgrounds, or backgrounds[index] goes out of
        // bounds.
        for (int index = 0; index < 4; index++) {
            if (styleId == index + 1) { // 这里id从1开始
                selectedIndex = index;
                CallingStyleBean callingStyleBean = new CallingStyleBean(index + 1, "来电样式" + (index + 1), backgrounds[index], true);
                styles.add(callingStyleBean);
            } else {
                styles.add(new CallingStyleBean(index + 1, "来电样式" + (index + 1), backgrounds[index], false));
            }
        }

        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridColumnSpaceDecoration(SizeUtils.dp2px(14), 2, false));
        styleAdapter = new CallStyleAdapter(styles, this, selectedIndex);

        recyclerView.setAdapter(styleAdapter);
    }
}
