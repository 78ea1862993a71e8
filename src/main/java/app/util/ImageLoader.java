/*
 * Loads an image address into an ImageView for the reward popups, through the app's image loader
 * (which skips a destroyed activity and never throws).
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {

    public static void load(Context context, ImageView imageView, String url) {
        app.feed.ImageLoader.loadImage(context, url, imageView);
    }
}
