/*
 * Listener of RewardAdPlugin.showRewardAd: a ResultCallback that gets the result text of the ad
 * task.
 */
package app.video;

import callback.ResultCallback;

public interface VideoPlayerListener extends ResultCallback {
}
