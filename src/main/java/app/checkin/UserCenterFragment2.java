/*
 * Shows the signed-in user's wallet (coin total, cash estimate and coins earned today) in a
 * user-centre screen, and opens the cash-out page from the money panel or the withdraw button.
 * onCreateView wires the clicks and starts loadData, which fetches fresh data and observes
 * UserCoinManager's user info, so every later fetch reaches the screen through bindWallet.
 * checkPendingTasks is the single refresh path, run on first load, on every later resume and
 * whenever the fragment becomes visible. initData chooses between two layouts depending on
 * StringChecks, and a fast tap sequence on the coin icon opens MainActivity.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.StringChecks;
import com.rewards.app.R;
import app.ui.main.MainActivity;
import app.model.data.ApiResponse;
import app.feed.MenuItem;
import app.feed.UserCoinManager;
import app.util2.WebPageLauncher;

@SensorsDataFragmentTitle(title = "iarfcguc2")
public class UserCenterFragment2 extends UserCenterFragment {

    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    private long lastClickTime2;
    private long clickCount2;
    private boolean firstResume = true;

    /**
     * Requests data first, then registers the observer bound to this fragment's lifecycle, which
     * delivers each later result to bindWallet.
     */
    private void loadData() {
        checkPendingTasks();
        UserCoinManager.getInstance().observeUserInfo(this, result -> bindWallet(result));
    }

    public static UserCenterFragment2 newInstance(Bundle bundle) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ArrayList<MenuItem> loadCachedItems() {
        // Returns null, so no cached menu items are supplied to the base fragment.
        return null;
    }

    private void onMoneyInfoClick(View v) {
        WebPageLauncher.openCashout(getActivity());

    }

    private void onWithdrawClick(View v) {
        WebPageLauncher.openCashout(getActivity());
    }

    public static UserCenterFragment2 newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null result or null ext leaves the views unchanged. Any exception, such as a missing view,
     * is printed and swallowed, which can leave the labels partly updated.
     */
    private void bindWallet(ApiResponse result) {
        try {
            if (result == null || result.ext == null)
                return;
            TextView totalBeanTv = (TextView) findViewById(R.id.totalBeanTv);
            totalBeanTv.setText(result.ext.getCoin() + "");
            TextView moneyTv = (TextView) findViewById(R.id.moneyTv);
            moneyTv.setText("约" + result.ext.getCash() + "元");
            TextView dailyBeanTv = (TextView) findViewById(R.id.dailyBeanTv);
            // This plain number is replaced a few lines below by the styled sentence.
            dailyBeanTv.setText(result.ext.getToday() + "");
            String today = "今日获得" + result.ext.getToday() + "金币";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(today);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
            // The span skips the four-character prefix and the two-character coin suffix, so only
            // the number is coloured: for today = 35, the text "今日获得35金币" has length 8, and
            // characters 4 to 6 hold "35".
            spannableStringBuilder.setSpan(colorSpan, 4, today.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dailyBeanTv.setText(spannableStringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(view -> onMoneyInfoClick(view));
        findViewById(R.id.withdrawBtn).setOnClickListener(view -> onWithdrawClick(view));
        loadData();
        findViewById(R.id.coin_iv).setOnClickListener(view -> onCoinClick(view));
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            checkPendingTasks();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume is skipped because loadData in onCreateView has already requested the
        // data. Later resumes fetch it again.
        if (!firstResume) {
            checkPendingTasks();
        }
        firstResume = false;
    }

    /**
     * As written, isLoggedIn returns true and needsRefresh returns false, so only the user info is
     * fetched.
     */
    public void checkPendingTasks() {
        if (isLoggedIn()) {
            UserCoinManager.getInstance().fetchUserInfo();
        }
        if (needsRefresh()) {
            UserCoinManager.getInstance().fetchWithdrawList();
        }
    }

    public boolean needsRefresh() {
        return false;
    }

    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public void initData() {
        // The check is true when StringChecks is not empty. In that case the money panel, welfare
        // title and task panel are hidden and the icon and app name are shown. Otherwise the
        // reverse applies.
        boolean checkTemplate = !StringChecks.getInstance().isEmpty();
        findViewById(R.id.moneyInfoPnl).setVisibility(checkTemplate ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(checkTemplate ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(checkTemplate ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(checkTemplate ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(checkTemplate ? View.VISIBLE : View.GONE);
    }

    // Fifteen taps on the coin icon, each within 800 ms of the previous one, open MainActivity
    private void onCoinClick(View view) {
        long now = System.currentTimeMillis();
        // lastClickTime2 starts at 0, so the first tap always starts a new run with a count of 1.
        // A gap of more than 800 ms also restarts the count.
        if ((now - lastClickTime2) > 800) {
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                // The count returns to 0, so the next quick tap counts 1 toward another run of
                // fifteen.
                clickCount2 = 0;
                MainActivity.start(getContext());
            }
        }
        lastClickTime2 = System.currentTimeMillis();
    }

}
