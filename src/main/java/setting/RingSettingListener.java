/*
 * The newcomer ad rule read from the asset newcomer_ad_rule.json (CheckInManager.getAdRule): which
 * feed ads the check-in and newcomer screens leave out. A missing key reads as false.
 */
package setting;

public class RingSettingListener {
    public boolean feedEnabled;
    public boolean hideFlowFeed;
    public boolean rewardFeedDisabled;
    public boolean hideNewcomerFeed;
    public boolean checkinFeedDisabled;
    public boolean hideResultFeed;
}
