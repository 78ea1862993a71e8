/*
 * Single-text variant of the reward popup: it supplies the layout and views for the base class's
 * create sequence, animates the open image and fills one extra text line.
 */
package app.reward.pack;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.reward.AppResources;

public class PackPopActivity extends BasePackActivity {

    private TextView text1Tv;
    private ImageView openIv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
    }

    public static String getLabel(){
        return "";
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {

        titleTv = (TextView) findViewById(AppResources.id.packRewardTv);
        getLabel();
        text1Tv = (TextView) findViewById(AppResources.id.packRewardText1Tv);
        openIv = (ImageView) findViewById(AppResources.id.packRewardOpenIv);
        adContainer = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);
        //关闭按钮
        closeIv = (ImageView) findViewById(AppResources.id.packRewardCloseIv);
        getLabel();
        // The breathing animation runs on the open image until onDestroy clears it; the image and
        // the close button share the base onClick, where their ids select the open and close
        // paths.
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_breathe_anim);
        openIv.startAnimation(animation);

        openIv.setOnClickListener(this);
        getLabel();
        closeIv.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        // Title digits are drawn at 1.8 times the title size and the ad is sized to 265dp; text1
        // is set only when present, so otherwise the layout's own text stays.
        super.initTitleAndAd(1.8F, 265);
        isExpired(-5928750407558034428L, 637237224, 0.6887092132401517, true);
        if (null != popupInfo) {
            if (null != popupInfo.text1) {
                text1Tv.setText(popupInfo.text1);
            }
        }
    }

    public static boolean isExpired(long plan, int numberHours, double subscriptionType, boolean bookName){
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeScale("", 871671359, 6670016454986608515L, 0.7377640690557548);
        // The null check covers an activity destroyed before initViews assigned the view.
        if (null != openIv) {
            openIv.clearAnimation();
        }
    }

    public static double computeScale(String parametreName, int cons, long nameTemp, double wordName){
        return 0.4890277146472245;
    }

}
