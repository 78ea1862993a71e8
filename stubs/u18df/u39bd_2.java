/*
 * Stand-in for the image library's disk-cache strategy under the name the project's ImageLoader uses:
 * each constant hands on to Glide's DiskCacheStrategy.
 */
package u18df;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class u39bd_2 {
    /** Caches the transformed resource (images loaded at a fixed size). */
    public static final u39bd_2 ࡂ = new u39bd_2(DiskCacheStrategy.RESOURCE);
    /** Caches nothing (loads that skip the cache). */
    public static final u39bd_2 ۆ = new u39bd_2(DiskCacheStrategy.NONE);

    public final DiskCacheStrategy strategy;

    private u39bd_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
