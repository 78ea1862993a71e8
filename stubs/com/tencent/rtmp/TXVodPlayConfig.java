/*
 * Stand-in for the Tencent player's TXVodPlayConfig: keeps the cache folder and item limit it is
 * given. The TXVodPlayer stand-in streams through MediaPlayer and keeps no cache of its own.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) {
        this.cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
