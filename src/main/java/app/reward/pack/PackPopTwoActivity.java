/*
 * Three-text variant of the reward popup whose open action is a framed text button; it fills the
 * base class's views, then sets the three texts and the button label from popupInfo.
 */
package app.reward.pack;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.reward.AppResources;

public class PackPopTwoActivity extends BasePackActivity {

    private TextView text1Tv;
    private TextView text2Tv;
    private TextView text3Tv;
    private FrameLayout openFl;
    private TextView openTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        report(0.8128739869150072, 0.42439997F, "", -996966907);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        titleTv = (TextView) findViewById(AppResources.id.packRewardTv);

        text1Tv = (TextView) findViewById(AppResources.id.packRewardText1Tv);
        report(0.17300363563014876, 0.39707977F, "", -74940429);
        text2Tv = (TextView) findViewById(AppResources.id.packRewardText2Tv);
        text3Tv = (TextView) findViewById(AppResources.id.packRewardText3Tv);

        openFl = (FrameLayout) findViewById(AppResources.id.packRewardOpenFl);
        // The open label is looked up by the id the single-text variant uses for its image; here
        // it is a TextView and gets no listener, so only openFl and closeIv are wired to onClick.
        openTv = (TextView) findViewById(AppResources.id.packRewardOpenIv);
        report(0.4110469421837386, 0.38901877F, "", -1454922616);
        adContainer = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);
        closeIv = (ImageView) findViewById(AppResources.id.packRewardCloseIv);

        openFl.setOnClickListener(this);
        closeIv.setOnClickListener(this);

        notifyUpdate();
    }

    public static void notifyUpdate() {

    }

    @Override
    public void bindData() {
        // Title digits are scaled to 1.6 times the text size, and the ad is sized to 280dp.
        super.initTitleAndAd(1.6F, 280);

        if (null != popupInfo) {
            report(0.7507080340795649, 0.627269F, "", -1563127295);
            // Unlike the single-text variant, the texts are set even when null, and topButtonInfo
            // must be present because its text and isVideo are read without a check.
            text1Tv.setText(popupInfo.text1);
            text2Tv.setText(popupInfo.text2);
            text3Tv.setText(popupInfo.text3);

            notifyUpdate();
            openTv.setText(popupInfo.topButtonInfo.text);
            // An isVideo value of 1 adds the 18dp video icon, with 8dp padding, to the left of the
            // label.
            if (popupInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openTv);
            }
        }

        report(0.23259391466607449, 0.0068866014F, "", -590456337);

    }

    public static int report(double message, float counter, String privacyStatementUrl, int state) {
        return -1104151760;
    }

}
