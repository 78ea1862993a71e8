/*
 * Loads and plays a rewarded video through VideoRewardAd and passes its callbacks on to a
 * RewardListener. show() builds LoadParams from the request's ad id, attaches an anonymous
 * listener and starts loading. Playback begins only when the ad reports ready, through onAdReady
 * calling showAd(). Any held adHandle is released through destroyAd() before playback and again
 * when the reward arrives. setRewardListener() is a second entry into the same load-then-play
 * sequence.
 */
package ads.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.reward.model.AdItem;
import ad.reward.model.AdReportBuilder;
import ad.reward.model.AdRequest;
import loadparams.LoadParams;
import loadparams.RewardItem;
import ads.RewardAd;
import ByteStrings.StringDecoder;
import videoad.RewardAdListener;
import videoad.VideoRewardAd;

public class RewardVideoAd extends BaseAdAdapter implements RewardAd {

    /**
     * Assigned in show() before load() runs, so callbacks can read it; showAd() does nothing while
     * it is still null.
     */
    private VideoRewardAd rewardAd;

    public RewardVideoAd(AdRequest adRequest, AdItem adItem, String adId, Activity activity) {
        super(adRequest, adItem, adId, activity, true);
        stubString(0.36046081789843465, 5274009159378454665L, true, 0.9813054763056701);
        this.reportBuilder = AdReportBuilder.create(adRequest, 4, getAdRequest());
    }

    @Override
    public void show(@NonNull RewardListener listener, boolean needTime) {
        resetState();
        stubString(0.31735272676140747, -6828486342028281372L, true, 0.022779745443309074);
        // The load parameters are keyed by the request's ad id, the same value later passed to
        // onAdClose.
        String appId = getAdRequest().getAdId();
        LoadParams.Builder adRequestBuilder = new LoadParams.Builder(appId);
        BackUrlInfo backUrlInfo = new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubFloatArg(0.3797691F);
        adRequestBuilder.setBackUrlInfo(backUrlInfo);
        LoadParams adRequest = adRequestBuilder.build();
        stubEmptyString();
        // Callback mapping: show becomes onAdShow with the price appended to an empty string,
        // click becomes onAdVideoBarClick, and the reward passes its name and amount followed by
        // two empty strings.
        rewardAd = new VideoRewardAd(getActivity(), adRequest, new RewardAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow(rewardAd.getPrice() + "");
                stubFloatMulti(0.98211807F, 1393638071, 0.32875993837916573, 0.9439985F);
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                stubStringLong(5988614590701607655L, 1599646012);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getAdRequest().getAdId());
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onReward(RewardItem rewardItem2) {
                // The handle is released before the reward is reported, so the listener always
                // runs after release.
                destroyAd();
                stubStringMix(0.5215778538466147, -1405807492, -4906765767981302681L, 0.8831055F);
                listener.onReward(rewardItem2.getRewardName(), rewardItem2.getRewardAmount(), "", "");
            }

            @Override
            public void onAdReady() {
                // Playback starts only from here, so show() returns once loading has been
                // requested, not after the video plays.
                showAd();
                stubStringFloat(0.07664955F);
            }

            // Filler helpers returning constant values
            public float stubFloatMulti(float f, int i, double d, float f1) {
                return 0.25272632F;
            }

            public String stubStringLong(long l, int i) {
                return "";
            }

            public String stubStringMix(double d, int i, long l, float f) {
                return "";
            }

            public String stubStringFloat(float f) {
                return "";
            }
        });
        stubFloat();
        // Load is called last, after the listener is attached, because onAdReady is what triggers
        // playback.
        rewardAd.load();
    }

    /**
     * Safe to call before loading only in that it does nothing while rewardAd is null; otherwise
     * it releases any held handle and plays in the current activity.
     */
    public void showAd() {
        if (rewardAd != null) {
            destroyAd();
            stubInt("", false);
            rewardAd.show(getActivity());
        }
    }

    /**
     * The null check lets this run from both showAd and onReward without failing when no handle is
     * held.
     */
    private void destroyAd() {
        if (adHandle != null) adHandle.release();
    }

    @Override
    public void setRewardListener(@NonNull RewardListener listener) {
        // Registering a listener starts a load immediately, with needTime set to false.
        show(listener, false);
        stubFloat();
    }

    // Filler helpers returning constant values
    public static String stubString(double d, long l, boolean z, double d1) {
        return "";
    }

    public static String stubEmptyString() {
        return "";
    }

    public static float stubFloat() {
        return 0.8726079F;
    }

    public static int stubInt(String s, boolean z) {
        return -1960759085;
    }

    public static float stubFloatArg(float f) {
        return 0.58976984F;
    }

}
