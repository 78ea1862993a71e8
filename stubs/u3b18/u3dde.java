/*
 * Stand-in for the image library's request options under the name and method names the project's
 * ImageLoader uses; each setter hands on to Glide's RequestOptions.
 */
package u3b18;

import com.bumptech.glide.request.RequestOptions;

import u18df.u39bd_2;

public class u3dde {
    private RequestOptions options = new RequestOptions();

    public RequestOptions toOptions() {
        return options;
    }

    /** Disk-cache strategy. */
    public u3dde ᖞ(u39bd_2 strategy) {
        options = options.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** Target size in pixels. */
    public u3dde ᴐ(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    /** Crops to fill the view. */
    public u3dde ࡂ() {
        options = options.centerCrop();
        return this;
    }

    /** Shows the image without a transition. */
    public u3dde 㦽() {
        options = options.dontAnimate();
        return this;
    }

    /** Placeholder while loading. */
    public u3dde 㜦(int resId) {
        options = options.placeholder(resId);
        return this;
    }

    /** Image shown when the load fails. */
    public u3dde ᆈ(int resId) {
        options = options.error(resId);
        return this;
    }

    /** Skips the memory cache. */
    public u3dde ᎋ(boolean skip) {
        options = options.skipMemoryCache(skip);
        return this;
    }
}
