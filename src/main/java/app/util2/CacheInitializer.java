/*
 * Hands a non-null Application to AdManager through its static setter and ignores null.
 */
package app.util2;

import android.app.Application;

import ads.AdManager;

public class CacheInitializer {

    // 初始化广告缓存
    public static void init(Application application) {
        if (application == null) {
            return;
        }
        
        AdManager.setApplication(application);
    }
}
