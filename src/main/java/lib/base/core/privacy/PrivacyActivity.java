/*
 * The privacy dialog: asks the user to agree to the user agreement and the privacy policy (both
 * open as web pages). Agreeing stores the consent and returns RESULT_OK; refusing (or the back
 * key) returns RESULT_CANCELED. It is started for a result by ConsentManager.
 */
package lib.base.core.privacy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.splash.ConsentManager;
import app.util2.WebPageLauncher;
import framework.base.core.state.AppStateNotifier;

/**
 * onCreate builds the whole screen in code: a rounded white card holding the title, a message with
 * two links, and two buttons, centred on a semi-transparent frame. The links open the agreement
 * pages and leave this screen open. Each button finishes the activity with a result, and only
 * refusing also notifies AppStateNotifier.
 */
public class PrivacyActivity extends Activity {

    /**
     * The caller receives RESULT_OK or RESULT_CANCELED in onActivityResult under this request
     * code.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PrivacyActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap outside the window does not finish the activity, so the user cannot skip the
        // choice that way.
        setFinishOnTouchOutside(false);

        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        card.setPadding(pad, pad, pad, dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        card.setBackground(background);

        TextView title = new TextView(this);
        title.setText("用户协议与隐私政策");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        card.addView(title);

        TextView message = new TextView(this);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, dp(12), 0, dp(12));
        message.setText(buildMessage());
        // Without LinkMovementMethod the ClickableSpans would be drawn, but taps on them would not
        // reach onClick.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        card.addView(message);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // A zero width with weight 1 splits the row into two equal halves, each 44 dp high.
        buttons.addView(button("不同意", Color.GRAY, v -> refuse()), new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(button("同意", Color.parseColor("#f76a1a"), v -> agree()), new LinearLayout.LayoutParams(0, dp(44), 1));
        card.addView(buttons);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.parseColor("#99000000"));
        // The card is as tall as its content, centred, with 32 dp on each side.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = dp(32);
        params.rightMargin = dp(32);
        root.addView(card, params);
        setContentView(root);
    }

    private CharSequence buildMessage() {
        SpannableStringBuilder text = new SpannableStringBuilder("请您务必审慎阅读、充分理解");
        appendLink(text, "《用户协议》", () -> WebPageLauncher.openProtocol(this));
        text.append("和");
        appendLink(text, "《隐私政策》", () -> WebPageLauncher.openPrivacyProtocol(this));
        text.append("的各项条款。点击“同意”即表示您已阅读并同意上述协议，开始使用我们的服务。");
        return text;
    }

    /**
     * start is taken before the label is appended, so the span covers exactly the label: after the
     * 13-character opening text, 《用户协议》 spans characters 13 to 19. Exclusive ends keep the
     * following 和 out of the link.
     */
    private static void appendLink(SpannableStringBuilder text, String label, Runnable action) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private TextView button(String label, int color, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(label);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        return button;
    }

    private void agree() {
        // Unlike refuse, this step leaves AppStateNotifier alone: it stores the consent, then
        // returns RESULT_OK.
        ConsentManager.giveConsent(getApplicationContext());
        setResult(RESULT_OK);
        finish();
    }

    private void refuse() {
        // The listener hears false, and because notifyFinish(false) resets the agreed flag, a
        // later agreement can still be reported.
        AppStateNotifier.getInstance().notifyFinish(false);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key counts as refusing, with the same notification and RESULT_CANCELED.
        refuse();
    }

    private int dp(float value) {
        // The result is scaled by density and truncated: at density 2.75, dp(12) is 33 px and
        // dp(20) is 55 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
