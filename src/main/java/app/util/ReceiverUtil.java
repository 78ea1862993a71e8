package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 广播注册工具类
 * 兼容Android 13+的RECEIVER_EXPORTED/NOT_EXPORTED参数要求
 */
public class ReceiverUtil {

    /**
     * 注册广播接收器（兼容Android 13+）
     * @param context 上下文
     * @param receiver 广播接收器
     * @param filter intent过滤器
     * @param exported 是否导出
     * @return Intent（可能为null）
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        try {
            if (context == null) return null;
            int flags = 0;
            // Android 13 (API 33) + 需要指定flags
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                flags = exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                return context.registerReceiver(receiver, filter, flags);
            }
            // Android 13以下直接注册
            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            return null;
        }
    }
}
