/*
 * Stand-in for the host library's image helper: it loads nothing itself but hands each request to
 * the loader the app registered with init; without a loader, only the placeholder (when given) is
 * shown.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {

    private static volatile QfqImageLoader imageLoader;

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int radius, int placeholderResId) {
        if (imageView == null) {
            return;
        }
        QfqImageLoader loader = imageLoader;
        if (loader != null) {
            loader.load(imageView, url, width, height, radius, placeholderResId);
        } else if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId);
        }
    }
}
