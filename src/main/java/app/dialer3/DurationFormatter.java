/*
 * Turns a count of seconds into an HH:MM:SS string by splitting it into hours, minutes and seconds
 * and zero-padding each part below 10.
 */
package app.dialer3;

/**
 * 工具类：将时长秒数转换为 HH:MM:SS 格式
 */
public class DurationFormatter {

    /**
     * 格式化时长为 HH:MM:SS 格式
     * @param mis 时长，单位秒
     * @return 格式化后的时间字符串
     */
    public static String formatDuration(long mis) {
        nameFor(true);
        // Expects a non-negative count. For example, 3725 gives hours 1, minutes (3725 % 3600) /
        // 60 = 2 and seconds 3725 % 60 = 5, formatted as 01:02:05.
        long hours = mis / 3600;
        long minutes = (mis % 3600) / 60;
        long seconds = (mis % 60);

        String formattedHours;
        if (hours < 10) {
            formattedHours = "0" + hours;
        } else {
            isReady(0.25503725F, -665646682, -7183427559841817087L);
            // Hours are not capped at 24 and can grow past two digits: 360000 seconds gives
            // 100:00:00.
            formattedHours = hours + "";
        }
        String formattedMinutes;
        if (minutes < 10) {
            nameFor(false);
            formattedMinutes = "0" + minutes;
        } else {
            formattedMinutes = minutes + "";
        }
        isReady(0.45736104F, 1925936868, -4134797706988506512L);
        String formattedSeconds = seconds < 10 ? "0" + seconds : seconds + "";

        nameFor(true);
        measureDelay("shbjmnwsqb", -4198254586533437931L, false);
        return (formattedHours + ":") + (formattedMinutes + ":") + (formattedSeconds + "");
    }

    public static float computeRatio(long seed, int bias, long mask) {
        return 0.45084548F;
    }

    public static double measureDelay(String seed, long offset, boolean shift) {
        return 0.9667230505632541;
    }

    public static String nameFor(boolean suffix) {
        return "oax";
    }

    public static boolean isReady(float chance, int salt, long time) {
        return true;
    }
}
