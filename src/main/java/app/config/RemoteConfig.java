/*
 * Holds one set of remote configuration values: on/off switches, counts, intervals and ad code
 * strings. Each value has a private field with a declared default, a getter, and a setter that
 * assigns the value unchanged. No setter checks ranges or nulls, and no field is derived from
 * another, so callers get back exactly what was last set and must interpret units and formats
 * themselves. Fields without an initializer start as false, 0 or null until their setter runs.
 */
package app.config;

/**
 *
 * 类描述：远端配置
 */
public class RemoteConfig {
   /**
    * Stays 0 until setExpiredAt is called.
    */
   private long expiredAt;

    /**
     * Null until set, so getCalendarDeeplink can return null.
     */
    private String calendarDeeplink;

    //开关标志
    private boolean onSwitch = false;

    /**
     * Defaults to 10 until replaced by setPullUpNumber.
     */
    private int pullUpNumber = 10;
    /**
     * 30 * 60 is evaluated at compile time, giving a default of 1800.
     */
    private int pullUpInterval = 30 * 60;
    private boolean resNotice = false;
    private boolean openSplash2;
    /**
     * Defaults to 30, and openSplash2 beside it starts false.
     */
    private int splash2Time = 30;
    private boolean openModuleSplash = true;
    /**
     * 4 * 60 gives a default of 240.
     */
    private int speedUpInterval = 4 * 60;
    private boolean hasWalkNotice;
    /**
     * Defaults to 3, and its setter assigns without any bound check.
     */
    private int maxPacketTimes = 3;
    private String userLabelAnchor; // 用户标签锚点值
    private boolean supportWriteCalendar;

    /**
     * No initializer, so it reads 0 until set.
     */
    private int intervalUploadBatteryStatus; // 上报电池状态间隔
    private boolean isNativeWithdraw = true;
    private boolean hideInteractionAfterSigning;
    private boolean gdtHideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew = true;
    private boolean showFullScreenInstead = true;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private boolean autoShowWithdrawDialog = true; // 签到成功后自动拉起提现弹窗
    private boolean autoPlayVideoTheNextDay = false; // 是否第二天自动广告播放

    /**
     * Both newcomer ad codes start null.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private String floatEntrance;
    private boolean showFloatPacket;
    /**
     * Starts at 0 when no value has been set.
     */
    private int tabClickInterval;
    /**
     * The only string field with a non-null default.
     */
    private String fragmentPackAdCode = "reward";

    private boolean isSupportAutoSign = true;

    /**
     * Kept as one raw comma-separated string, and nothing here splits or parses it, so any caller
     * that needs the two numbers must split it itself.
     */
    private String occurrenceOfVideoInterval = "10,5";
    private boolean carouseEndsShowingAd = false; //轮询结束展示广告
    private boolean isShowReceivePacketTips = true;
    /**
     * Defaults to 120, and the flag above it to true.
     */
    private int receivePacketTipsInterval = 120;

    private boolean closeMissionCompleted = false;//是否关闭任务完成提示

    private boolean isRewardVideo = true; //true展示，false关闭视频广告
    private boolean isDoubleNewcomerReward = true; //false，不使用新手分组策略，true使用新手分组策略
    /**
     * Defaults to 3.
     */
    private int rewardSplashDelayTime = 3;
    private boolean isOpenCharacter = false;//形象概率打开

    /**
     * Starts false, and its setter assigns the value with no other work.
     */
    private boolean isGuide;

    /**
     * Field initializers run before this body, and the body changes no field, so a new instance
     * holds exactly the declared defaults.
     */
    public RemoteConfig() {
        buildMarker(0.9137519826158834, 0.6406041F, 7139106860155857224L);
        buildMarker(0.35941094807217366, 0.8381088F, -2964061514775298739L);
        buildMarker(0.45547451426057695, 0.31143528F, -8542137764061514785L);
        buildMarker(0.23813640818176762, 0.93348706F, 1706544592022280047L);
        buildMarker(0.7468881248353767, 0.85110766F, 7734692261363624784L);
        buildMarker(0.00011041731012206846, 0.19007999F, -2884943021551928291L);
        buildMarker(0.4630361975459484, 0.23698032F, 2644405464709819012L);
        buildMarker(0.16105793625221576, 0.24508959F, 848231132954320492L);
        buildMarker(0.9821492139378044, 0.6174711F, -5815102226776144562L);
        buildMarker(0.7883485754430181, 0.1169706F, 4559696793641517318L);
        buildMarker(0.6067739878490328, 0.17832744F, -8939511639262971936L);
        buildMarker(0.015366101616732353, 0.7028054F, 7846059018947564679L);
        buildMarker(0.6179481417616912, 0.5608329F, 5002704620007992307L);
        buildMarker(0.6224622071140788, 0.58085346F, -2744942869412672093L);
        buildMarker(0.29146751967775464, 0.5044681F, -6698985172792999058L);
        buildMarker(0.1846007091756433, 0.5542272F, -5981986419645513169L);
        buildMarker(0.8538119941309549, 0.061523497F, 6278161590278749500L);
    }

    /**
     * Returns null when no deeplink has been set.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * A value of 0 means setExpiredAt has not been called on this instance.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * Returns "reward" unless a setter call replaced it, possibly with null.
     */
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Returns the raw string, "10,5" by default, not parsed numbers.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Returns 1800 by default, or whatever value was last set.
     */
    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    /**
     * Returns 30 by default.
     */
    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    /**
     * The getter keeps the field's is prefix, and the matching setter drops it:
     * setDoubleNewcomerReward.
     */
    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * Reads the same isGuide field that setGuide writes.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Defaults to true through the field initializer.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * Defaults to false through the field initializer.
     */
    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    /**
     * Defaults to true, which the field comment ties to showing the video ad.
     */
    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    /**
     * Defaults to true.
     */
    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * Stores the flag as given, and the marker call after it changes no field.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        buildMarker(0.2498619573330757, 0.05343634F, 2439440457571948034L);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        buildMarker(0.4941453202944698, 0.30319417F, -6883718788876981598L);
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        buildMarker(0.26803009664910404, 0.08138245F, -5399441415526416205L);
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        buildMarker(0.04881518496050408, 0.21762669F, 2674879112480005911L);
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        buildMarker(0.75280350221173, 0.10228056F, -4213262614434533028L);
    }

    /**
     * Writes isDoubleNewcomerReward, with the setter name following bean style by dropping the is
     * prefix.
     */
    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        buildMarker(0.3287654392269095, 0.32412857F, -6197236663005888562L);
    }

    /**
     * Any long is stored, including 0 and negative values.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        buildMarker(0.16892260696772976, 0.4091429F, -3972680459287295243L);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        buildMarker(0.4880176957764264, 0.6835346F, -1384037456081649178L);
    }

    /**
     * A null argument replaces the "reward" default with null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        buildMarker(0.24070918602618763, 0.6668001F, 2703907657847221440L);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        buildMarker(0.3326065303832665, 0.255203F, 7766441430768652087L);
    }

    /**
     * Only assigns the flag.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        buildMarker(0.7817809358646283, 0.21739382F, -4973556057442189913L);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        buildMarker(0.4619725012385959, 0.049726367F, -7230315422261588468L);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        buildMarker(0.07314268428922488, 0.5393651F, -4811496405694979429L);
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        buildMarker(0.7602470045566424, 0.4568662F, 8895469979799041204L);
    }

    /**
     * Any int is stored, including 0 or a negative count.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    /**
     * Writes isNativeWithdraw, whose default is true.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        buildMarker(0.3719803347960069, 0.15298837F, 520313861490872951L);
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        buildMarker(0.582536840108032, 0.004998982F, -7650731778688032101L);
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        buildMarker(0.24528463017426028, 0.6563564F, -4729634980874861076L);
    }

    /**
     * The string is stored without any format check, so a value that does not match the "10,5"
     * shape is kept as is.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        buildMarker(0.003295779394973608, 0.9201864F, 6213973825744706377L);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        buildMarker(0.6138980795895567, 0.4449128F, -1154847092053106299L);
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        buildMarker(0.4433564318174176, 0.35448176F, -1023982221513069589L);
    }

    /**
     * Assigns the flag with no other work, overriding the true default.
     */
    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * Replaces the 1800 default, and the value is stored unchecked.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        buildMarker(0.3367346556995243, 0.6939308F, 7365481448338253892L);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        buildMarker(0.667808434088109, 0.74554265F, 6521145414202638805L);
    }

    /**
     * Assigns with no other work, replacing the default of 120.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        buildMarker(0.9927480222615278, 0.68217516F, -7126952490770892286L);
    }

    /**
     * Any int is stored, replacing the default of 3.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        buildMarker(0.9907240318597654, 0.7755516F, -6096700318502517104L);
    }

    /**
     * Writes isRewardVideo, and false turns the video ad off according to the field comment.
     */
    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        buildMarker(0.6064764960130761, 0.45267493F, -3109972291255115361L);
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        buildMarker(0.40370938376251797, 0.29102796F, 7472146364857181772L);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        buildMarker(0.6308042579665327, 0.23978889F, -1895223316203629456L);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        buildMarker(0.3475498764467235, 0.7051032F, -2294289269594901516L);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        buildMarker(0.1377333602571842, 0.07501787F, 9108228383030796115L);
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        buildMarker(0.43272952747174653, 0.31911397F, 6642355842116601399L);
    }

    /**
     * Replaces the 240 default with the value as given.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        buildMarker(0.7775279579742999, 0.46224666F, 3885977235147334422L);
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        buildMarker(0.16884074917908698, 0.6834925F, 7351079006446761838L);
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        buildMarker(0.06560898386749758, 0.23147947F, -3949521848945607909L);
    }

    /**
     * The parameter is named support, but it still writes supportWriteCalendar.
     */
    public void setSupportWriteCalendar(boolean support) {
        this.supportWriteCalendar = support;
        buildMarker(0.6141347653393295, 0.41802728F, 6421259587328121054L);
    }

    /**
     * Stores the interval as given, and zero or a negative value is kept.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        buildMarker(0.9446804998211924, 0.21912307F, -104015298170775276L);
    }

    /**
     * Reads no field and returns the same string for any arguments, so calls to it leave the
     * configuration unchanged.
     */
    public static String buildMarker(double accumulator, float weight, long salt) {
        return "wel";
    }
}
