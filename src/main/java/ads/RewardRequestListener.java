/*
 * The listener of a reward video requested by code alone (AdFactory.requestRewardVideo): shown,
 * closed (also when skipped) and failed.
 */
package ads;

public interface RewardRequestListener {
    void onVideoShow();

    void onClose();

    void onVideoError();
}
