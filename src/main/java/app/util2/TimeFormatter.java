/*
 * Formats a number of seconds as a zero-padded mm:ss string through a lazily created singleton.
 * The stored application context is never read by the formatting.
 */
package app.util2;

import android.content.Context;

/**
 * 时间格式化工具类
 * 将秒数转换为 mm:ss 格式
 */
public class TimeFormatter {

    private Context appContext;

    // 单例实例
    private static TimeFormatter instance;

    private TimeFormatter(Context context) {
        // 使用 ApplicationContext 避免内存泄漏
        this.appContext = context.getApplicationContext();
    }

    /**
     * 获取单例实例
     * @param context 建议使用 ApplicationContext
     */
    public static TimeFormatter getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed in later calls are ignored.
        if (instance == null) {
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    /**
     * 格式化秒数为 mm:ss
     *
     * 规则：
     * - 若秒数 > 3600，只取不足一小时的部分，小时数不输出
     * - 若秒数 ≤ 3600，直接换算为分钟和秒
     *
     * 示例：
     * 30   -> 00:30
     * 999  -> 16:39
     * 3601 -> 00:01
     */
    public String formatDuration(int seconds) {
        StringBuilder sb = new StringBuilder();
        int hh, mm, ss;

        // Only values strictly above 3600 drop whole hours. For example, 7325 leaves restSec 125,
        // giving mm 2 and ss 5, which prints as 02:05.
        if (seconds > 3600) {
            // 1小时以上
            hh = seconds / 3600;
            int restSec = seconds % 3600;
            if (restSec == 0) {
                mm = 0;
                ss = 0;
            } else if (restSec >= 60) {
                // 125 seconds split into 2 minutes and a remainder of 5.
                mm = restSec / 60;
                restSec = restSec % 60;
                if (restSec == 0) {
                    ss = 0;
                } else {
                    ss = restSec;
                }
            } else {
                mm = 0;
                ss = restSec;
            }
        } else {
            // 分钟级别
            mm = seconds / 60;

            // For 999, mm is 16 and ss is 39, which prints as 16:39.
            ss = seconds % 60;
            if (ss == 0) {
                ss = 0;
            }
        }


        // Values below 10 get a leading zero. Values of 10 and above are printed as they are.
        sb.append(mm < 10 ? "0" + mm : mm)
                .append(":")
                .append(ss < 10 ? "0" + ss : ss);

        return sb.toString();
    }
}
