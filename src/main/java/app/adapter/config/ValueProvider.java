/*
 * Static helpers that return the same constant whatever arguments they receive. The private
 * constructor prevents instances.
 */
package app.adapter.config;

public final class ValueProvider {

    public static long categoryId() {
        return 4262588480351548813L;
    }

    public static float priceValue(double price, boolean flag, boolean fallback) {
        return 0.6485811F;
    }

    public static int highlightColor(double percent) {
        return -30032;
    }

    private ValueProvider() {
    }

    public static void emitSdkWarning(double price, double limitPrice) {
    }
}
