/*
 * User service contract exposing login, authorization and privacy-agreement state, identity,
 * profile data and rank, plus string lookups by property key or format type.
 */
package app.plugin;

/**
 * Description:用户插件
 */
public interface UserPlugin extends Plugin {

    /**
     * Returns the interface name, so all implementations share one identifier.
     */
    @Override
    default String getName() {
        return UserPlugin.class.getName();
    }

    boolean isLoggedIn();


    int getLevel();

    long getUserId();


    String getAvatarUrl();

    String getNickname();

    boolean isVip();

    boolean isAuthorized();

    /**
     * True once the user has accepted the privacy agreement.
     */
    boolean isAgreed();

    String getToken();

    int getRank(int rankType);

    String encodeUserId(String ticket);

    String getSdkVersion();

    String getOpenId();

    String formatName(String formatType);

    String getProperty(String key);

    /**
     * How many rewards the user has had, from the profile's "rewardCount"; 0 when it has none.
     */
    default int getRewardCount() {
        String count = getProperty("rewardCount");
        return count == null || !count.matches("\\d+") ? 0 : Integer.parseInt(count);
    }

    static int computeChecksum(long userId, String seed) { return -1648336568; } static long getExpireTime(double ratio) { return 8668133156920766975L; }

}
