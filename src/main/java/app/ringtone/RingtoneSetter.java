/*
 * Writes the ringtone URI into brand-specific system settings keys after MediaRingtoneInserter has
 * resolved the MediaStore row. Each brand block matches Build.BRAND case-insensitively and sets
 * ringtoneSet when its write goes through; a generic key from getSettingsKey is tried only when no
 * brand block set it.
 */
package app.ringtone;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {

    public static boolean setRingtoneForBrands(Context context, Uri value, String path) {
        ContentResolver cr = context.getContentResolver();
        // A null URI is written as an empty string, so putString always receives a value.
        String uriString = value == null ? "" : value.toString();
        boolean ringtoneSet = false;

        // Each brand block catches and drops its own write failure, so ringtoneSet stays false and
        // the fallback below gets a chance.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(cr, "ringtone_sim2", uriString);
                ringtoneSet = true;
            } catch (Exception exx) {

            }
        }
        // vivo 手机设置卡2铃声
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(cr, "ringtone_sim2", uriString);
                ringtoneSet = true;
            } catch (Exception exx) {
            }
        }
        // 华为手机设置卡2铃声
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            // Here ringtoneSet is set outside the try, so this brand counts as handled even if
            // either write throws. The file path is stored under a separate key beside the URI.
            try {
                Settings.System.putString(cr, "ringtone2", uriString);
                Settings.System.putString(cr, "ringtone2_path", path);
            } catch (Exception exx) {
            }
            ringtoneSet = true;
        }
        // tct 手机设置卡2铃声
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(cr, "ringtone2", uriString);
                ringtoneSet = true;
            } catch (Exception exx) {
            }
        }

        // LeEco 手机设置卡2铃声
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(cr, "leui_ringtone_slot2", uriString);
                ringtoneSet = true;
            } catch (Exception exx) {
            }
        }
        // samsung的设置单独处理
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                // This brand goes through RingtoneManager with a numeric type instead of writing a
                // named settings key.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, value);
                ringtoneSet = true;
            } catch (Exception exx) {
            }
        }
        // xiaomi的设置单独处理
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                // Both slot keys receive the same URI.
                Settings.System.putString(cr, "ringtone_sound_slot_1", uriString);
                Settings.System.putString(cr, "ringtone_sound_slot_2", uriString);
                ringtoneSet = true;
            } catch (Exception exx) {
            }
        }
        // Returns false only if the fallback write throws, and true otherwise, whether or not any
        // key was written.
        if (!ringtoneSet) {
            try {
                String settingString = getSettingsKey(context);
                if (!TextUtils.isEmpty(settingString)) {
                    Settings.System.putString(cr, settingString, uriString);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }

        }
        return true;
    }

    private static String getSettingsKey(Context context) {
        String settingString = null;
        return settingString;
    }

}
