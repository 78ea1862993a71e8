/*
 * Holds a user's id, coin balance, new-member flag and registration time as a plain serializable
 * bean. Some setters call static helpers whose constant results are dropped.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private boolean isNewMember;
    private int coin;
    private String id;
    /**
     * setRegistTime stores the Date reference itself, so later mutation of the caller's Date
     * changes this object too.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    // Setters
    public void setCoin(int coin) {
        this.coin = coin;
        recordMemberUpdate(0.7438135931562844, 7029014394099225564L, -2159991139349208583L);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        recordMemberUpdate(0.5848900822871036, 2069032506671913864L, 3075968062260322001L);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        recordRegistration(-6212262102635481541L, "fmsprrtff", 0.09962310150882203);
    }



    /**
     * Both helpers ignore their arguments and return constants that the setters discard.
     */
    public static boolean recordMemberUpdate(double ratio, long seed, long extra)
    {
        return true;
    }
    public static int recordRegistration(long seed, String tag, double ratio)
    {
        return -747572777;
    }
}
