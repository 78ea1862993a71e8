/*
 * Memoizes URL-to-path lookups in a map. Whenever entries are added, removed or cleared, it
 * redraws whichever target it was built with, a LottieAnimationView or a DataCache. resolve maps
 * each URL through normalize, which returns it unchanged, and setCacheEnabled can turn off
 * storing.
 */
package app.ui;

import android.widget.ImageView;

import com.vivo.mobilead.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetCache {

  private final DataCache drawable;
  private final LottieAnimationView view;
  private boolean cacheEnabled = true;
  private final Map<String, String> cache = new HashMap<>();

  public ImageAssetCache() {
    this.view = null;
    this.drawable = null;
  }
  public ImageAssetCache(final LottieAnimationView view) {
    this.view = view;
    this.drawable = null;
  }

  public ImageAssetCache(final DataCache drawable) {
    this.drawable = drawable;
    this.view = null;
  }

  private void invalidate() {
    ImageView imageView = view;
    if (imageView != null) {
      imageView.invalidate();
    }
    if (drawable != null) {
      drawable.invalidateSelf();
    }
  }

  private String normalize(String url) {
    return url;
  }

  public void setCacheEnabled(boolean cacheEnabled) {
    this.cacheEnabled = cacheEnabled;
  }

  /**
   * With caching on, the first call stores the result and later calls return it, including entries
   * placed by putCached. With caching off, the map is neither read nor written.
   */
  public final String resolve(final String url) {
    if (cacheEnabled && cache.containsKey(url)) {
      return cache.get(url);
    }
    String normalizedUrl = normalize(url);
    if (cacheEnabled) {
      cache.put(url, normalizedUrl);
    }
    return normalizedUrl;
  }

  public void clearCache() {
    cache.clear();
    invalidate();
  }

  public void removeCached(String url) {
    cache.remove(url);
    invalidate();
  }

  public void putCached(String url, String path) {
    cache.put(url, path);
    invalidate();
  }
}
