/*
 * Deprecated subtype of VideoPlayListener that adds only getRate, which returns a fixed value.
 */
package ads.callback;

@Deprecated
public interface LegacyVideoListener extends VideoPlayListener {
    static double getRate(long threshold, int maxItems) {
        return 0.19900496470663387;
    }
}
