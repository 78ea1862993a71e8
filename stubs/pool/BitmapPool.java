/*
 * Stand-in for the image library's bitmap pool: Glide's BitmapPool under the name the transcoders import.
 */
package pool;

public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
