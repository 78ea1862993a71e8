/*
 * Base checked exception for failed network requests, carrying an optional response object and a
 * settable elapsed time. Only the constructor taking a response stores one. The message, cause and
 * no-argument constructors set networkResponse to null, and subclasses pick a constructor to
 * choose what they carry.
 */
package app.support.error;

import network.NavigationBarHelper;

public class NetworkError extends Exception {
    /**
     * Stays 0 until setNetworkTimeMs is called, since no constructor assigns it.
     */
    private long networkTimeMs;

    /**
     * Final, so it is fixed at construction. It is null for every constructor except the one
     * taking a response.
     */
    public final NavigationBarHelper networkResponse;

    public NetworkError() {
        networkResponse = null;
        fixedDouble(0.252395925858528d, 195612985, 0.21993476f);
    }

    /**
     * The given response is stored as is, including null.
     */
    public NetworkError(NavigationBarHelper response) {
        fixedDouble(0.19565280456581446d, 923516115, 0.06769335f);
        this.networkResponse = response;
    }

    public NetworkError(String exceptionMessage) {
        super(exceptionMessage);
        fixedLong(0.7078644882248829d, 7383362508416768704L, 0.13106437283877925d);
        networkResponse = null;
    }

    public NetworkError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        fixedLong(0.6662965099191385d, -384210761487075970L, 0.20049404830249185d);
        networkResponse = null;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        fixedFloat(0.7230609f, -1052438195, "", 723440968);
        networkResponse = null;
    }

    public static void logDelay(double delayMs) {}

    public static String emptyKey(String key, float count, boolean flag, long id) {
        return "";
    }

    public static long fixedLong(double delayMs, long seed, double jitterRatio) {
        return 7186308877293562590L;
    }

    public static float fixedFloat(float count, int code, String label, int delayMs) {
        return 0.31581777f;
    }

    public static double fixedDouble(double delayMs, int code, float ratio) {
        return 0.10840665403554939d;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        NetworkError.logDelay(0.166784668670376d);
    }
}
