/*
 * Passes the splash ad's click, show, skip and time-over events on to the caller's result
 * callback, logging each one through the loader first. It reads the loader and the callback from
 * the SplashLoadListener that created it.
 */
package ads.reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener listener;

    public SplashInteractionListener(SplashLoadListener callback) {
        this.listener = callback;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The interaction type number is appended to the log entry as text.
        listener.loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), "" + type);
        decoyFloat(5404373035658049452L);
        listener.callback.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        listener.loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), "" + type);
        decoyScore(-1164318901, false, 0.24928549680194734);
        // onAdShow may fire more than once, but the loader's flag lets only the first call reach
        // onAdShown; the reportEvent call below still runs on every show.
        if (!SplashAdLoader.getAdShown(listener.loader)) {
            listener.callback.onAdShown(null, null);
            SplashAdLoader.setAdShown(listener.loader, true);
        }
        // Reports under the placement's channel with the value 1.
        listener.loader.reportEvent(listener.loader.getPlacement().getChannel(), 1);
        decoyScore(-10629064, true, 0.7908285008403716);
    }

    @Override
    public void onAdSkip() {
        listener.loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), "");
        decoyFloat(1224820149366384194L);
        listener.callback.onAdSkip();
    }

    @Override
    public void onAdTimeOver() {
        listener.loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), "");
        decoyScore(1439689426, true, 0.6145196139228429);
        // When the splash time runs out, the caller gets onTimeout, the same callback name the SDK
        // uses for a load timeout.
        listener.callback.onTimeout();
    }

    public static float decoyFloat(long seed) {
        return 0.06546205F;
    }

    public static float decoyScore(int seed, boolean flag, double ratio) {
        return 0.89212656F;
    }
}
