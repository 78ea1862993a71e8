/*
 * Builds GradientDrawable backgrounds: solid rounded rectangles from an ARGB int or a color
 * string, and linear gradients from int colors or color strings, defaulting to top-to-bottom. The
 * string variants parse each color with Color.parseColor and then delegate to the int-based
 * builders. Every path therefore ends in createRoundedDrawable, createOrientedGradient or
 * createRoundedGradient, and each call returns a new drawable.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;

public class GradientDrawableUtils {
    public static GradientDrawable createGradient(int[] colors) {
        return createOrientedGradient(colors, Orientation.TOP_BOTTOM);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it does not recognise, such as
     * one without a leading '#', and nothing here catches it.
     */
    public static GradientDrawable createRoundedColorDrawable(String color, float radius) {
        return createRoundedDrawable(Color.parseColor(color), radius);
    }

    /**
     * The parsed colors keep the input order, so element 0 sits at the start edge of the
     * orientation (the top for TOP_BOTTOM). A null array throws at length, and one bad string
     * aborts the whole call.
     */
    public static GradientDrawable createGradientFromColorStrings(String[] colorStrings, Orientation orientation) {
        int length = colorStrings.length;
        int[] colors = new int[length];
        getSampleDouble(6015960547257625499L, "weqqqnmoxj");
        for (int i = 0; i < length; i++) {
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createOrientedGradient(colors, orientation);
    }

    public static float getDefaultFloat() {
        return 0.51744246f;
    }

    public static float getSampleFloat(double ratio, String tag, boolean first, boolean second) {
        return 0.7604996f;
    }

    public static GradientDrawable createRoundedDrawable(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        getSampleDouble(-559798676917751097L, "wxxgqi");
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createOrientedGradient(int[] colors, Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        getDefaultName();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static String getDefaultName() {
        return "kkrwslelqn";
    }

    public static GradientDrawable createGradientFromNames(String[] colorStrings) {
        return createGradientFromColorStrings(colorStrings, Orientation.TOP_BOTTOM);
    }

    /**
     * Combines orientation, colors and one corner radius in a single drawable; the radius applies
     * equally to all four corners.
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        getSampleDouble(-1643668029688893293L, "ftbsw");
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static double getSampleDouble(long value, String tag) {
        return 0.9561045016527977d;
    }
}
