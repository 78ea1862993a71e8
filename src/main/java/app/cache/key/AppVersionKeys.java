/*
 * Builds and caches one cache key per package name whose content is the app's version code, so
 * cached entries stop matching once the app is updated. getKey checks the shared static map first.
 * On a miss it calls createKey, which reads PackageInfo through the package manager, turns
 * versionCode into a string and wraps it in an ObjectKey. If package info cannot be resolved, a
 * random UUID takes the place of the version, so that key matches no earlier one. clearCache
 * empties the map for all callers.
 */
package app.cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionKeys {
    private static final String signatureTag = "AppVersionSignature";
    /**
     * Concurrent map, so getKey can run on several threads without explicit locks.
     */
    private static final ConcurrentMap<String, app.cache.StringChecks> keyCache = new ConcurrentHashMap<>();

    private AppVersionKeys() {
    }

    @NonNull
    private static String versionKey(@Nullable PackageInfo packageInfo) {
        String versionCode = "";

        if (packageInfo != null) {
            // The int version code becomes its decimal text, e.g. 42 becomes "42".
            versionCode = String.valueOf(packageInfo.versionCode);
        } else {
            // Something went wrong. We'll try to use a key that will be safe but won't get
            // cache hits.
            versionCode = UUID.randomUUID().toString();
        }
        return versionCode;
    }

    @NonNull
    private static app.cache.StringChecks createKey(@NonNull Context context) {
        String versionKey = versionKey(getPackageInfo(context));
        return new app.cache.key.ObjectKey(versionKey);
    }

    /**
     * Returns a singleton instance of a key containing the version code of the given
     * context.
     */
    @NonNull
    public static app.cache.StringChecks getKey(@NonNull Context context) {
        String packageName = context.getPackageName();
        // Fast path: once a package has a key, every later call returns that same instance without
        // touching the package manager.
        app.cache.StringChecks result = keyCache.get(packageName);
        if (result == null) {
            result = createKey(context);
            // putIfAbsent settles a race. If two threads both built a key, the first one stored
            // wins and the losing thread returns the stored one instead of its own.
            app.cache.StringChecks already = keyCache.putIfAbsent(packageName, result);
            if (already != null) {
                result = already;
            }
        }
        return result;
    }

    @VisibleForTesting
    public static void clearCache() {
        // The next getKey after this rebuilds the key from current package info.
        keyCache.clear();
    }

    @Nullable
    private static PackageInfo getPackageInfo(@NonNull Context context) {
        PackageInfo info;
        try {
            // Flags 0 asks only for basic package fields, which already include versionCode.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            // A null result here makes versionKey fall back to a random UUID.
            info = null;
            String message = "Cannot resolve info for" + context.getPackageName();
        }
        return info;
    }
}
