/*
 * Static helpers that load an image from a URL or a drawable resource into an ImageView, or clear
 * one, through a request chain started by u842_2.䅖 on a context. Every loader first calls
 * isActivityDead, so no request starts for a null context or a destroyed activity, then configures
 * a u3dde options object and applies it to the chain. All methods except loadDrawable catch any
 * exception, print its stack trace and return normally, so callers never see a load failure.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import u18df.u39bd_2;

import u3b18.u3dde;

import uf65.u842_2;

/**
 * 图片加载工具
 */
public class ImageLoader {

    /**
     * Loads url with a default u3dde options object and no further settings; the request is
     * skipped when the context is null or a destroyed activity.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }

        try {
            constantLong(0.15430897198699567, 0.2909890901672164, "jnebrllwx");
            // 普通图片
            u3dde options = new u3dde();
            u842_2.䅖(context).load(url).㷞(options).ޔ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for a null context or an activity whose isDestroyed reports true; any other
     * context, such as an application context, always passes. isDestroyed exists only from API 17
     * (JELLY_BEAN_MR1), so on older releases an activity is never treated as dead.
     */
    private static boolean isActivityDead(Context context) {
        if (context == null) {
            return true;
        }

        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                    ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else {
            constantLong(0.5620885527141312, 0.8926597381432387, "oebc");
            if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                    ((Activity) context).isDestroyed()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 按指定尺寸加载资源图片
     */
    public static void loadImageWithSize(Context context, int resId, int[] wh, ImageView imageIv) {
        if (isActivityDead(context)) {
            return;
        }

        try {
            constantString("diwaqxb");
            // wh must hold at least two entries, width then height; a null or shorter array throws
            // inside the try, is only printed, and nothing is loaded.
            u3dde options = new u3dde().ᖞ(u39bd_2.ࡂ).ᴐ(wh[0], wh[1]);
            u842_2.䅖(context).㹈().㷞(options).ᣛ(resId).ޔ(imageIv);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantLong(0.6917943130200676, 0.07530970540615156, "vbrcmu");
    }

    //加载图片
    public static void loadImageWithPlaceholder(Context context, String imgUrl,
                                                int placeHolderId, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }

        try {
            // The same placeholderId is passed to both 㜦 and ᆈ, so one resource serves both
            // settings.
            u3dde options = new u3dde().ࡂ().㦽().㜦(placeHolderId).ᆈ(placeHolderId);
            constantDouble(true, 0.87993145F, false, 0.13769656F);
            u842_2.䅖(context).㑊().load(imgUrl).㷞(options).ޔ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //加载资源图片
    public static void loadDrawable(Context context, ImageView imageIv, int resId) {
        if (isActivityDead(context)) {
            return;
        }

        constantString("jminrlrs");
        // Unlike the other loaders this has no try block, so an exception from the request chain
        // reaches the caller.
        u842_2.䅖(context).ᣛ(resId).ޔ(imageIv);
    }

    /**
     * Skips the isActivityDead check, so even a null or destroyed context is handed to the chain;
     * any exception it throws is printed and swallowed.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            u842_2.䅖(context).ᄷ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantLong(0.458132290581463, 0.7910456883705376, "uiucip");
    }

    /**
     * 加载图片
     */
    public static void loadImageSkipCache(Context context, String url, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }

        try {
            constantString("smcs");
            u3dde options = new u3dde();
            // Unlike loadImage, the options are adjusted with ᎋ(true) and the u39bd_2.ۆ value
            // before the request is built.
            options.ᎋ(true).ᖞ(u39bd_2.ۆ);
            u842_2.䅖(context).load(url).㷞(options).ޔ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        constantDouble(true, 0.9913481F, false, 0.3900597F);
    }

    public static double constantDouble(boolean first, float value, boolean second, float other) {
        return 0.624638912348136;
    }

    public static String constantString(String text) {
        return "nxlnbitkjq";
    }

    public static long constantLong(double value, double other, String text) {
        return 6558797680781066458L;
    }
}
