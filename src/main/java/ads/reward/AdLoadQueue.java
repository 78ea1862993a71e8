/*
 * Keeps one preloaded ad per platform, owner and slot key in a process-wide map, and runs a
 * first-in, first-out queue of requests for that ad. Each instance builds its key and makes sure
 * an entry exists. The enqueue methods append a request and call loadNextAd. loadNextAd either
 * hands out the cached ad or starts a load when nothing is cached and no load is running. Load
 * callbacks call loadNextAd again, so the queue drains one request at a time. The static methods
 * look up the same entry to report whether a cached ad is available and what its best eCPM is.
 */
package ads.reward;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.reward.model.EcpmResult;

import util.Logger;

public class AdLoadQueue<TAd, TListener> {
  /**
   * Tag passed to Logger for every debug line in this class.
   */
  public static final String LOG_TAG = TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{});

  // Extra margin used when checking whether a cached ad can still be handed out
  private static final int EXPIRATION_BUFFER = 3000;

  // Cached ads expire after 50 minutes
  private static final long EXPIRATION_DURATION = 60L * 50L * 1000L;

  /**
   * Shared by all instances, so queues built with the same platform, owner and slot share one
   * cached ad and one request queue.
   */
  private static Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

  /**
   * Built once with the same format string as the static lookups, so both reach the same map
   * entry.
   */
  private final String key;
  /**
   * Checked only after a cached ad is handed out, where it skips the background refill.
   */
  private boolean cancelled;

  /**
   * An existing entry is kept as it is, so a new instance joins the queue and cache already there;
   * the lock keeps two constructors from each putting an entry.
   */
  public AdLoadQueue(String platform, int ownerId, String slotId) {
    this.key = String
        .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), platform, ownerId,
            slotId);
    this.cancelled = false;

    synchronized (entries) {
      if (!entries.containsKey(key)) {
        entries.put(key, new CacheEntry(null, System.currentTimeMillis()));
      }
    }
  }

  /**
   * Reports true only when a value is cached and not close to expiry; the info inside may still be
   * null if the value is neither loader type.
   */
  public static EcpmResult getBestEcpmInfo(String platform, int ownerId, String slotId) {
    String key = String.format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}),
        platform, ownerId, slotId);
    EcpmResult result = null;

    if (entries.containsKey(key)) {
      CacheEntry entry = entries.get(key);

      // Uses the buffer: an ad stored 2,998,000 ms ago passes the 2,997,000 ms limit (3,000,000
      // minus 3000), so it counts as unavailable here even though getEntry would still keep it.
      if (entry == null || entry.getValue() == null || isExpired(entry.getTimestamp(),
          EXPIRATION_BUFFER)) {
        result = null;
      } else {
        GMAdEcpmInfo info = null;
        if (entry.getValue() instanceof TTLoadBase) {
          TTLoadBase loader = (TTLoadBase) entry.getValue();
          info = loader.getBestEcpm();
        } else if (entry.getValue() instanceof GMNativeAd) {
          GMNativeAd loader = (GMNativeAd) entry.getValue();
          info = loader.getBestEcpm();
        }

        result = new EcpmResult(true, info);
      }
    }

    if (result == null) {
      result = new EcpmResult(false, null);
    }

    return result;
  }

  /**
   * This listener only hears onSuccess or onError; it is never handed the ad itself.
   */
  public void enqueueLoad(AdLoader<TAd, TListener> loader, AdCallbacks.AdLoadListener listener) {
    PendingLoad pendingLoad = new PendingLoad<TAd, TListener>(loader, listener);
    getEntry(key).queue.addLast(pendingLoad);
    loadNextAd();
  }

  /**
   * This listener receives the ad through the loader's notifySuccess.
   */
  public void enqueueLoadWithListener(AdLoader<TAd, TListener> loader, TListener listener) {
    PendingLoad pendingLoad = new PendingLoad<TAd, TListener>(loader, listener);
    getEntry(key).queue.addLast(pendingLoad);
    loadNextAd();
  }

  public void cancel() {
    cancelled = true;
  }

  /**
   * Uses the same buffered expiry test as getBestEcpmInfo.
   */
  public static boolean hasCachedAd(String platform, int ownerId, String slotId) {
    String key = String.format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}),
        platform, ownerId, slotId);

    if (entries.containsKey(key)) {
      CacheEntry entry = entries.get(key);
      return entry != null && entry.getValue() != null
          && !isExpired(entry.getTimestamp(), EXPIRATION_BUFFER);
    } else {
      return false;
    }
  }

  /**
   * Expects the entry to exist, which the constructor ensures for this.key; an expired value is
   * dropped here with no buffer, but the timestamp is kept.
   */
  private CacheEntry getEntry(String key) {
    CacheEntry entry = entries.get(key);

    synchronized (entry) {
      if (isExpired(entry.timestamp)) {
        entry.setValue(null);
      }
    }

    return entry;
  }

  private void loadNextAd() {
    CacheEntry entry = getEntry(key);
    Logger.d(LOG_TAG, String
        .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
            TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{})));

    // An empty queue ends the chain of recursive calls.
    if (entry.queue.size() == 0) {
      Logger.d(LOG_TAG, String
          .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
              TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{})));
      return;
    }

    PendingLoad pendingLoad = (PendingLoad) entry.queue.removeFirst();

    // A cached ad is available for the request at the head of the queue.
    if (entry.getValue() != null) {
      // The ad stays cached for later requests, and the queue moves straight on.
      if (pendingLoad.listener instanceof AdCallbacks.AdLoadListener) {
        Logger.d(LOG_TAG, String
            .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
                TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{})));
        ((AdCallbacks.AdLoadListener) pendingLoad.listener).onSuccess();
        // Load the next one
        loadNextAd();
      } else {
        Logger.d(LOG_TAG, String
            .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
                TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{})));
        // Take the cached ad so that no other pending load receives it
        Object ad = null;
        // The ad is taken and cleared under the entry lock, so one request gets it.
        synchronized (entry) {
          ad = entry.getValue();
          entry.setValue(null);
        }

        // If the ad was taken by another request in the meantime, this request goes back to the
        // head of the queue and waits for the next load to call loadNextAd.
        if (ad == null) {
          entry.queue.addFirst(pendingLoad);
          return;
        }

        pendingLoad.loader.notifySuccess(ad, pendingLoad.listener);
        // Load the next one
        Logger.d(LOG_TAG, String
            .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
                TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{})));

        // With no refill, the requests left in the queue find no cached ad and start their own
        // loads in the branch below.
        if (cancelled) {
          loadNextAd();
          return;
        }

        // Refill the cache in the background
        entry.setLoading(true);
        // Refills the cache with this request's loader; the next loadNextAd then serves the new ad
        // to the following request.
        pendingLoad.loader.load(new LoadCallback<TAd>() {
          @Override
          public void onLoaded(String resultKey, TAd result) {
            entry.setLoading(false);
            entry.setValue(result);
            entry.setTimestamp(System.currentTimeMillis());

            Logger.d(LOG_TAG, String
                .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
                    TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{})));
            loadNextAd();
          }

          @Override
          public void onError(int errorCode, String error) {
            // The value stays null, so the next request will start its own load.
            entry.setLoading(false);
            Logger.d(LOG_TAG, String
                .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
                    TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), error));

            // Continue with the next pending load
            loadNextAd();
          }
        });
      }
    } else {
      synchronized (entry) {
        // The flag is checked and set under the lock, so at most one load per key runs here at a
        // time.
        if (entry.loading) {
          // A load is already running; keep this request queued until it finishes
          entry.queue.addFirst(pendingLoad);

          Logger.d(LOG_TAG, String
              .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
                  TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{})));
          return;
        }
        entry.setLoading(true);
      }

      Logger.d(LOG_TAG, String
          .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
              TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{})));

      pendingLoad.loader.load(new LoadCallback<TAd>() {
        @Override
        public void onLoaded(String resultKey, TAd result) {
          entry.setLoading(false);
          entry.setValue(result);
          entry.setTimestamp(System.currentTimeMillis());

          // A plain listener request goes back to the head of the queue, so the loadNextAd call
          // below hands it the new ad through the cached-ad branch, which then starts a refill.
          if (pendingLoad.listener instanceof AdCallbacks.AdLoadListener) {
            ((AdCallbacks.AdLoadListener) pendingLoad.listener).onSuccess();
          } else {
            entry.queue.addFirst(pendingLoad);
          }

          Logger.d(LOG_TAG, String
              .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
                  TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{})));
          loadNextAd();
        }

        @Override
        public void onError(int errorCode, String error) {
          entry.setLoading(false);

          // On failure every request gets its error: a listener-only request through onError, the
          // others through the loader.
          if (pendingLoad.listener instanceof AdCallbacks.AdLoadListener) {
            ((AdCallbacks.AdLoadListener) pendingLoad.listener).onError(errorCode, error);
          } else {
            pendingLoad.loader
                .notifyError(errorCode, error, pendingLoad.listener);
          }

          Logger.d(LOG_TAG, String
              .format(TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), key,
                  TextCodec.TextBytesHelper.decode(new byte[]{}, new byte[]{}), error));

          // Continue with the next pending load
          loadNextAd();
        }
      });
    }
  }

  private static boolean isExpired(long timestamp) {
    return isExpired(timestamp, 0);
  }

  /**
   * Example: EXPIRATION_DURATION is 3,000,000 ms; with a 3000 buffer, an age over 2,997,000 ms
   * counts as expired.
   */
  private static boolean isExpired(long timestamp, int buffer) {
    return System.currentTimeMillis() - timestamp > EXPIRATION_DURATION - buffer;
  }

  /**
   * The queue moves on only when load calls one of the callbacks; if neither is called, loading
   * stays true and later requests stay queued.
   */
  public interface AdLoader<TAd, TListener> {
    void load(LoadCallback<TAd> callback);

    void notifySuccess(TAd ad, TListener listener);

    void notifyError(int errorCode, String error, TListener listener);
  }

  /**
   * The queue ignores the key argument of onLoaded.
   */
  public interface LoadCallback<TAd> {
    void onLoaded(String key, TAd result);

    void onError(int errorCode, String error);
  }

  /**
   * Holds the cached value, when it was stored, whether a load is running, and the requests
   * waiting for this key.
   */
  public static class CacheEntry<TAd> {
    private TAd value;
    private long timestamp;
    private boolean loading;
    private final LinkedList<PendingLoad> queue;

    public CacheEntry(TAd value, long timestamp) {
      this.value = value;
      this.timestamp = timestamp;
      this.loading = false;
      this.queue = new LinkedList<PendingLoad>();
    }

    public TAd getValue() {
      return value;
    }

    public void setValue(TAd value) {
      this.value = value;
    }

    public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
    }

    public long getTimestamp() {
      return timestamp;
    }

    public void setLoading(boolean loading) {
      this.loading = loading;
    }
  }

  /**
   * The listener is stored as Object so either listener type fits; loadNextAd chooses the path by
   * checking for AdLoadListener.
   */
  public static class PendingLoad<TAd, TListener> {
    private final AdLoader<TAd, TListener> loader;
    private final Object listener;

    public PendingLoad(AdLoader<TAd, TListener> loader, Object listener) {
      this.loader = loader;
      this.listener = listener;
    }
  }
}
