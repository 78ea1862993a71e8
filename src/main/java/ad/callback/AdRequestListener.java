/*
 * Callbacks for one request: progress, completion with AdInfo and timings, error, failure, finish,
 * and a retry decision.
 */
package ad.callback;

public interface AdRequestListener {
    void onComplete(AdInfo adInfo, long elapsed, long total);

    void onError(Exception e);

    void onFailure(Exception e);

    void onFinish();

    void onProgress(long progress);

    boolean shouldRetry(Exception e);
}
