/*
 * The signed-in user's profile as UserCoinManager keeps it: the profile fields of UserInfo plus
 * the login status (1 once a third-party account has been bound and the session refreshed).
 */
package app.feed;

public class AppConfig extends UserInfo {

    public int loginStatus;
}
