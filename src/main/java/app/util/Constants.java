/*
 * Constants of the ad SDK's account service: the API host it posts to, the production one and
 * the one used while the SDK's settings are active for testing (as in app.feed.ApiHosts).
 */
package app.util;

public class Constants {

    public static final String PRIMARY_VALUE = "https://api-a.example/api/";
    public static final String SECONDARY_VALUE = "http://api-beta-a.example/api/";
}
