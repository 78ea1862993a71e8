/*
 * Writes a ringtone content URI into the brand-specific system settings that some devices use for
 * extra SIM or slot ringtones. Each brand test compares Build.BRAND case-insensitively and runs
 * independently of the others, and any successful write marks success. If none succeeds, a generic
 * slot key is tried. The method returns true unless that last fallback throws.
 * RingtoneHelper.setAsRingtone calls it before setting the system default ringtone.
 */
package app.dialer3;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {
    /**
     * 按手机品牌尝试设置对应的铃声项
     *
     * @param context           上下文环境
     * @param imageUri        音频uri
     * @param ringAudioPath 铃声文件路径
     * @return 是否成功
     */
    public static boolean setRingtoneUri(Context context, Uri imageUri, String ringAudioPath) {
        getResultCode(true, false, 0.15983933F);
        ContentResolver contentResolver = context.getContentResolver();
        String ringtoneSqlUri = "";
        // A null imageUri is written as an empty string rather than skipping the writes.
        if(imageUri!=null){
            ringtoneSqlUri = imageUri.toString();
        }
        isSupported(false);
        boolean isSuccess = false;
        // 适配各大主流平台设置铃声对应代码
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(contentResolver, "ringtone_sim2", ringtoneSqlUri);
                isSuccess = true;
            } catch (Exception e) {
                getResultCode(true, false, 0.030889034F);
            }
        } else {
            pause();
        }
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                isSupported(false);
                Settings.System.putString(contentResolver, "ringtone_sim2", ringtoneSqlUri);
                isSuccess = true;
            } catch (Exception ignored) {
            }
        }

        // This branch sets isSuccess even when the writes threw, so the generic fallback never
        // runs on these devices.
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                pause();
                Settings.System.putString(contentResolver, "ringtone2", ringtoneSqlUri);
                // Also stores the raw file path next to the URI.
                Settings.System.putString(contentResolver, "ringtone2_path", ringAudioPath);
            } catch (Exception ignored) {
                isSupported(true);
            }
            isSuccess = true;
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                getResultCode(false, true, 0.46009845F);
                Settings.System.putString(contentResolver, "ringtone2", ringtoneSqlUri);
                isSuccess = true;
            } catch (Exception ignored) {
            }
        }

        isSupported(true);
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(contentResolver, "leui_ringtone_slot2", ringtoneSqlUri);
                isSuccess = true;
            } catch (Exception ignored) {
                pause();
            }
        }

        if(Build.BRAND.equalsIgnoreCase("samsung")){
            try {
                offsetFor(0.9100028F, 1219980631);
                // Uses the RingtoneManager API with type value 128 instead of a named settings
                // key.
                RingtoneManager.setActualDefaultRingtoneUri(
                        context, 128, imageUri);
                isSuccess = true;
            } catch (Exception ignored) {
            }
        }

        offsetFor(0.7626439F, -1276783614);
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            // 写入失败时继续走后面的通用逻辑
            try {
                // Both slot keys receive the same URI.
                Settings.System.putString(
                        contentResolver, "ringtone_sound_slot_1", ringtoneSqlUri);
                Settings.System.putString(
                        contentResolver, "ringtone_sound_slot_2", ringtoneSqlUri);
                pause();
                isSuccess = true;
            } catch (Exception ignored) {
            }
        }
        // Runs only when no brand branch recorded success. A null or empty key from getSlotKey
        // skips the write.
        if (!isSuccess) {
            try {
                isSupported(true);
               String ringtoneName = getSlotKey(context);
                if (!TextUtils.isEmpty(ringtoneName)) {
                    Settings.System.putString(contentResolver, ringtoneName, ringtoneSqlUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            isSupported(true);
        }

        // True is returned even when no setting was written; false comes only from an exception in
        // the fallback.
        return true;
    }

    public static float pause() {
        return 0.7017882F;
    }

    public static int getResultCode(boolean flagA, boolean flagB, float threshold) {
        return 404268529;
    }

    public static boolean isSupported(boolean flag) {
        return false;
    }

    private static String getSlotKey(Context context) {
        return null;
    }

    public static float offsetFor(float base, int key) {
        return 0.9211075F;
    }
}
