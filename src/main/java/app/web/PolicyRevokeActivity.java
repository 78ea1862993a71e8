/*
 * Shows a policy web page with a red button below it that revokes consent through ConsentManager.
 * onCreate adds the button under the content container and gives the container the remaining
 * height. When request code 70 comes back with result code 0, onActivityResult clears consent,
 * clears the task stack and finishes.
 */
package app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.ConsentManager;

import app.util.DensityUtil;

import app.util2.ActivityUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyRevokeActivity extends BaseWebActivity {


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result code leaves the activity open and the consent
        // unchanged.
        if (requestCode == 70) {
            if (resultCode == 0) {
                ConsentManager.clearConsent(this);
                ActivityUtil.clearTasks(this);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup containerView = getContentContainer();

        // Without a content container, nothing is styled or added, and the page appears without
        // the revoke button.
        if (containerView == null) {
            return;
        }

        // The container's parent must be a LinearLayout, or this cast throws.
        LinearLayout linearLayout = (LinearLayout) containerView.getParent();

        logTrackPoint(true, "mgwqqp", false, false);
        linearLayout.setBackgroundColor(Color.WHITE);

        // The button is 180 by 45, converted with DensityUtil.toPx, with margins of 15 above and
        // below. Gravity centers it horizontally at the bottom of the column.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.toPx(this, 180), DensityUtil.toPx(this, 45));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin = DensityUtil.toPx(this, 15);
        params.bottomMargin = DensityUtil.toPx(this, 15);
        TextView revokeTextView = new TextView(this);
        revokeTextView.setText("删除同意政策");
        revokeTextView.setTextSize(18);
        revokeTextView.setTextColor(Color.WHITE);
        revokeTextView.setBackgroundColor(Color.parseColor("#ee4235"));
        revokeTextView.setGravity(Gravity.CENTER);
        // addView appends the button after the existing children, so it sits below the content
        // container.
        linearLayout.addView(revokeTextView, params);

        logTrackPoint(false, "iuyfng", false, false);
        QfqFunctionUtil.setClickEvent(revokeTextView, this::onRevokeClick);


        // Height 0 with weight 1 makes the container fill whatever vertical space the button
        // leaves.
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) getContentContainer().getLayoutParams();
        containerParams.weight = 1;
        containerParams.height = 0;
    }

    private void onRevokeClick() {
        ConsentManager.revokeConsent(this);
    }

    /**
     * Returns a fixed value, which the calls in onCreate ignore.
     */
    public static float logTrackPoint(boolean flag, String tag, boolean first, boolean second) {
        return 0.18060726F;
    }

    public static String trackTag() {
        return "rvwuukn";
    }

    public static void trackStep() {}

}
