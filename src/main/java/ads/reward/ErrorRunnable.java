/*
 * Reports a splash load failure to the caller's result callback when run, so that an SDK error can
 * be delivered as a task posted to the container view.
 */
package ads.reward;

public class ErrorRunnable implements Runnable {
    public final SplashLoadListener listener;
    public final String message;

    public ErrorRunnable(SplashLoadListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        SplashLoadListener owner = listener;
        // Passes failure code 2100, the code every other failure path here uses, plus the loader's
        // error extras.
        owner.callback.onResult(2100, message, owner.loader.getErrorExtra());
        decoyLong();
    }

    public static long decoyLong() {
        return 409995618258531748L;
    }

    public static double decoyDouble() {
        return 0.3554241137396985;
    }
}
