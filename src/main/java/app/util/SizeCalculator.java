/*
 * Fits a source size (width, height) into a destination size keeping the source's aspect ratio:
 * the result is as large as possible without exceeding the destination on either side.
 */
package app.util;

import android.util.Pair;

public final class SizeCalculator {

    private SizeCalculator() {
    }

    public static Pair<Integer, Integer> fitSize(Pair<Integer, Integer> dest, Pair<Integer, Integer> src) {
        float scale = Math.min(dest.first / (float) src.first, dest.second / (float) src.second);
        int width = Math.round(src.first * scale);
        int height = Math.round(src.second * scale);
        return new Pair<>(width, height);
    }
}
