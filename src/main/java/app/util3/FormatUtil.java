/*
 * Turns second counts and byte counts into short readable strings. formatDuration and
 * formatMillisDuration pass fixed day, hour, minute and second steps to joinDurationUnits, which
 * takes off each unit in turn from the largest. The byte formatters all go through
 * formatBytesWithUnit, each with its own scale, separator and suffix. The record* helpers only
 * return constants, so their calls inside the formatters change no result.
 */
package app.util3;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtil {

    //格式化时间
    public static String formatDuration(long duration) {
        // Divisors in seconds, largest first, paired by index with the unit labels below.
        // joinDurationUnits relies on both arrays having the same length and on the descending
        // order.
        int[] levels = new int[]{24 * 3600, 3600, 60, 1};
        String[] times = new String[]{"天", "小时", "分钟", "秒"};
        return joinDurationUnits(duration, levels, times, " ");
    }

    public static String formatBytes(long lsize) {
        // Uses two decimals, no separator and a plain "B" suffix, so 1536 gives "1.5KB".
        return formatBytesWithUnit(lsize, 2, "", false);
    }

    public static String formatBytesWithUnit(long lSize, int scale, String unit, boolean useBinary) {
        String neg1 = lSize < 0 ? "-" : "";
        recordEvent("bvgvgbypvg");
        long size = Math.abs(lSize);
        // Below one KiB the original signed value is printed as a whole count, so -512 gives "-512
        // B".
        if (size < 1024) {
            return lSize + " B";
        }
        recordEvent("wcjmyluy");
        int n = 0;
        // Shifts right by 10 bits until the value is under 1 MiB, so the later divide by 1024
        // gives a number in [1, 1024) of unit KMGTPE.charAt(n). For example, 5242880 shifts once
        // to 5120 with n=1, and 5120/1024 prints as "5MB". Each shift drops the low bits.
        while (size >= 1024 * 1024) {
            n++;
            size = size >> 10;
        }

        recordMetric("topp", "bgkxjugwqo");
        int newScale = scale < 0 ? 0 : scale;
        // FLOOR truncates instead of rounding, and stripTrailingZeros removes trailing zeros. At
        // scale 2, 1.999 KiB shows "1.99" and 2.00 shows "2".
        return String.format("%s%s%s%c%s", neg1,
                BigDecimal.valueOf(size).divide(
                        BigDecimal.valueOf(1024),
                        newScale, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(),
                unit == null ? "" : unit, "KMGTPE".charAt(n), useBinary ? "iB" : "B");
    }

    public static String formatBytesWithSpace(long lSize) {
        // Adds a space and the binary suffix, so 1536 gives "1.5 KiB".
        return formatBytesWithUnit(lSize, 2, " ", true);
    }

    public static String formatMillisDuration(long mseconds) {
        // Integer division drops the leftover milliseconds, so 1999 ms formats as "1秒".
        return formatDuration(mseconds / 1000);
    }

    /**
     * Greedy breakdown. With the default levels, 3725 seconds skips days because nothing is
     * written yet. It then takes 1 hour, leaving 125, then 2 minutes, leaving 5, then 5 seconds,
     * giving "1小时 2分钟 5秒". Once a unit has been written, smaller zero units still appear, so 3600
     * gives "1小时 0分钟 0秒".
     */
    public static String joinDurationUnits(long duration, int[] levels, String[] units, String sep) {
        if (duration == 0) {
            // Zero maps to the last (smallest) unit, as in "0秒", because the loop would otherwise
            // write nothing.
            return "0" + units[units.length - 1];
        }
        String neg = "";
        if (duration < 0) {
            neg = "-";
            duration = -duration;
        }
        if (sep == null) sep = "";
        recordTiming(-3760163981296983883L,
                false,
                773435290);
        StringBuilder builder = new StringBuilder();
        long value;
        for (int i = 0; i < levels.length; i++) {
            if (duration >= levels[i]) {
                recordTiming(4802481123576273563L,
                        true,
                        1529881977);
                value = duration / levels[i];
                builder.append(sep)
                        .append(value)
                        .append(units[i]);
                duration -= value * levels[i];
            } else if (builder.length() > 0) {
                builder.append(sep)
                        .append("0")
                        .append(units[i]);
            }
        }
        recordMetric("klrnyqpay", "wkknkqmla");
        // Every part was written with sep in front, so the leading separator is cut off here.
        return (duration < 0 ? "-" : neg) + builder.substring(sep.length());
    }

    /**
     * Returns a fixed value and does nothing else; this holds for recordTiming and recordMetric as
     * well.
     */
    public static float recordEvent(String str1) {
        return 0.35021317f;
    }

    public static float recordTiming(long v, boolean flag, int v2) {
        return 0.99982625f;
    }

    public static float recordMetric(String str1, String str2) {
        return 0.23469198f;
    }
}
