/*
 * The image library's request options under the name the call-show popup and show grid use;
 * each setter hands on to Glide's RequestOptions, build() adds the round crop when asked for.
 */
package options;

import com.bumptech.glide.request.RequestOptions;

import transform.RoundCorners;

public class ImageOptions {
    private RequestOptions options = new RequestOptions();
    private boolean circle;
    private boolean transformed;

    public RequestOptions toOptions() {
        return options;
    }

    public ImageOptions transform(RoundCorners transformation) {
        options = options.transform(transformation);
        transformed = true;
        return this;
    }

    public ImageOptions size(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    public ImageOptions placeholder(int resId) {
        options = options.placeholder(resId);
        return this;
    }

    public ImageOptions error(int resId) {
        options = options.error(resId);
        return this;
    }

    // A round crop; a corner transformation given through transform takes precedence over it.
    public ImageOptions circle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public ImageOptions build() {
        if (circle && !transformed) {
            options = options.circleCrop();
        }
        return this;
    }
}
