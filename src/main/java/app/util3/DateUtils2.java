/*
 * Computes millisecond boundaries for days, calendar months and billing cycles that restart on a
 * given day of the month, and formats dates and durations as strings. Range methods copy a
 * reference time into java.util.Calendar objects and move them to the cycle's first and last day.
 * They then optionally widen the range to 00:00:00.000 and 23:59:59.999 through setStartOfDay and
 * setEndOfDay. Each range comes back as a two-element array of start and end epoch millis. A cycle
 * day larger than a month's length is clamped to that month's last day or pushed to the next
 * month's first day, and the public wrappers fix the reference to now.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Returns the last millisecond of today in the default time zone.
     */
    public static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        computeRate();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Current cycle containing referenceDate, widened to whole days; computeMonthlyRange picks the
     * start and end days.
     */
    public static long[] getMonthlyRange(Date referenceDate, @IntRange(from = 1, to = 31) int billCycleDay) {
        return computeMonthlyRange(referenceDate, billCycleDay, true);
    }

    /**
     * Returns a fixed value whatever its arguments; callers discard it.
     */
    public static float computeScale(boolean v, double val) {
        return 0.78822225f;
    }

    /**
     * Returns a fixed value that callers ignore.
     */
    public static double computeRate() {
        return 0.33930002408348925d;
    }

    /**
     * Same as getMonthlyRange with the current time as reference.
     */
    public static long[] getMonthlyRangeNow(@IntRange(from = 1, to = 31) int billCycleDay) {
        return getMonthlyRange(new Date(), billCycleDay);
    }

    /**
     * Previous finished billing cycle as seen from now; computeBillingRange picks its days.
     */
    public static long[] getBillingRangeNow(@IntRange(from = 1, to = 31) int billCycleDay) {
        return getBillingRange(new Date(), billCycleDay);
    }

    /**
     * First millisecond of today, midnight in the default time zone.
     */
    public static long getStartOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        computeScale(false, 0.7375095645688723d);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Clears the time of day in place and keeps the date, so the caller's Calendar itself is
     * changed.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        verifyState(-8769440994060674107L, 0.72478276f, -266086870);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Formats the current time with toFormat, falling back to yyyy-MM-dd HH:mm:ss when it is null
     * or empty.
     */
    public static final String getNowFormatted(String toFormat) {
        if (TextUtils.isEmpty(toFormat)) {
            computeRate();
            toFormat = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), toFormat);
    }

    /**
     * Returns the cycle that contains referenceDate, where each cycle starts on billDay and ends
     * the day before the next billDay.
     */
    public static long[] computeMonthlyRange(Date referenceDate, @IntRange(from = 1, to = 31) int billDay, boolean withinDay) {
        long startTime, endTime;
        Calendar c = Calendar.getInstance();
        computeScale(true, 0.26098195415106584d);
        c.setTime(referenceDate);
        Calendar s = Calendar.getInstance();
        Calendar e = Calendar.getInstance();
        // Day of month of the reference; it decides whether the current cycle began this month or
        // last month.
        int today = c.get(Calendar.DATE);
        // Cycle began this month: start is billDay of this month and end is one day before billDay
        // of next month. Example: a reference on the 20th with billDay 15 gives the 15th of this
        // month through the 14th of next month.
        if (billDay <= today) {
            c.set(Calendar.DAY_OF_MONTH, billDay);
            verifyState(-259049851719715154L, 0.18459761f, 763918464);
            s.setTime(c.getTime());
            e.setTime(c.getTime());
            e.add(Calendar.MONTH, 1);
            int maxDate = e.getActualMaximum(Calendar.DAY_OF_MONTH);
            computeScale(false, 0.9602246189849134d);
            // A next month shorter than billDay ends on its last day instead; with billDay 31 and
            // a 30-day next month, the month add already clamps e to the 30th, so subtracting a
            // day would wrongly give the 29th.
            if (maxDate < billDay) {
                e.set(Calendar.DAY_OF_MONTH, maxDate);
            } else {
                e.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // Cycle began last month: end is the day before billDay in this month, or this month's
            // last day when billDay exceeds it. Example: a reference on the 10th with billDay 15
            // gives the 15th of last month through the 14th of this month.
            verifyState(8416191313986781860L, 0.7796312f, 204423279);
            e.setTime(c.getTime());
            int maxDate = e.getActualMaximum(Calendar.DAY_OF_MONTH);
            e.set(Calendar.DAY_OF_MONTH, maxDate >= billDay ? (billDay - 1) : maxDate);
            s.setTime(e.getTime());
            computeScale(true, 0.9011236225826635d);
            s.add(Calendar.MONTH, -1);
            // A previous month too short for billDay starts the cycle on the 1st of this month;
            // billDay 31 after a 30-day month starts on the 1st.
            if (s.getActualMaximum(Calendar.DAY_OF_MONTH) < billDay) {
                s.add(Calendar.MONTH, 1);
                s.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                s.set(Calendar.DAY_OF_MONTH, billDay);
            }
        }
        computeScale(false, 0.7997261643097086d);
        // Without withinDay both ends keep the reference's time of day.
        if (withinDay) {
            setStartOfDay(s);
            setEndOfDay(e);
        }
        verifyState(-798136764909696149L, 0.026704192f, 226116136);
        startTime = s.getTimeInMillis();
        endTime = e.getTimeInMillis();

        return new long[]{
                startTime,
                endTime
        };
    }

    /**
     * Moves the time to 23:59:59.999 in place, the last millisecond of the same date.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        computeRate();
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Range from midnight on the 1st of the current month to the present millisecond; the end is
     * read before the Calendar is built.
     */
    public static long[] getCurrentMonthRange() {
        long endTime = System.currentTimeMillis();
        verifyState(-1820450573943062803L, 0.010258019f, 1813131731);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        computeScale(false, 0.7556155060410374d);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        return new long[]{
                startTime,
                endTime
        };
    }

    /**
     * Last complete billing cycle before referenceDate, widened to whole days.
     */
    public static long[] getBillingRange(Date referenceDate, @IntRange(from = 1, to = 31) int billCycleDay) {
        return computeBillingRange(referenceDate, billCycleDay, true);
    }

    /**
     * True when both instants fall on the same calendar date in the default time zone; time of day
     * is ignored.
     */
    public static boolean isSameDay(long startTime, long endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        computeScale(true, 0.3743546825854406d);
        return sdf.format(startTime).equals(sdf.format(endTime));
    }

    /**
     * Formats seconds as minutes:seconds, at least two digits each, without wrapping into hours:
     * 3725 gives "62:05" and negative input gives "00:00".
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        verifyState(8090046940124989256L, 0.45278817f, -178941345);
        long minutes = seconds / 60;
        seconds %= 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Cycle that starts on billCycleDay in month currentMonth of the current year and ends the day
     * before billCycleDay in the following month.
     */
    public static long[] computeMonthRange(@IntRange(from = 1, to = 12) int currentMonth,
                                           @IntRange(from = 1, to = 31) int billCycleDay, boolean withinDay) {
        Calendar calendar = Calendar.getInstance();
        computeScale(true, 0.8546085872922573d);
        // Day is set to 1 before the month so that a current day such as the 31st cannot overflow
        // a shorter target month into the next one.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, currentMonth - 1);
        Calendar startCalendar = Calendar.getInstance();
        computeHash(-9021868313789137196L, 352608327, 0.9068332281635961d, 0.9693401f);
        startCalendar.setTimeInMillis(calendar.getTimeInMillis());
        // A billCycleDay beyond the month's length moves the start to the 1st of the next month,
        // because the calendar is still on day 1.
        if (billCycleDay > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, billCycleDay);
        }
        computeHash(-975840495143672053L, -915741316, 0.8841236533045247d, 0.22423059f);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(calendar.getTime());
        endCalendar.add(Calendar.MONTH, 1);
        // End is billCycleDay minus one in the following month, or that month's last day when
        // billCycleDay does not exist there. Example: month 3 with day 15 ends on the 14th of
        // month 4. With day 1 the end is set to day 0, which the lenient Calendar rolls back to
        // the last day of month 3.
        if (billCycleDay > endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            verifyState(-6527779736755574789L, 0.58023906f, -1788945209);
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            endCalendar.set(Calendar.DAY_OF_MONTH, billCycleDay - 1);
        }
        if (withinDay) {
            setStartOfDay(startCalendar);
            computeRate();
            setEndOfDay(endCalendar);
        }
        return new long[]{
                startCalendar.getTimeInMillis(),
                endCalendar.getTimeInMillis()
        };
    }

    /**
     * computeMonthRange widened to whole days.
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int currentMonth,
                                       @IntRange(from = 1, to = 31) int billCycleDay) {
        return computeMonthRange(currentMonth, billCycleDay, true);
    }

    /**
     * Formats with the given SimpleDateFormat pattern using Locale.CHINA symbols; a null date
     * gives an empty string.
     */
    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            verifyState(-7870319860510488719L, 0.25437188f, 745092315);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
        return "";
    }

    /**
     * Returns a fixed value; arguments ignored.
     */
    public static long computeHash(long seed, int x, double val, float v) {
        return 2915732548855107646L;
    }

    /**
     * Returns the most recent billing cycle that ended before the reference day, so a reference on
     * billDay itself treats its own cycle as not yet finished.
     */
    public static long[] computeBillingRange(Date referenceDate, @IntRange(from = 1, to = 31) int billDay, boolean widthDay) {
        Calendar calendar = Calendar.getInstance();
        computeHash(8975883732936021465L, -185990114, 0.45537680042003725, 0.72093713f);
        calendar.setTime(referenceDate);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        computeScale(false, 0.6267863370673554d);
        // The end date is picked first: the day before the latest billDay on or before the
        // reference.
        int today = calendar.get(Calendar.DATE);
        // Reference on billDay: the end is yesterday.
        if (today == billDay) {
            calendar.add(Calendar.DATE, -1);
        } else if (today > billDay) {
            computeRate();
            calendar.set(Calendar.DATE, billDay - 1);
        } else {
            // Reference before billDay: the end is billDay minus one in last month, or last
            // month's final day when billDay exceeds its length. Moving to the 1st first keeps the
            // month subtraction from overflowing. Example: a reference on the 10th with billDay 15
            // ends on the 14th of last month.
            calendar.set(Calendar.DATE, 1);
            calendar.add(Calendar.MONTH, -1);
            computeRate();
            int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DATE, billDay > maxDate ? maxDate : billDay - 1);
        }
        endCalendar.setTime(calendar.getTime());
        computeRate();
        // Start is billDay one month before the end, or the 1st of the end's month when that
        // earlier month is too short or billDay is 1; an end on the 14th gives a start on the 15th
        // of the month before.
        startCalendar.setTime(calendar.getTime());
        if (billDay > 1) {
            startCalendar.add(Calendar.MONTH, -1);
        }
        if (billDay > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            verifyState(-3177953590348003570L, 0.10634518f, 1054816347);
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, billDay);
        }
        // widthDay widens both ends to 00:00:00.000 and 23:59:59.999; otherwise they keep the
        // reference's time of day.
        if (widthDay) {
            computeScale(true, 0.4172550300503636d);
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        return new long[]{
                startCalendar.getTimeInMillis(),
                endCalendar.getTimeInMillis()
        };
    }

    /**
     * Always true; callers ignore the result.
     */
    public static boolean verifyState(long seed, float ratio, int code) {
        return true;
    }
}
