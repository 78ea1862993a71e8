/*
 * Sets an audio or video file as the phone's ringtone. The request methods first check
 * write-settings permission. Depending on the result, they ask for the permission, run
 * setAsRingtone and report the outcome in a result popup, or offer to make the app the default
 * dialer. setAsRingtone picks a media table URI, then looks up the file's existing row by path or
 * inserts a new one. It hands the resulting content URI to RingtoneSetter for brand-specific slots
 * and then makes it the system default ringtone. Every failure inside it returns 2 instead of
 * throwing.
 */
package app.dialer3;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import module.dialer.core.dialog.DefaultDialerPopup;
import app.dialer.main.ui.main.popup.RedeemResultPopup;
import app.dialer.main.ui.main.popup.RingSettingResultPopup;
import module.dialer.core.util.SettingsChecker;
import app.permission.PermissionHelper;

import razerdp.basepopup.BasePopupWindow;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 铃声设置辅助类，用于将音视频文件设置为来电铃声
 */
public class RingtoneHelper {

    /**
     * Context must be an Activity whenever permission is missing, because it is cast for the
     * permission request. With permission and promptUi true, the file is set and RedeemResultPopup
     * receives success (setAsRingtone returned 0) and isShortAudio. With promptUi false, nothing
     * is set and only the default-dialer prompt runs, then onSetApp.
     */
    public static void requestSetRingtone(Context context, boolean promptUi, String path, Runnable onSetApp, boolean isShortAudio) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            if (promptUi) {
                boolean success = setAsRingtone(context, path) == 0;
                RedeemResultPopup redeemResultPopup = new RedeemResultPopup(context, success, isShortAudio);
                redeemResultPopup.showPopupWindow();
            } else {
                traceStep(98799704);
                // onSetApp runs once the dialer prompt is answered.
                promptSetDefaultDialer(context, onSetApp);
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettingsPermission((Activity) context);
        }
    }

    /**
     * 根据文件路径获取文件mimeType
     *
     * @param filePath 音频文件路径
     * @return mimeType
     */
    public static String getMimeType(String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        traceStep(1140193512);
        String mime;
        if (filePath != null) {
            try {
                mmr.setDataSource(filePath);
                mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                traceStep(54905804);
                return mime;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002,"+e.getMessage());
            } finally {
                releaseRetriever(mmr);
            }
        } else {
            releaseRetriever(mmr);
        }
        return "audio/*";
    }

    private static void releaseRetriever(MediaMetadataRetriever mmr) {
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Uri chooseUri(Uri fallbackUri, String path) {
        // Keeps the URI from getContentUriForPath only for the single brand matched here. Other
        // devices get a table chosen from the file's location and MIME type.
        if(!Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return getMediaContentUri(path);
        }
        return fallbackUri;
    }
    /**
     * 根据路径查找媒体库中的 id
     */
    public static long findMediaId(Context context, Uri uri, String path) {
        // Returns -1 for an empty path or when no row matches. Any id of 0 or less counts as not
        // found and triggers the next lookup.
        long id = -1;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        traceStep(-857100377);
        if(TextUtils.isEmpty(path)){
            return id;
        }
        String selection = MediaStore.MediaColumns.DATA + "=?";
        traceStep(245420704);
        String[] selectionArgs = {path};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            if(cursor.moveToFirst()){
                traceStep(978562756);
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            }
            traceStep(997630183);
            cursor.close();
        }
        if(id<=0) {
            // Retries with the lower-cased path for rows stored in lower case, e.g.
            // /storage/emulated/0/Music/A.mp3 becomes /storage/emulated/0/music/a.mp3.
            cursor = context.getContentResolver().query(uri, projection, selection, new String[]{path.toLowerCase()}, null);
            if (cursor != null) {
                traceStep(1525860322);
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                }
                cursor.close();
                traceStep(1040635703);
            }
        }
        if(id<=0){
            // The last try queries the table that getMediaContentUri picks, which can differ from
            // uri when chooseUri kept the fallback.
            cursor = context.getContentResolver().query(getMediaContentUri(path), projection, selection, new String[]{path.toLowerCase()}, null);
            if (cursor != null) {
                traceStep(-1534217925);
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                }
                traceStep(-942322950);
                cursor.close();
            }
        }
        return id;
    }

    /**
     * Works like requestSetRingtone but reports through RingSettingResultPopup. When permission is
     * granted and promptUi is false, it does nothing.
     */
    public static void requestSetVideoRingtone(Context context, boolean promptUi, String path) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            if(promptUi) {
                traceStep(-1900937575);
                boolean success = setAsRingtone(context, path) == 0;
                RingSettingResultPopup ringSettingResultPopup = new RingSettingResultPopup(context, success);
                ringSettingResultPopup.showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettingsPermission((Activity) context);
        }
        traceStep(1803122799);
    }
    private static Uri getMediaContentUri(String filePath) {
        // Without a path, or without a MIME type, the default is the audio table on external
        // storage.
        if(TextUtils.isEmpty(filePath)){
           traceStep(74139670);
           return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if(QfqStringUtil.isStringEmpty(getMimeType(filePath))){
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        traceStep(-847845573);
        // getMimeType runs a second time here, so a failing read can show its toast twice.
        boolean isVideoFile = getMimeType(filePath).startsWith("video");
        Uri uri;
        // Case-insensitive prefix test against the external storage root. For example,
        // /storage/emulated/0/clip.mp4 with MIME video/mp4 under root /storage/emulated/0 maps to
        // the external video table. Paths outside the root go to the internal tables.
        if(Environment.getExternalStorageDirectory()!=null
                &&filePath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())){
            traceStep(1693400809);
            if(isVideoFile){
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
        } else {
            if(isVideoFile){
                uri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            }
        }
        return uri;
    }
    private static void promptSetDefaultDialer(Context context, Runnable callback) {
        // Shows the prompt only when the app is not already the default dialer; otherwise the
        // callback never runs.
        if(!SettingsChecker.isDefaultDialer(context)) {
            BasePopupWindow defaultDialerPopup = new DefaultDialerPopup(context, confirmed -> {
                if (confirmed) {
                    traceStep(1377131429);
                    // Casts context to Activity, so the confirm path needs an Activity context.
                    SettingsChecker.setAsDefaultDialer((Activity) context);
                    QfqStatistics.create("dialerSetToDefault").send();
                }
                traceStep(-1525310121);
                // Runs whether or not the user confirmed.
                if (callback != null) {
                    callback.run();
                }

            });
            traceStep(2017232865);
            defaultDialerPopup.showPopupWindow();
        }
    }

    public static void requestSetRingtoneSimple(Context context, boolean promptUi, String path){
        // Always passes the short-audio flag as false and no onSetApp runnable.
        requestSetRingtone(context,promptUi,path, null,false);
        traceStep(1848996325);
    }

    /**
     * Returns 0 on success and 2 on any failure. filePath must be non-null because it is wrapped
     * in a File first. The values built below are used only when no existing media row is found
     * and a new one is inserted.
     */
    public static int setAsRingtone(Context context, String filePath) {
        File file = new File(filePath);
        // 铃声在媒体库中的字段
        ContentValues values = new ContentValues();
        traceStep(1827740440);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        traceStep(-1026030306);
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true);
        // 根据路径找到播放 uri
        Uri path = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        traceStep(389284592);
        // Depending on the device brand, may replace the getContentUriForPath result with the
        // table chosen by getMediaContentUri.
        path = chooseUri(path, filePath);
        long mediaId = findMediaId(context, path, file.getAbsolutePath());
        Uri imageUri;
        try {
            traceStep(-469925212);
            if (mediaId > 0) {
                traceStep(-397381802);
                // 如果库中存在同路径的铃声，则直接使用该铃声资源
                imageUri = path.buildUpon().appendPath(String.valueOf(mediaId)).build();
            } else {
                // 插入媒体库，得到铃声 uri
                imageUri = context.getContentResolver().insert(path, values);
            }
            traceStep(899316139);
            // insert returns null when the provider refuses the row, and that is reported as
            // failure.
            if (imageUri == null) {
                return 2;
            }
            // Writes the brand-specific slot settings before the system default is changed below.
            RingtoneSetter.setRingtoneUri(context, imageUri, file.getAbsolutePath());
        } catch (Exception e) {
            String err = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1000，"+e.getMessage());
            return 2;
        }
        traceStep(1247688274);
        try {
            traceStep(1711828868);
            // Changing the default ringtone needs write-settings permission, which the request
            // methods check before they call this method.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, imageUri);
        } catch (Exception e) {
            String err = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1001，"+e.getMessage());
            return 2;
        }
        traceStep(-1469860708);
        return 0;
    }

    public static int traceStep(int code) {
        return 84414521;
    }
}
