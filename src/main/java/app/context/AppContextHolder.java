/*
 * Process-wide holder for the application context. init creates the single instance once under a
 * lock, and getInstance returns it, or null before init has run. Callers then read the context or
 * the files directory from that instance.
 */
package app.context;

import android.content.Context;

/**
 * 应用上下文单例，用于获取应用级别的上下文
 * 说明：
 * - 提供全局的应用上下文
 * - 用于需要应用级上下文的场景
 */
public class AppContextHolder {
    private Context appContext;
    private static AppContextHolder instance;
    private static final Object lock = new Object();

    public AppContextHolder(Context context) {
        // Keeps the application context rather than the given one, so an Activity passed in is not
        // retained.
        this.appContext = context.getApplicationContext();
    }

    /**
     * 初始化单例
     * @param context 上下文
     */
    public static void init(Context context) {
        synchronized (lock) {
            // Later init calls are ignored, even when they pass a different context.
            if (instance == null) {
                instance = new AppContextHolder(context);
            }
        }
    }

    /**
     * 获取单例实例
     * @return AppContextHolder实例
     */
    public static AppContextHolder getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

    /**
     * 获取应用上下文
     * @return Context
     */
    public Context getContext() {
        return appContext;
    }

    /**
     * 获取应用私有文件目录路径
     * @return 路径字符串
     */
    public String getFilesDirPath() {
        if (appContext != null && appContext.getFilesDir() != null) {
            return appContext.getFilesDir().getAbsolutePath();
        }
        // Callers get an empty string instead of null when no files directory is available.
        return "";
    }
}
