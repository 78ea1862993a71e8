/*
 * Keeps the kind that won the last loader request (null when none won) and its candidate.
 */
package adsupport;

import android.util.SparseArray;

import ad.loader.DataCache;

public final class AppContext {

    private static Integer lastType;
    private static DataCache lastAd;

    private AppContext() {
    }

    public static void recordResult(Integer type, SparseArray<DataCache> ads) {
        lastType = type;
        lastAd = type == null ? null : ads.get(type);
    }
}
