/*
 * Receives the SDK's load outcome for one splash request and answers the caller or fills the
 * container. A load timeout, an SDK error and a null ad each end in onResult with code 2100; the
 * error case runs that call through a task posted to the container. A loaded ad's view replaces
 * the container's children and is given download and interaction listeners. Those listeners reach
 * back through this object's public loader, container and callback fields.
 */
package ads.reward;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.reward.AdCallbacks;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAdLoader loader;
    public final ViewGroup container;
    public final AdCallbacks.SplashAdCallback.SplashAdResultCallback callback;

    public SplashLoadListener(SplashAdLoader loader, ViewGroup container, AdCallbacks.SplashAdCallback.SplashAdResultCallback callback) {
        this.loader = loader;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onTimeout() {
        StringCipher.Decoder.decode(new byte[]{}, new byte[]{});
        emptyString("");
        loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
        // The timeout path calls the callback straight away on the SDK's calling thread, while
        // onError goes through container.post.
        callback.onResult(2100, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), loader.getErrorExtra());
    }

    @Override
    public void onError(int code, String message) {
        loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), message);
        blankString(false, "", "", -481889247);
        // View.post queues ErrorRunnable on the container's UI thread, so the caller's onResult
        // runs there and after this method has returned.
        container.post(new ErrorRunnable(this, message));
        blankString(true, "", "", -840615403);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd splashAd) {
        // A null ad is treated as a failure with code 2100, the same as a timeout.
        if (splashAd == null) {
            emptyString("");
            loader.logEvent(StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCipher.Decoder.decode(new byte[]{}, new byte[]{}),
                    StringCipher.Decoder.decode(new byte[]{}, new byte[]{}));
            callback.onResult(2100, StringCipher.Decoder.decode(new byte[]{}, new byte[]{}), loader.getErrorExtra());
            return;
        }
        decoyLong("");
        // Clears the container first so that the splash view is its only child.
        container.removeAllViews();

        View splashView = splashAd.getSplashView();
        blankString(true, "", "", -518431202);
        // The view is attached before the listeners are set.
        container.addView(splashView);

        decoyLong("");
        // 添加下载监听
        splashAd.setDownloadListener(new SplashDownloadListener(this));
        // 设置交互监听
        splashAd.setSplashInteractionListener(new SplashInteractionListener(this));
        decoyLong("");
    }

    /**
     * Ignores its argument and returns a constant.
     */
    public static long decoyLong(String tag) {
        return -3459045668637052373L;
    }

    /**
     * Ignores its arguments and returns an empty string.
     */
    public static String blankString(boolean flag, String first, String second, int seed) {
        return "";
    }

    public static double decoyDouble(double value, String first, String second) {
        return 0.03097832230649178;
    }

    public static String emptyString(String tag) {
        return "";
    }
}
