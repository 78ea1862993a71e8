/*
 * The image library's entry point under the name the call-show popup and show grid use:
 * with(context) gives a request manager whose requests take a bitmap, URL or drawable resource,
 * options and a target view. Every call hands on to Glide.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import options.ImageOptions;

public final class ImageLoader {

    private ImageLoader() {
    }

    public static Requests with(Context context) {
        return new Requests(Glide.with(context));
    }

    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request load(Bitmap bitmap) {
            return new Request(manager.load(bitmap));
        }

        public Request load(String url) {
            return new Request(manager.load(url));
        }

        // Shows a drawable resource in the target view (the like icons of the show grid).
        public Request placeholder(int resId) {
            return new Request(manager.load(resId));
        }
    }

    public static final class Request {
        private RequestBuilder<?> builder;

        Request(RequestBuilder<?> builder) {
            this.builder = builder;
        }

        public Request apply(ImageOptions options) {
            builder = builder.apply(options.toOptions());
            return this;
        }

        public Request options(ImageOptions options) {
            return apply(options);
        }

        public void into(ImageView view) {
            builder.into(view);
        }
    }
}
