// Stand-in for the vivo ad SDK's splash ad (UnifiedVivoSplashAd) and its listener, under the names
// the SDK core's vivo splash (ads.reward.SplashAdView) uses: show hands a plain placeholder view to
// the listener, then reports shown and, after the request's timeout (5 s at most), time over. The
// price is computed from the position id, as the other stand-ins' eCPM.
package ads.reward;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public final class AdRenderers {

    private AdRenderers() {
    }

    public interface Listener {
        void addToContainer(View view);

        void onAdShow();

        void onAdClick();

        void onAdSkip();

        void onAdTimeOver();

        void onReward(AdRequests.RewardItem2 error);
    }

    public static class Renderer {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final Activity activity;
        private final Listener listener;
        private final AdRequests.SplashAdRequest request;
        private final Runnable timeOver;

        public Renderer(Activity activity, Listener listener, AdRequests.SplashAdRequest request) {
            this.activity = activity;
            this.listener = listener;
            this.request = request;
            this.timeOver = listener::onAdTimeOver;
        }

        public int getPrice() {
            return 100 + Math.floorMod(String.valueOf(request.positionId).hashCode(), 9900);
        }

        public void show() {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    TextView view = new TextView(activity);
                    view.setText("AD");
                    view.setTextColor(Color.WHITE);
                    view.setBackgroundColor(Color.DKGRAY);
                    listener.addToContainer(view);
                    listener.onAdShow();
                    MAIN.postDelayed(timeOver, Math.min(request.timeout > 0 ? request.timeout : 5000, 5000));
                }
            });
        }

        public void release() {
            MAIN.removeCallbacks(timeOver);
        }
    }
}
