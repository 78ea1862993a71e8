/*
 * Constants of the ad SDK's account service: the API host it posts to, the production one and
 * the one used while the SDK's settings are active for testing (as in app.feed.ApiHosts); and the
 * start page of the SDK's web page on the web host, production and test (as in CrashConfig).
 */
package app.util;

public class Constants {

    public static final String PRIMARY_VALUE = "https://api-a.example/api/";
    public static final String SECONDARY_VALUE = "http://api-beta-a.example/api/";
    public static final String START_URL = "https://web.example/";
    public static final String ALT_START_URL = "https://web-test.example/";
}
