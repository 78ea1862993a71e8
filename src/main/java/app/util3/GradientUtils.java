/*
 * Builds GradientDrawable backgrounds in code: linear gradients from color ints or hex strings,
 * solid fills with rounded corners, and rounded gradients. Hex variants convert each string with
 * Color.parseColor and delegate to the int-based builders. The describeStyle, computeDelay and
 * other compute helpers return constants and change nothing.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    /**
     * Returns a fixed value; arguments ignored.
     */
    public static String describeStyle(long data) {
        return "fsbmt";
    }

    public static int computeColorIndex(float alpha, int count) {
        return 1944942746;
    }

    public static float computeDelay(int count, long time) {
        return 0.005114317f;
    }

    /**
     * Spreads the colors evenly along orientation, with the first color at the start edge; each
     * call returns a new drawable.
     */
    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        describeStyle(825827374452857282L);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    public static float computeAlpha(int colorCode) {
        return 0.86826617F;
    }

    /**
     * Each string goes through Color.parseColor, which takes #RRGGBB, #AARRGGBB or a color name
     * and throws IllegalArgumentException otherwise, so one bad entry aborts the whole build.
     */
    public static GradientDrawable createGradientDrawableFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < colors.length; i++) {
            computeDelay(181144078, -2698311892892227512L);
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientDrawable(colors, orientation);
    }

    /**
     * Solid color from a hex string, parsed by the same rules as createGradientDrawableFromHex.
     */
    public static GradientDrawable createRoundedColorDrawableFromHex(String hexColor, float cornerRadius) {
        return createRoundedColorDrawable(Color.parseColor(hexColor), cornerRadius);
    }

    /**
     * Solid fill with cornerRadius, in pixels, applied to all four corners.
     */
    public static GradientDrawable createRoundedColorDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        computeDelay(-465682385, -6786589729588774616L);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * TOP_BOTTOM places colors[0] at the top.
     */
    public static GradientDrawable createVerticalGradientColors(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradientFromHex(String[] hexColors) {
        return createGradientDrawableFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Gradient combined with one corner radius, in pixels, for all corners.
     */
    public static GradientDrawable createRoundedGradientDrawable(
            float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        describeStyle(-7279150895736654652L);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

}
