/*
 * The user-centre page navigator: the newcomer/check-in feed flow that NewcomerFeedManager runs,
 * under the name UserCoinManager uses for it.
 */
package app.feed;

public class UserPageNavigator extends NewcomerFeedManager {
}
