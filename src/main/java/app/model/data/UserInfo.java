/*
 * Account state held in private fields behind plain getters and setters: system time, cash
 * balance, coin count, uid, sc, ts, login type, token and today. After assigning, several setters
 * call static record helpers that return fixed values and are otherwise empty. Their results are
 * discarded, so setter calls have no effect beyond the field write.
 */
package app.model.data;

public class UserInfo {

    /**
     * systime and ts are kept as strings, not parsed, so any time arithmetic has to convert them
     * first.
     */
    private String systime; //系统时间
    private double cash;    //账户零钱
    private int coin;//当前用户金币数量
    private String uid;        //用户Id
    private String sc; //SC参数
    private String ts; //时间戳
    /**
     * An int code. No set of valid values is enforced here.
     */
    private int ltype; //登录类型
    private String token;//用户Token
    /**
     * A long with no conversion or unit applied in this class.
     */
    private long today;


    public static long recordNumeric(float first, float second, long value) {
        return -6304112828644442697L;
    }

    public static int computeCode(String text) {
        return 1833225579;
    }

    public static boolean isValidSign(String sign, long value) {
        return false;
    }

    public static int recordField(int code, String name, float value, String tag) {
        return -1890916349;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        recordField(-145150136, "yomlwq", 0.12477875F, "jyvttuqk");
    }

    public void setCash(double cash) {
        this.cash = cash;
        recordNumeric(0.20991004F, 0.04476136F, 7638838152894746893L);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordNumeric(0.65141314F, 0.56804764F, -3009984654023087353L);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSc(String sc) {
        this.sc = sc;
        recordNumeric(0.24085611F, 0.53427577F, 8284793191064352552L);
    }

    public void setTs(String ts) {
        this.ts = ts;
        recordNumeric(0.76616406F, 0.6733739F, -7530108889499038627L);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        recordNumeric(0.24356258F, 0.5186507F, -1661415744244742887L);
    }

    public void setToken(String token) {
        this.token = token;
        recordField(1101847288, "qfedyypxpd", 0.13596964F, "prbav");
    }

    public void setToday(long today) {
        this.today = today;
        recordField(278012890, "gefrgo", 0.65629184F, "riqfofdmv");
    }


    /**
     * Getters return the raw fields: unset numbers read 0 and unset strings read null.
     */
    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public String getSystime() {
        return systime;
    }

    public String getUid() {
        return uid;
    }

    public String getSc() {
        return sc;
    }

    public String getTs() {
        return ts;
    }

    public int getLtype() {
        return ltype;
    }

    public String getToken() {
        return token;
    }

    public long getToday() {
        return today;
    }
}
