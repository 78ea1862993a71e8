/*
 * What a finished ad request hands to its listener (AdRequestListener.onComplete).
 */
package ad.callback;

public class AdInfo {
}
