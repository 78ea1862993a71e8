/*
 * Helpers of the ad loaders: a request's config grouped by kind (its sourceType), the entry of
 * highest priority kept for each kind, and an ad type's key.
 */
package adsupport;

import java.util.HashMap;
import java.util.List;

import app.model4.AdRequestInfo;

public final class AdUtils {

    private AdUtils() {
    }

    public static HashMap<Integer, AdRequestInfo> group(List<AdRequestInfo> config) {
        HashMap<Integer, AdRequestInfo> byKind = new HashMap<>();
        if (config != null) {
            for (AdRequestInfo info : config) {
                AdRequestInfo kept = byKind.get(info.sourceType);
                if (kept == null || info.priority > kept.priority) {
                    byKind.put(info.sourceType, info);
                }
            }
        }
        return byKind;
    }

    public static String typeOf(int adType) {
        return String.valueOf(adType);
    }
}
