package ad.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import ad.reward.model.AdRequest;
import app.ad.popup.ExpPopParams;
import app.ads.view.AnimatedNumberView;
import app.sdk.core.ad.ui.popup.BaseAdActivity;

import app.util.AdSelector;
import app.util.DensityUtil;
import android.net.Uri;
import app.util.ImageLoader;
import app.util.StringUtils2;

import ByteStrings.StringDecoder;

import ads.AdManager;

import span.CoinImageSpan;

public class PopWindowActivity extends BaseAdActivity implements View.OnClickListener {

    private TextView titleView;
    private AnimatedNumberView descView;
    private TextView topTextView,multipleTextView,extraTextView;
    private TextView rewardTextView;
    private RelativeLayout adContainer3;
    private RelativeLayout topLayout;
    private ImageView topVideoIcon;
    private ObjectAnimator lightAnimator;
    private Context context;

    private void loadIcon() {
        if (!StringUtils2.isEmpty(popData.iconUrl)) {
            try {
                ImageLoader.load(this, topIcon, popData.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            topIcon.setImageDrawable(getDrawable(AppResources.mipmap.qfq_pop_bcoin));
        }
    }

    private void waitForLayout(final String url){
        if(!layoutReady) {
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    openUrl(PopWindowActivity.this,url);
                }
            },500L);
        }else{
            pendingUrl = url;
            try{
                int width = adContainer3.getMeasuredWidth();
                int height = adContainer3.getMeasuredHeight();

                int startX = width/2;
                int startY = height/2;

                startX+=(int) ((width/6)*Math.random());
                startY+=(int) ((height/2)*Math.random());

                int[] loctions = new int[2];
                adContainer3.getLocationOnScreen(loctions);
            }catch (Exception e){
                // measuring the container failed; nothing more to do
            }
            openUrl(this, url);
        }
    }

    private void initData() {
        if ((popData = (ExpPopParams) getIntent()
                .getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) == null) {
            finish();
            return;
        }
        String fromUrl = popData.fromUrl;
        if (fromUrl != null && !fromUrl.equals("")) {
            fromSource = Uri.parse(popData.fromUrl);
        }
        // ad width: screen width minus 76dp of side padding
        int adWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 76.0F);
        AdRequest.Builder builder = new AdRequest.Builder().adCode(popData.adCode).adViewAcceptedSize(adWidth, 0);
        adInfo = AdSelector.getAd((adRequest = builder.build()).getAdCode(), 0);
        if (adInfo != null && !StringUtils2.isEmpty(adInfo.getAdId())) {
            if (!StringUtils2.isEmpty(adInfo.getChannel())) {
                adType = AdSelector.getStyleRate(popData.adCode, adInfo.getChannel());
            }
            return;
        }
        reportAndClose(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initViews() {
        titleView = (TextView) findViewById(AppResources.id.qfq_popwindow_title_tv);
        descView = (AnimatedNumberView) findViewById(AppResources.id.qfq_popwindow_desc_tv);
        rewardTextView = (TextView) findViewById(AppResources.id.qfq_popwindow_reward_tv);
        adContainer3 = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_ad_container);
        closeLayout = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_close_rl);
        closeLayout.setEnabled(false);
        topCloseIcon = (ImageView) findViewById(AppResources.id.qfq_popwindow_top_close_iv);
        closeIcon = (ImageView) findViewById(AppResources.id.qfq_popwindow_close_iv);

        countTextView = (TextView) findViewById(AppResources.id.qfq_popwindow_count_tv);

        lightIcon = (ImageView) findViewById(AppResources.id.qfq_popwindow_light_iv);
        topIcon = (ImageView) findViewById(AppResources.id.qfq_popwindow_top_icon_iv);

        topLayout = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_top_rl);
        topTextView = (TextView) findViewById(AppResources.id.qfq_popwindow_top_tv);
        multipleTextView = (TextView) findViewById(AppResources.id.qfq_popwindow_mult_tv);
        extraTextView = (TextView)findViewById(AppResources.id.qfq_popwindow_extra_tv);
        topVideoIcon = (ImageView) findViewById(AppResources.id.qfq_popwindow_top_video_iv);
        topLayout.setOnClickListener(this);

        lightAnimator = ObjectAnimator.ofFloat(lightIcon, StringDecoder.decode(new byte[]{},new byte[]{}), 0f, 359f);
        lightAnimator.setRepeatCount(Animation.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000);
    }

    private CountDownTimer createCountDownTimer(int adskiptime) {
        closeLayout.setEnabled(false);// close button stays disabled during the countdown
        long second;
        if (adskiptime>0) {
            second =((adskiptime+1) * 1000L);
        }else {
            second = 4000;
        }
        countDownTimer = new CountDownTimer(second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(popData.topCloseButton==null) {
                    int s = (int) millisUntilFinished / 1000;
                    if (s > 0) {
                        countTextView.setText(s + "");
                        closeIcon.setVisibility(View.GONE);
                    } else {
                        countTextView.setText("");
                        closeIcon.setVisibility(View.VISIBLE);
                        closeLayout.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                if(popData.topCloseButton==null) {
                    countTextView.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                    closeLayout.setVisibility(View.VISIBLE);
                }else{
                    topCloseIcon.setVisibility(View.VISIBLE);
                }
            }
        };
        return countDownTimer;
    }

    private void renderContent() {

        loadIcon();
        if(!StringUtils2.isEmpty(popData.coinDesc)){
            CoinImageSpan span = new CoinImageSpan(this, AppResources.mipmap.qfq_pop_scoin);
            SpannableString sp = new SpannableString(StringDecoder.decode(new byte[]{},new byte[]{}) + popData.coinDesc);
            sp.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTextView.setText(sp);
        }else{
            if(AdManager.getInstance()!=null && AdManager.getInstance().getUserInfo()!=null) {
                CoinImageSpan span = new CoinImageSpan(this, AppResources.mipmap.qfq_pop_scoin);
                SpannableString sp = new SpannableString(StringDecoder.decode(new byte[]{},new byte[]{}) + AdManager.getInstance().getUserInfo().getCoin());
                sp.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                rewardTextView.setText(sp);
            }else{
                rewardTextView.setVisibility(View.GONE);
            }
        }

        if(popData.extraButton!=null && !StringUtils2.isEmpty(popData.extraButton.text)){
            rewardTextView.setVisibility(View.GONE);
            extraTextView.setVisibility(View.VISIBLE);
            extraTextView.setText(popData.extraButton.text);
            extraTextView.setOnClickListener(this);
        }else{
            extraTextView.setVisibility(View.GONE);
        }

        if(popData.topCloseButton!=null){
            closeLayout.setVisibility(View.GONE);
            topCloseIcon.setOnClickListener(this);
        }else{
            topCloseIcon.setVisibility(View.GONE);
            closeLayout.setOnClickListener(this);
        }
        titleView.setText(popData.title);

        if(popData.hasReward==1) {
            descView.setDuration(1000);
            popData.rewardCount=popData.rewardCount.replaceAll(" ","");
            if(!StringUtils2.isEmpty(popData.rewardCount)) {
                String rewardWithUnit = popData.rewardCount + " " + popData.rewardUnit;

                if (rewardWithUnit.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    descView.setPrefixString(rewardWithUnit.subSequence(0, 1).toString());
                }
                int unitLen = (" " + popData.rewardUnit).length();
                descView.setPostfixString(rewardWithUnit.subSequence(rewardWithUnit.length() - unitLen, rewardWithUnit.length()).toString());

                String reward = popData.rewardCount;
                if (reward.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    reward = reward.substring(1, reward.length());
                }
                descView.setNumberString(reward);
            }
        }else{
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
            descView.setText(popData.desc);
        }

        if(popData.topButtonInfo!=null){
            topLayout.setVisibility(View.VISIBLE);
            topTextView.setText(popData.topButtonInfo.text);

            if(popData.topButtonInfo.multipleCount>0){
                multipleTextView.setVisibility(View.VISIBLE);
                multipleTextView.setText(StringDecoder.decode(new byte[]{},new byte[]{}) + popData.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{},new byte[]{}));
                topVideoIcon.setVisibility(View.VISIBLE);
            }else{
                multipleTextView.setVisibility(View.GONE);
                if(popData.topButtonInfo.isVideo>0){
                    topVideoIcon.setVisibility(View.VISIBLE);
                }else{
                    topVideoIcon.setVisibility(View.GONE);
                }
            }

            int height = DensityUtil.dp2px(this,38);
            ViewGroup.LayoutParams lp = topLayout.getLayoutParams();
            lp.height = height;
            topLayout.setLayoutParams(lp);
        }else{
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            lp.setMargins(0, DensityUtil.dp2px(context, 15),0,0);
            descView.setLayoutParams(lp);

            topLayout.setVisibility(View.GONE);
        }

        showAd(adContainer3);
    }

    @Override
    public void onBackPressed() {
        if(popData.noIntercept==1){
            closeAd();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.qfq_popwindow_top_rl) {
            reportAndClose(popData.topButtonInfo.data);
        } else if (id == AppResources.id.qfq_popwindow_close_rl || id == AppResources.id.qfq_popwindow_top_close_iv) {

            String closeData = null;
            if(popData.topCloseButton!=null && !StringUtils2.isEmpty(popData.topCloseButton.data)){
                closeData = popData.topCloseButton.data;
            }else if(popData.closeButton!=null && !StringUtils2.isEmpty(popData.closeButton.data)){
                closeData = popData.closeButton.data;
            }
            if(!StringUtils2.isEmpty(closeData)) {
                if (closeData.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if(canCloseNow){
                        reportAndClose(StringDecoder.decode(new byte[]{},new byte[]{}));
                    }else{
                        if(adType==0){
                            reportAndClose(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }else if(!delayStarted) {
                            delayStarted = true;
                            waitForLayout(closeData);
                        }else{
                            reportAndClose(StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }
                } else {
                    reportAndClose(closeData);
                }
            }
        } else if (id == AppResources.id.qfq_popwindow_extra_tv) {
            reportAndClose(popData.extraButton.data);
        }
    }

    public static void openUrl(final  PopWindowActivity act,final String url){
        act.reportAndClose(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in,AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.layout.qfq_activity_popwindow);

        initData();
        if (popData == null) {
            return;
        }
        initViews();
        fetchSettings();
        renderContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delayStarted) {
            reportAndClose(pendingUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupViews() {
        if (lightAnimator != null) {
            lightAnimator.start();
        }
    }

    @Override
    public void releaseResources() {
        if (lightAnimator != null) {
            lightAnimator.cancel();
            lightAnimator = null;
        }
    }

    @Override
    public void prepareAdView() {
        closeLayout.setVisibility(View.INVISIBLE);
        if(popData.closeButton!=null) {
            int closeDelay = popData.closeButton.time;
            if(closeDelay>0){
                createCountDownTimer(closeDelay).start();
            }else{
                closeLayout.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        }else{
            createCountDownTimer(3).start();
        }
    }

    @Override
    public void showFallback() {
        if(popData.topCloseButton!=null){
            topCloseIcon.setVisibility(View.INVISIBLE);
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
            if(popData.topCloseButton.time>0){
                createCountDownTimer(popData.topCloseButton.time).start();
            }else{
                topCloseIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        }else if(popData.closeButton==null){
            // no close button settings: the same three-second countdown as prepareAdView
            closeLayout.setVisibility(View.VISIBLE);
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
            createCountDownTimer(3).start();
        }else{
            if(popData.closeButton.visible == 1) {
                closeLayout.setVisibility(View.VISIBLE);
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                }
                if(popData.closeButton.time>0){
                    createCountDownTimer(popData.closeButton.time).start();
                }else{
                    closeLayout.setEnabled(true);
                }
            }else{
                closeLayout.setVisibility(View.GONE);
            }
        }
    }
}
