/*
 * Keeps the type code of the ad a loader last showed.
 */
package adsupport;

public final class ActivityStarter {

    private static String currentCode;

    private ActivityStarter() {
    }

    public static void start(String code) {
        currentCode = code;
    }
}
