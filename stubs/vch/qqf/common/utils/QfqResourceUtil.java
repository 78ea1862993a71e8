/*
 * Stand-in for the host library's resource helper: looks up the app's resource ids by name
 * (0 when there is no such resource).
 */
package vch.qqf.common.utils;

import android.content.Context;

public class QfqResourceUtil {

    private QfqResourceUtil() {
    }

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    private static int getId(Context context, String name, String type) {
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
