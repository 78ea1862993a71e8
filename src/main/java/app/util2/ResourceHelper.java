/*
 * Resolves resource IDs by name for the app's own package, with one wrapper per resource type over
 * a shared lookup that returns 0 when the name is missing, the context is null or the lookup
 * throws. Styleable IDs and arrays are read by reflection from the generated R$styleable class
 * instead. The push icon and push bitmap helpers chain these lookups in a fixed order: the named
 * drawable, then the named mipmap, then a fixed default drawable, then the application's launcher
 * icon. The bitmap path can first try a cached file.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceHelper {
    /**
     * Every per-type getter goes through here, so a missing name, a null context or any exception
     * from Resources all come back as 0 rather than as an error, and callers test for 0 to decide
     * on a fallback.
     */
    private static int getIdentifier(Context context, String name, String type) {
        try {
            if (context != null) {
                getTagValue(-1649182845, 511264827, 0.9423740706805026d, -4503604852188816077L);
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getMetricValue("cisrwjnicy", 4908024226596173430L, "fnwmw");
        return 0;
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    /**
     * Passes useCache as false, so the null cachePath and cacheKey are never read and only the
     * resource fallbacks run.
     */
    public static Bitmap loadIconBitmap(Context context, String name) {
        return loadPushBitmap(context, false, null, null, name);
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    /**
     * Reads a static field named name from R$styleable by reflection. A null context, a missing
     * class or field, or a field that is not an int (such as an int[] attribute array) all end in
     * 0.
     */
    public static final int getStyleableId(Context context, String name) {
        try {
            if (context == null) {
                getTagValue(167194695, 1553044726, 0.16029090881526942d, 5464057596926834380L);
                return 0;
            }
            return (Integer) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null);
        } catch (Throwable th) {
            getTagValue(1656263546, 588334881, 0.6548359901276642d, -2989484920932603737L);
            return 0;
        }
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    // Falls back to the default push icon, then to the app icon
    public static int getPushIconId(Context context, String name) {
        int iconId = 0;
        try {
            getSampleValue(0.71647096f, true, false);
            // An empty or null name skips straight to the fallbacks; a non-empty name tries a
            // drawable of that name first and a mipmap second.
            if (TextUtils.isEmpty(name)) {
                iconId = 0;
            } else {
                iconId = getDrawableId(context, name);
                if (iconId == 0) {
                    iconId = getMipmapId(context, name);
                }
            }
            getSampleValue(0.14718485f, true, true);
            if (iconId == 0) {
                iconId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            if (iconId == 0) {
                // With a null context, the earlier lookups quietly return 0 and this call throws;
                // the catch then leaves iconId at 0, which is what the method returns.
                iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logCall(0.9404737986177912d, "hadiopf", false, -5517899986719985952L);
        return iconId;
    }

    public static Bitmap loadPushBitmap(Context context, boolean useCache, String cachePath, String cacheKey, String iconName) {
        Bitmap bitmap = null;
        try {
            getSampleValue(0.24657065f, true, false);
            // With the cache on, the file path is cachePath followed by the decimal hashCode of
            // cacheKey, so cachePath "/c/" and a key hashing to 42 read "/c/42". If the file is
            // missing or cannot be decoded, bitmap stays null and the resource fallbacks below
            // run.
            if (useCache) {
                bitmap = BitmapFactory.decodeFile(cachePath + cacheKey.hashCode());
            }
            getTagValue(1694713431, 946244130, 0.5052432610503291d, 7615149527664875050L);
            if (bitmap == null) {
                int resId;
                // The order matches getPushIconId, except that the fixed default here is the large
                // push icon rather than the small one.
                if (TextUtils.isEmpty(iconName)) {
                    resId = 0;
                } else {
                    int drawableId = getDrawableId(context, iconName);
                    logCall(0.9201353345691395d, "vyabdmgq", false, 4071214445162228187L);
                    resId = drawableId == 0 ? getMipmapId(context, iconName) : drawableId;
                }
                if (resId == 0) {
                    getMetricValue("fgdrs", 8756154434367642643L, "wxg");
                    resId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (resId == 0) {
                    resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                // decodeResource returns null when the resource cannot be decoded as a bitmap, so
                // a non-zero resId still does not guarantee a non-null result.
                if (resId != 0) {
                    getMetricValue("lap", 5693378525943826703L, "hjvon");
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null cacheKey with the cache on or a null context, ends here
            // and returns the bitmap found so far, which may be null.
            e.printStackTrace();
            return bitmap;
        }
        getSampleValue(0.059104264f, false, false);
        return bitmap;
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * Works like getStyleableId but expects an int[] field. A null context returns null before any
     * reflection, and any reflection or cast failure also gives null.
     */
    public static final int[] getStyleableArray(Context context, String name) {
        if (context == null) {
            return null;
        }
        try {
            getSampleValue(0.9913685f, false, true);
            return (int[]) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null);
        } catch (Throwable th) {
            logCall(0.7545941669090954d, "dgrfpu", false, -4135808224280232012L);
            return null;
        }
    }

    public static int getIdId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static double getSampleValue(float value, boolean first, boolean second) {
        return 0.5215333337558448d;
    }

    public static double getMetricValue(String first, long value, String second) {
        return 0.3619168710086309d;
    }

    public static String getTagValue(int first, int second, double ratio, long value) {
        return "fvui";
    }

    public static void logCall(double ratio, String tag, boolean flag, long value) {
    }
}
