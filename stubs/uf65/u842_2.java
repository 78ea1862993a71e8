/*
 * Stand-in for the image library's entry point under the name and method names the project's
 * ImageLoader uses: 䅖(context) gives a request manager, and every call hands on to Glide.
 */
package uf65;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import u3b18.u3dde;

public final class u842_2 {

    private u842_2() {
    }

    public static Requests 䅖(Context context) {
        return new Requests(Glide.with(context));
    }

    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request load(String url) {
            return new Request(manager.load(url));
        }

        /** Loads a drawable resource. */
        public Request ᣛ(int resId) {
            return new Request(manager.load(resId));
        }

        /** Loads as a bitmap. */
        public Request 㹈() {
            return new Request(manager.asBitmap());
        }

        /** Loads as a drawable. */
        public Request 㑊() {
            return new Request(manager.asDrawable());
        }

        /** Cancels the view's load and frees its image. */
        public void ᄷ(ImageView view) {
            manager.clear(view);
        }
    }

    public static final class Request {
        private RequestBuilder<?> builder;

        Request(RequestBuilder<?> builder) {
            this.builder = builder;
        }

        /** Applies the options. */
        public Request 㷞(u3dde options) {
            builder = builder.apply(options.toOptions());
            return this;
        }

        public Request load(String url) {
            builder = builder.load(url);
            return this;
        }

        /** Loads a drawable resource. */
        public Request ᣛ(int resId) {
            builder = builder.load(resId);
            return this;
        }

        /** Shows the image in the view. */
        public void ޔ(ImageView view) {
            builder.into(view);
        }
    }
}
