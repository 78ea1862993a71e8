/*
 * Single-method success callback, plus static helpers that return fixed seed values whatever they
 * are given.
 */
package app.util4;

public interface Callback {

    static long computeSeed(boolean interactionType, String duration) {
        return -3051424422343664563L;
    }

    static long getDefaultSeed() {
        return -4163262730302297150L;
    }

    void onSuccess();
}
