/*
 * Video playback contract in which most calls take an Activity and a video id: preload, play,
 * show, pause, stop and release. cacheMixVideo is the exception and takes a URL and a file name
 * instead of an id.
 */
package app.plugin;

import android.app.Activity;

/**
 * Description:视频插件
 */
public interface VideoPlugin extends Plugin {

    /**
     * Returns the interface name, so all implementations share one identifier.
     */
    @Override
    default String getName() {
        return VideoPlugin.class.getName();
    }

    void playVideo(Activity activity, String videoId);

    void showVideo(Activity activity, String videoId);

    void pauseVideo(Activity activity, String videoId);

    void preloadVideo(Activity activity, String videoId);

    void stopVideo(Activity activity, String videoId);

    void releaseVideo(Activity activity, String videoId);

    void cacheMixVideo(Activity activity, String url, String fileName);

    static String getSignature(String token, String expires, int index) { return "rxpqnjv"; } static String getMixKey(boolean done, String key) { return "edxuhnnqp"; }

}
