/*
 * The welcome reward of the charge page (model of charge/welcome, filled by Gson): the popup
 * title, the ad code of its button, the coins granted, and the doubling offer (multiplier, the
 * code charge/multipledo takes, and the ad slot of the rewarded video).
 */
package model;

public class ChargeItem {

    public String title;
    public String adCode;
    public int rewardCount;
    public Detail detail;

    public static class Detail {
        public int multipleCount;
        public String code;
        public Owner owner;
    }

    public static class Owner {
        public String code;
    }
}
