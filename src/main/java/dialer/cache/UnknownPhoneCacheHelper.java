/*
 * Static methods that ignore every argument. Each one either returns the same constant on every
 * call or does nothing, and none of them touches any state.
 */
package dialer.cache;

public class UnknownPhoneCacheHelper {
    public static String unusedText(String prefix, String suffix, double opacity) { return "rjas"; } 
    public static double unusedMeasure(long base, double scale) { return 0.31602369379614503; } 
    public static void unusedNote(int freq, String event) {} 
    public static String unusedTag(boolean flag, long seed, long delta) { return "umbma"; } 
    public static void unusedGauge(double a, double b, double c) {}
}
