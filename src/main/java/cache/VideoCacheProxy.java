/*
 * Disk cache of the call-show videos a player view plays. getProxyUrl gives the cached file of a
 * remote video when it is complete; otherwise it gives the URL itself and starts filling the cache
 * in the background (one download per video), so the next play is local. isCached says whether a
 * video is complete on disk. Files live in the app's cache folder "video-cache", named by the MD5
 * of the URL.
 */
package cache;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

import download.Downloader;

public class VideoCacheProxy {
    private final File dir;

    public VideoCacheProxy(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (!isRemote(url)) {
            return url;
        }
        File file = fileOf(url);
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        Downloader.getInstance().create(url).setPath(file.getAbsolutePath()).start();
        return url;
    }

    public boolean isCached(String url) {
        return isRemote(url) && fileOf(url).isFile();
    }

    private File fileOf(String url) {
        return new File(dir, EncryptUtils.encryptMD5ToString(url).toLowerCase());
    }

    private static boolean isRemote(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
