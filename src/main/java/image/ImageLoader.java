/*
 * The app's image loading entry under the name the call-show screens use:
 * ImageLoader.with(context) is Glide's request manager, so load(url | resource id | bitmap |
 * file path, including a video's first frame).into(imageView) is Glide's own request.
 */
package image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
