// Stand-in for the vivo ad SDK's reward video (UnifiedVivoRewardVideoAd) under the obfuscated name the
// SDK core imports: load reports ready on the main thread; show plays nothing and reports, in order,
// shown, reward verified, the reward (1, named after the position id) and closed. The price is
// computed from the position id, as the other stand-ins' eCPM.
package videoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import loadparams.LoadParams;
import loadparams.RewardItem;

public class VideoRewardAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LoadParams params;
    private final RewardAdListener listener;

    public VideoRewardAd(Activity activity, LoadParams params, RewardAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public int getPrice() {
        return 100 + Math.floorMod(String.valueOf(params.getPositionId()).hashCode(), 9900);
    }

    public void load() {
        MAIN.post(listener::onAdReady);
    }

    public void show(Activity activity) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onRewardVerify();
                listener.onReward(new RewardItem(params.getPositionId(), 1));
                listener.onAdClose();
            }
        });
    }
}
