/*
 * Stand-in for the host library's image loader contract: the app registers its implementation
 * through QfqImageUtil.init (the project's ad.loader.vendor.ImageLoaderAdapter), and
 * QfqImageUtil.load hands every request to it. width/height/radius of 0 mean "as is".
 */
package vch.qqf.common.loader;

import android.widget.ImageView;

public interface QfqImageLoader {

    void load(ImageView imageView, String url, int width, int height, int radius, int placeholderResId);
}
