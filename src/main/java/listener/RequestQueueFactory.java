/*
 * The exposure listener that AdPopupWindow hands to the vivo floating ad view: told when the ad
 * has been seen; the stand-in view keeps it and calls nothing on it.
 */
package listener;

public interface RequestQueueFactory {
}
