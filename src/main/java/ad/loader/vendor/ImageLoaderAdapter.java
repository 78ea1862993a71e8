/*
 * The host SDK's image loader (QfqImageUtil.init): shows the placeholder at once, then decodes the
 * image (http/https URL, content/file/android.resource URI or file path) on a background thread,
 * scaled down to about the requested size and with rounded corners when a radius is given, and
 * sets it on the main thread unless the view has been given another URL meanwhile.
 */
package ad.loader.vendor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * load sets the placeholder on the calling thread, records the view's wanted URL in PENDING and
 * hands the work to POOL. A worker reads the bytes, decodes and rounds them, then posts the result
 * back through MAIN. PENDING is written in load and read in the posted task, so load has to be
 * called on the main thread for the map to stay single-threaded. Any failure on the worker yields
 * a null bitmap, which leaves the placeholder.
 */
public class ImageLoaderAdapter implements QfqImageLoader {
    /**
     * At most three images load at once and further requests wait in the pool's queue; daemon
     * threads do not keep the process alive.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "image-load");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // The URL each view waits for; touched on the main thread only.
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    @Override
    public void load(final ImageView imageView, final String url, final int width, final int height,
                     final int radius, int placeholderResId) {
        if (imageView == null) {
            return;
        }
        if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId);
        }
        // An empty URL clears the view's entry, so a load still running for it finds no match and
        // drops its bitmap.
        if (TextUtils.isEmpty(url)) {
            PENDING.remove(imageView);
            return;
        }
        // Overwrites any earlier URL. After load(v, A) then load(v, B), the A result arrives,
        // fails the match and is dropped. If A is loaded twice, the first to finish sets it and
        // removes the entry, so the second is dropped.
        PENDING.put(imageView, url);
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    byte[] data = read(imageView, url);
                    bitmap = decode(data, width, height);
                    if (bitmap != null && radius > 0) {
                        bitmap = round(bitmap, radius);
                    }
                } catch (Exception ignored) {
                    // the placeholder stays
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // The entry is also removed when the bitmap is null, so the wait ends and
                        // the placeholder stays.
                        if (url.equals(PENDING.get(imageView))) {
                            PENDING.remove(imageView);
                            if (result != null) {
                                imageView.setImageBitmap(result);
                            }
                        }
                    }
                });
            }
        });
    }

    private static byte[] read(ImageView view, String url) throws Exception {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        InputStream in;
        HttpURLConnection connection = null;
        // The scheme picks the source: http/https over HttpURLConnection with 15 s connect and
        // read timeouts, no scheme as a plain file path, and any other scheme through the view's
        // ContentResolver.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                in = connection.getInputStream();
            } catch (Exception e) {
                // The finally below is not reached from here, so the connection is released before
                // rethrowing.
                connection.disconnect();
                throw e;
            }
        } else if (scheme == null) {
            in = new FileInputStream(url);
        } else {
            in = view.getContext().getContentResolver().openInputStream(uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static Bitmap decode(byte[] data, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 || height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            // Doubles sample while halving once more still keeps each requested side at or above
            // its size. Example: 2000 px wide, width 300, height 0 gives 1 to 2 (1000), then 2 to
            // 4 (500), and stops at 4 since 2000/8 = 250 < 300, so the decoded width is 500 px.
            while ((width <= 0 || options.outWidth / (sample * 2) >= width)
                    && (height <= 0 || options.outHeight / (sample * 2) >= height)) {
                sample *= 2;
            }
            // Fresh options, so inJustDecodeBounds is false and the real decode returns pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static Bitmap round(Bitmap source, int radius) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader clamps the source into a same-sized ARGB_8888 bitmap, so pixels outside the
        // rounded rectangle stay transparent.
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return out;
    }
}
