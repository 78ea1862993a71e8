/*
 * The reward dialog of the round red packet (opened by RoundRedpacketView and by the speed-up web
 * pages): the user may watch a reward video to claim the red packet, or give it up. When it
 * closes it posts one finished SpeedupResultEvent on the EventHub, rewarded when the video's
 * reward was verified. isShowing tells whether a dialog is open.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.callback.AdResponseListener;
import app.ads.mediation.bridge.AdLauncher;
import bus.EventHub;
import event.SpeedupResultEvent;

/**
 * Activity whose whole layout is built in code as a white rounded card; every way out goes through
 * report, which posts at most one event per instance, and onDestroy makes sure one is posted even
 * when no button was used.
 */
public class RoundRedpacketRewardDialog extends Activity {
    private static final String AD_CODE = "round_redpacket_reward";
    /**
     * Static, so it is shared by every instance: set in onCreate and cleared in onDestroy.
     */
    private static boolean showing;
    /**
     * Guards report so the result is posted once per dialog, whichever of close or onDestroy runs
     * first.
     */
    private boolean reported;

    public static boolean isShowing() {
        return showing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showing = true;
        float density = getResources().getDisplayMetrics().density;
        // 24dp of padding in pixels, e.g. 72px at density 3; half of it spaces the give-up text
        // from the button.
        int pad = (int) (24 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        TextView title = new TextView(this);
        title.setText("恭喜获得大额红包");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.parseColor("#E53935"));
        root.addView(title);

        Button claim = new Button(this);
        claim.setText("看视频领取");
        claim.setOnClickListener(v -> playVideo());
        LinearLayout.LayoutParams claimParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        claimParams.topMargin = pad;
        root.addView(claim, claimParams);

        TextView giveUp = new TextView(this);
        giveUp.setText("放弃领取");
        giveUp.setTextColor(Color.GRAY);
        giveUp.setPadding(0, pad / 2, 0, 0);
        giveUp.setOnClickListener(v -> close(false));
        root.addView(giveUp);

        setContentView(root);
    }

    private void playVideo() {
        // The listener's rewarded flag becomes the event's rewarded value, and the dialog stays
        // open until the response arrives.
        AdLauncher.loadRewardedVideoSimple(this, AD_CODE, new AdResponseListener() {
            @Override
            public void onResponse(boolean rewarded, String adCode) {
                close(rewarded);
            }
        });
    }

    private void close(boolean rewarded) {
        // Reporting before finish makes the event carry the real outcome; the report(false) in
        // onDestroy that follows is then skipped by the flag.
        report(rewarded);
        finish();
    }

    private void report(boolean rewarded) {
        if (reported) {
            return;
        }
        reported = true;
        SpeedupResultEvent event = new SpeedupResultEvent();
        event.finished = true;
        event.rewarded = rewarded;
        // extraRewarded is always false here; only rewarded varies between events.
        event.extraRewarded = false;
        EventHub.getInstance().post(event);
    }

    @Override
    public void onBackPressed() {
        // Back counts as giving up, so the event goes out unrewarded.
        close(false);
    }

    @Override
    protected void onDestroy() {
        // Covers exits that never reach close, such as the system destroying the activity, so
        // listeners still hear an unrewarded finish.
        report(false);
        showing = false;
        super.onDestroy();
    }
}
