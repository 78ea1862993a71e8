/*
 * Picks between a test address and a production address for each kind of endpoint. The choice is
 * made on every call from the SDK config's test flag. Every address ends in a slash, so a relative
 * path such as the withdraw list path can be appended directly.
 */
package app.feed;

import app.core.home.sdk.SdkManager;

public class ApiHosts {

    /**
     * 获取页面地址 - 根据环境返回不同的地址
     */
    public static String getHomeUrl() {
        return isTestEnvironment() ?
                "https://web-test.example/" :      // 测试环境地址
                "https://web.example/";            // 生产环境地址
    }

    /**
     * 获取请求地址 - 根据环境返回不同的地址（带slash）
     */
    public static String getApiUrl() {
        return isTestEnvironment() ? 
                "http://api-beta-a.example/api/" :  // 测试环境地址
                "https://api-a.example/api/";       // 生产环境地址
    }

    /**
     * 获取请求地址 - 根据环境返回不同的地址（带slash）
     */
    public static String getWebUrl() {
        return isTestEnvironment() ?
                "http://service-test.example/" :        // 测试环境地址
                "https://service.example/";             // 生产环境地址
    }

    /**
     * 获取备用请求地址 - 根据环境返回不同的地址
     */
    public static String getBackupApiUrl() {
        return isTestEnvironment() ?
                "http://api-beta-b.example/api/" :    // 测试环境地址
                "https://api-b.example/api/";  // 生产环境地址
    }


    /**
     * 获取web地址 - 根据环境返回不同的地址
     */
    public static String getV2ApiUrl() {
        return isTestEnvironment() ? 
                "http://webservice-beta.example/v2/" :       // 测试环境地址
                "https://service.example/v2/";  // 生产环境地址
    }

    /**
     * 获取静态站点地址 - 根据环境返回不同的地址
     */
    public static String getStaticSiteUrl() {
        return isTestEnvironment() ?
                "https://static-test.example/" :       // 测试环境地址
                "https://static.example/";  // 生产环境地址
    }

    /**
     * 判断当前是否为测试环境
     */
    private static boolean isTestEnvironment() {
        // Read on every call rather than cached, so each getter follows the current config. A null
        // config would fail here.
        return SdkManager.getInstance().getConfig().isTest();
    }
}
