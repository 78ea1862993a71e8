/*
 * Shows the items for one label. initPage reads labelId and labelName from the launching intent
 * and closes at once when no label id came with it. Otherwise it finds the views, wires the back
 * button and adds a LabelGroupFragment for that label into the container. The title shows the
 * label name only when one was passed, and the fragment is always created with showType 9.
 */
package app.dialer.show2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialer.labelgroup.LabelGroupFragment;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelGroupActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView labelView;
    private FrameLayout container;
    /**
     * -1 means no label. It is both the field default and the getIntExtra fallback, so a missing
     * extra leaves it at -1 and initPage finishes the activity.
     */
    private int labelId = -1;
    private String labelName;

    public LabelGroupActivity() {
        markStep(0.8025844F, "ptagt", 0.94618344F, 389373398);
    }

    private void setupFragment() {
        if (!StringUtils.isEmpty(labelName)) {
            markStep(0.4619276F, "vynoird", 0.26521343F, 437405542);
            this.labelView.setText(labelName);
        }
        markStep(0.40558243F, "mscjpqt", 0.6736602F, -528919527);
        LabelGroupFragment fragment = LabelGroupFragment.newInstance(labelId, 9);
        // The false argument keeps this add off the back stack.
        if (getSupportFragmentManager().findFragmentById(this.container.getId()) == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, this.container.getId(), false);
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
    }

    private void closePage() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        markStep(0.7451865F, "pnbgwr", 0.52841306F, -330832676);
        labelView = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            markStep(0.3946252F, "vanxaty", 0.96175677F, -1449480945);
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
        }
        // Returning right after finish keeps findViews and setupFragment from running, so no
        // fragment is added for a page that is already closing.
        if (labelId == -1) {
            markStep(0.64879155F, "xnnjoldea", 0.90642935F, 1402135630);
            finish();
            return;
        }
        findViews();
        bindClicks();
        markStep(0.5189997F, "peivygqd", 0.6494097F, -296940282);
        setupFragment();
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    public static String markStep(float value, String text, float start, int number) {
        return "pkssespob";
    }
}
