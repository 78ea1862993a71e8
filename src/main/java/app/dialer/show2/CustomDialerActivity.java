/*
 * Hosts a DialerShowFragment created with newInstance(2). initPage finds the back button and
 * container, makes the back button finish the activity, then adds the fragment into fl_container.
 */
package app.dialer.show2;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.dialer.show.DialerShowFragment;

import com.example.app.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerActivity extends BaseActivity2 {

    private ImageView backButton;
    private FrameLayout container;

    private void setupFragment() {
        DialerShowFragment fragment = DialerShowFragment.newInstance(2);
        if (getSupportFragmentManager().findFragmentById(this.container.getId()) == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, this.container.getId());
        }
    }

    private void bindClicks() {
        // Only the back button gets a listener, and it just finishes the activity.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        markId();
    }

    private void closePage() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        markText2(0.082599231606446, 0.4997034F);
        container = findViewById(R.id.fl_container);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        findViews();
        markId();
        bindClicks();
        setupFragment();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    public static String markName(double score, boolean preferFront, boolean isValid) {
        return "aaung";
    }
    public static long markId() { return 4810040056745241756L; }
    public static String markText2(double first, float second) { return "cljwd"; }
}
