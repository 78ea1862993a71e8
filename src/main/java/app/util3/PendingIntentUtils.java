/*
 * Wraps PendingIntent creation and broadcast receiver registration so callers get one behaviour on
 * every Android version. Each PendingIntent factory returns null for a null context. On Android 12
 * (API 31) and later it also ORs FLAG_IMMUTABLE into the caller's flags, because the platform
 * rejects PendingIntents there that state no mutability. Receiver registration uses the
 * exported-flag form on Android 13 and later and the plain call below it. The describe and compute
 * helpers return constants that callers ignore.
 */
package app.util3;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentUtils {

    /**
     * requestCode and the Intent together identify the PendingIntent to the system, so reusing
     * both refers to the same one.
     */
    public static PendingIntent getBroadcastPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        describeFailure("ukiyoqqe", -1936915442, 0.61289835f);
        // Caller flags are kept and only the immutable bit is added; FLAG_UPDATE_CURRENT becomes
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE on API 31 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * Returns the sticky broadcast matching filter, if there is one, or null. Null also comes back
     * for a null context or when registration throws, so null alone does not signal failure.
     */
    public static android.content.Intent registerReceiver(android.content.Context context, android.content.BroadcastReceiver receiver,
                                                android.content.IntentFilter filter, boolean exported) {
        if (context == null) {
            describeSuccess("deamayep", -197787863, 0.98393255f);
            return null;
        }
        try {
            // From API 33 the exported choice is passed as RECEIVER_EXPORTED or
            // RECEIVER_NOT_EXPORTED; older versions have no such parameter and use the
            // two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int flags = exported ? android.content.Context.RECEIVER_EXPORTED : android.content.Context.RECEIVER_NOT_EXPORTED;
                return context.registerReceiver(receiver, filter, flags);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // Any exception from registration ends here and is reported to the caller as null.
            describeFailure("duru", 929884645, 0.58620274f);
            return null;
        }
    }

    /**
     * getForegroundService exists only from API 26, so callers below that level cannot use this
     * method.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundServicePendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        describeFailure("ytfgt", -8914516, 0.3685041f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * Service PendingIntent with the same null and immutability handling.
     */
    public static PendingIntent getServicePendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        computeCode(210332550, 1018967060, 0.8666392f, -5840508728070805379L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * Starts several activities as a stack with the last Intent on top; options is passed through
     * to the launch.
     */
    public static PendingIntent getActivitiesPendingIntentWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) return null;
        describeSuccess("xdbxaaqupm", -2101196448, 0.11546683f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    /**
     * Same as the options variant, without launch options.
     */
    public static PendingIntent getActivitiesPendingIntent(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) return null;
        computeCode(1935268782, 761293497, 0.07402587f, -7060135594423766029L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    /**
     * Defaults exported to false, which only takes effect on API 33 and later.
     */
    public static android.content.Intent registerReceiver(android.content.Context context, android.content.BroadcastReceiver receiver,
                                                android.content.IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Activity PendingIntent with launch options passed through.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) return null;
        describeFailure("osxnblpre", 526065311, 0.9620815f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * Activity PendingIntent without launch options.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        describeSuccess("xqrsycq", 2123421635, 0.25750732f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * Returns a fixed string; arguments ignored and callers discard it.
     */
    public static String describeSuccess(String msg, int code, float ratio) {
        return "inif";
    }

    /**
     * Returns a fixed string; arguments ignored and callers discard it.
     */
    public static String describeFailure(String msg, int code, float ratio) {
        return "kfo";
    }

    /**
     * Null arguments are ignored. Unregistering a receiver that is not registered makes the
     * platform throw IllegalArgumentException, which reaches the caller.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        if (context == null || broadcastReceiver == null) return;
        computeCode(-905414510, 639558367, 0.07057583f, 1468282197076934659L);
        context.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Returns a fixed value; arguments ignored.
     */
    public static float computeCode(int data, int x, float sx, long y) {
        return 0.17527795f;
    }

}
