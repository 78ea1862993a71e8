/*
 * One day of the seven-day Alipay withdraw list, as the server sends it: the day's withdraw status
 * (3 = can be withdrawn now).
 */
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;

public class DayWithdrawItemModel implements Serializable {

    public int alipayEveryDayWithdrawEnum;
}
