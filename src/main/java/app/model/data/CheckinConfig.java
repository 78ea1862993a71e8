/*
 * Check-in configuration, mostly private fields behind getters and setters with some public
 * fields: countdowns, remaining and total check-ins, status flags, coin lists and notice entries.
 * A few reads are derived rather than raw. getCountdown falls back from countdown to npCountdown
 * to 8, npVideoType drives isNoVideo4NewCommer and isShowFullScreenVideo, and checkVideoType
 * drives noVideo4Checkin and showFullScreen4Checkin. Several setters call static helpers after
 * assigning; these return constants that are discarded.
 */
package app.model.data;

import java.util.List;

public class CheckinConfig {

    //签到倒计时
    private int checkinCountdown;
    //剩余的签到次数
    private int checkinRemain;
    /**
     * Public with no accessors and not read by any method here.
     */
    public int dwVideoType;
    //首次签到的状态
    private int firstStatus;
    //是否签到
    private boolean ischeckin;
    //是否自动签到
    private boolean isautocheckin;
    //签到次数
    private int checkinTimes;
    //签到视频类型，-1为无视频，2为全屏视频
    public int checkVideoType;
    //首次奖励
    private int firstReward;
    /**
     * unShowAfterNp and isNpCloseBtn are public flags that no method in this class reads.
     */
    public boolean unShowAfterNp;
    public boolean isNpCloseBtn;
    //签到的金币列表
    private List<Integer> checkinCoinList;
    private int firstCountdown;
    //是否签到翻倍
    public boolean isDoubleCheckin;
    /**
     * Private with no setter here. It is read only by getCountdown, as its second choice.
     */
    private int npCountdown;
    //视频类型，3或-1为无视频，2为全屏视频
    private int npVideoType;
    public int npWithdraw;
    private int checkinFromGeneral;
    private boolean isDisplayRPBtn;
    //是否自动弹出窗口
    private boolean isAutoEjectWindow;
    //是否是自动获取视频
    private boolean isAutoGetVideo;
    /**
     * getCountdown's first choice. Zero or a negative value counts as unset.
     */
    private int countdown;
    //通知列表
    private List<QfqNoticeModel> noticeList;
    /**
     * An int rather than a boolean, and no mapping of its values is applied here.
     */
    private int checkinCloseAble;
    public boolean checkinCloseAD;
    private String firstTitle;
    public boolean activate;
    /**
     * Public and separate from the private checkinCoinList. No method here links the two lists.
     */
    public List<Integer> checkinList;
    private int checkinKeepDays;
    private boolean checkinIsOpen;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        logAction(-3461079618753565572L, -513458493834933567L, "ihvuuq");
    }

    public static long logAction(long l, long l1, String s) {
        return -4752593119139942290L;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this config.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    /**
     * Stores the given reference without copying it. Null is accepted.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        getRefreshRatio();
    }

    public static double getRefreshRatio() {
        return 0.16330221000377065;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        checkCondition(-5130828221816851944L, 0.7747158719726713, -4708577996644335744L);
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        checkCondition(7514850191307435542L, 0.547175238616221, 3011156311750736105L);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        logAction(494454234593405014L, -3096118932044099940L, "oulbugeo");
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        logAction(3311338527103561488L, -4660147137199274922L, "xvxal");
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }


    /**
     * Name and value pair used as an entry of noticeList. Its static helpers return constants
     * whatever their arguments.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public static double getNoticeScale(boolean first, boolean second, boolean third, float factor) {
            return 0.9538222803694228;
        }

        public static long computeNoticeTime(double start, boolean flag, double middle, double end) {
            return -2994495133049164862L;
        }

        public static float getNoticeWeight() {
            return 0.2340033F;
        }

        public static boolean isNoticeVisible(int index) {
            return false;
        }
    }

    public static boolean checkCondition(long first, double factor, long second) {
        return true;
    }

    /**
     * npVideoType 3 or -1 gives true, 2 gives false (and isShowFullScreenVideo true), and 0 makes
     * both false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        checkCondition(7208035530110300056L, 0.8541679143450335, 8164845092509343308L);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        logAction(-1746178228872759461L, 5188634732445108307L, "afvpxhqyo");
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        getRefreshRatio();
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        getRefreshRatio();
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        checkCondition(-5680906789469392785L, 0.31204447273066804, 7269707892696686521L);
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    /**
     * Returns the first positive value among countdown and npCountdown, otherwise 8. For example,
     * countdown 0 and npCountdown 5 give 5, and both 0 give 8.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        getRefreshRatio();
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        checkCondition(7938371710442129981L, 0.7458637172696795, -4312492788641439659L);
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        getRefreshRatio();
    }

    /**
     * Only -1 counts as no video here. A checkVideoType of 3 makes this and showFullScreen4Checkin
     * both false, unlike the np check.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }
}
