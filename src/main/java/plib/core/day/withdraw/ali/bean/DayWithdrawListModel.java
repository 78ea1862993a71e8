/*
 * The seven-day Alipay withdraw list as the server sends it: one item per day and the user's
 * current day, counted from 1. Serializable so it can travel in an intent.
 */
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {

    public List<DayWithdrawItemModel> list;
    public int currentDay;
}
