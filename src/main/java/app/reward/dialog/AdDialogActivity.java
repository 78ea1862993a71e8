/*
 * Hosts a single interaction ad and closes itself once the ad is done with. onCreate takes the ad
 * code, interaction type, action id and task id from the launching intent, or from the saved
 * Bundle on recreation. showAd turns them into an AdRequest for AdManager. The activity finishes
 * at once when no ad is returned, and otherwise when the listener reports a click, a dismissal or
 * an error.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.reward.AppResources;
import ad.reward.model.AdRequest;

import ByteStrings.StringDecoder;

import ads.AdManager;
import ads.InteractionAd;

/**
 * INTERACTION広告を表示するだけのActivity.
 */
public class AdDialogActivity extends Activity {

    /**
     * These are kept in fields so that onSaveInstanceState can persist them across recreation.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This is called before super.onCreate so the fade pair replaces the default entry
        // transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        // A null Bundle means a first launch, so the values come from the intent, where a missing
        // interaction type defaults to 1.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Bundle.getInt returns 0 if the key is absent, not the intent's default of 1.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        showAd();
    }

    private void showAd() {
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        InteractionAd interactionAd = AdManager.getInstance().loadAd(request, this);
        if (interactionAd == null) {
            // With no ad to show, the activity closes instead of staying open empty.
            finish();
            return;
        }

        interactionAd.show(
                null,
                new InteractionAd.InteractionListener() {
                    // Showing the ad does not close the activity; it stays until one of the other
                    // three callbacks fires.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                        finish();
                    }

                    @Override
                    public void onDismiss() {
                        finish();
                    }

                    @Override
                    public void onError(int i, String s) {
                        finish();
                    }

                }
        );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

}
