package ad.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.core.AppResources;
import ad.reward.model.AdItem;
import ad.reward.model.AdRequest;
import app.sdk.core.ad.ui.popup.BaseOrientationActivity;

import app.util.AdSelector;
import app.util.DensityUtil;

import ads.reward.ChannelHandlerA;

import ByteStrings.StringDecoder;

import ads.AdCallbacks;

public class PageAdActivity extends BaseOrientationActivity implements View.OnClickListener {

    private TextView downloadText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private TextView contentText;
    private ImageView getButton;
    private ImageView defaultImage;
    private RelativeLayout closeButton;
    private TextView countdownText;
    private ImageView countdownImage;

    private RelativeLayout redpackLayout;
    public AdRequest adRequest;
    public AdItem adInfo;
    private Context context = this;

    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int) millisUntilFinished/1000;
            if (second > 0){
                countdownText.setText(""+second);
                countdownImage.setVisibility(View.GONE);
            }else {
                countdownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countdownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeButton.setEnabled(true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        initViews();
        loadAd(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        showAd(adImageLayout);
    }

    private void loadAd(String adCode){
        int adWidth = DensityUtil.screenWidth(context) - DensityUtil.dpToPx(context, 110.0F);
        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .build();
        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null){
            finish();
            return;
        }
    }

    private void showAd(ViewGroup container){
        AdCallbacks adController = createAdController(adRequest);
        if (adController == null){
            finish();
            return;
        }

        adController.show(container, new AdCallbacks.AdEventListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String message) {
                countDownTimer.start();
            }
        });
    }

    private void closeAd(){
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private AdCallbacks createAdController(AdRequest adRequest){
        if (adInfo != null){
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                return new ChannelHandlerA(adRequest, adInfo, this);
            }
        }
        return null;
    }


    private void initViews(){
        redpackLayout = findViewById(AppResources.id.redpackRl);
        downloadText = findViewById(AppResources.id.adDownTv);
        adImage = findViewById(AppResources.id.adIv);
        adImageLayout = findViewById(AppResources.id.adIvLayout);
        contentText = findViewById(AppResources.id.adContent);
        getButton = findViewById(AppResources.id.adGet);
        defaultImage = findViewById(AppResources.id.adDefaultIv);
        closeButton = findViewById(AppResources.id.closeBtnRl);
        countdownImage = findViewById(AppResources.id.countdownIv);
        countdownText = findViewById(AppResources.id.countDownTv);

        getButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeButton.setEnabled(false);

        ViewGroup.LayoutParams p = redpackLayout.getLayoutParams();
        int width = (int) (DensityUtil.screenWidth(this) * 0.8133333333333334);
        p.width = width;
        p.height = (int) (width * 1.2622950819672132);
        redpackLayout.setLayoutParams(p);

        ViewGroup.LayoutParams p1 = adImage.getLayoutParams();
        p1.width = (int) (DensityUtil.screenWidth(this) * 0.7173333333333334);
        p1.height = (int) (width * 0.5390334572490706);
        adImage.setLayoutParams(p1);

        startGetAnimation();
    }

    private void startGetAnimation(){
        AnimationDrawable animation = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(animation);
        animation.start();
    }

    // Reads the ad container's size and position, then closes the page a second later in every case.
    private void measureAdAndFinish(){
        try {
            int imageWidth = adImageLayout.getMeasuredWidth();
            int imageHeight = adImageLayout.getMeasuredHeight();
            int[] position = new int[2];
            adImageLayout.getLocationOnScreen(position);
        }catch (Exception e){
            // the page is closed below either way
        }
        finally {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.closeBtnRl){
            closeAd();
        }else if (v.getId() == AppResources.id.adGet){
            measureAdAndFinish();
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
