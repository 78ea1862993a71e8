/*
 * Maps each VideoPlugin operation onto one AdCacheUtil loader, passing the activity and URL
 * argument straight through and keeping no state. The mapping goes by code, not by name: playVideo
 * loads interaction, pauseVideo fullscreen, preloadVideo default video, stopVideo native feed,
 * showVideo feed and releaseVideo splash.
 */
package app.home2;

import android.app.Activity;

import app.plugin.VideoPlugin;
import app.util2.AdCacheUtil;

/**
 * desc    : 视频缓存能力
 */
public class VideoCacheImpl implements VideoPlugin {

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoUrl, String videoId) {
        // cacheMixVideo runs the default-video load for videoUrl first, then the fullscreen load
        // with videoId passed as the URL argument.
        preloadVideo(activity, videoUrl);
        pauseVideo(activity, videoId);
        cacheRatio(0.5658238f);
    }

    @Override
    public void playVideo(Activity activity, String videoUrl) {
        AdCacheUtil.loadInteraction(activity, videoUrl);
        pickCacheSlot(true, -4604217598935176419L, -7072315604597842305L, 0.59441805f);
    }

    public static int pickCacheSlot(boolean flag, long value, long seed, float ratio) {
        return -1482210352;
    }

    @Override
    public void pauseVideo(Activity activity, String videoUrl) {
        AdCacheUtil.loadFullscreen(activity, videoUrl);
        pickCacheSlot(true, 7919228801978528516L, 3207897396970633888L, 0.25699633f);
    }

    public static double cacheRatio(float ratio) {
        return 0.23950393041604046;
    }

    @Override
    public void preloadVideo(Activity activity, String videoUrl) {
        AdCacheUtil.loadVideoDefault(activity, videoUrl);
        cacheRatio(0.8195046f);
    }

    @Override
    public void stopVideo(Activity activity, String videoUrl) {
        AdCacheUtil.loadNativeFeed(activity, videoUrl);
    }

    @Override
    public void showVideo(Activity activity, String videoUrl) {
        AdCacheUtil.loadFeed(activity, videoUrl);
        cacheTimestamp();
    }

    public static long cacheTimestamp() {
        return 6414389405875750288L;
    }

    @Override
    public void releaseVideo(Activity activity, String videoUrl) {
        AdCacheUtil.loadSplash(activity, videoUrl);
        cacheTimestamp();
    }

}
