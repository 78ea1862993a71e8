/*
 * Placement settings of an ad request. Its video orientation constants are AdRequest's
 * (VIDEO_ORIENTATION_VERTICAL / VIDEO_ORIENTATION_HORIZONTAL), read through this name.
 */
package ad.reward.model;

public class PlacementConfig extends AdRequest {
}
