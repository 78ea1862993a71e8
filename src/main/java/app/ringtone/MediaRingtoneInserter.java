/*
 * Registers an audio or video file with MediaStore and makes it the default ringtone.
 * setAsRingtone builds the row values, picks a collection URI through chooseUri and mediaUriFor,
 * and reuses the row queryAudioId finds or inserts a new one. It then passes the row URI to
 * RingtoneSetter for brand-specific keys and to RingtoneManager for the default. extractMimeType
 * reads the file's MIME type, which decides between the audio and video collections.
 */
package app.ringtone;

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

import vch.qqf.common.utils.QfqStringUtil;

public class MediaRingtoneInserter {

    /**
     * Looks up the _ID of the row whose DATA column equals path, trying three queries in order:
     * the exact path in contentUri, the lowercased path in contentUri, then the lowercased path in
     * the collection mediaUriFor picks. Returns -1 for an empty path or when nothing matches; any
     * id at or below zero moves on to the next attempt.
     */
    public static long queryAudioId(Context context, Uri contentUri, String path) {
        long audioId = -1;
        String[] projection = new String[]{
                MediaStore.MediaColumns.DATA,
                MediaStore.Audio.Media._ID
        };

        if (TextUtils.isEmpty(path))
            return audioId;

        String selection = MediaStore.MediaColumns.DATA + "=?";

        Cursor cursor = context.getContentResolver().query(contentUri,
                projection, selection, new String[]{
                        path
                },
                null
        );


        if (null != cursor) {
            if (cursor.moveToFirst()) {
                audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            cursor.close();
        }

        if (audioId <= 0) {
            cursor = context.getContentResolver().query(contentUri,
                    projection, selection, new String[]{
                            path.toLowerCase()
                    },
                    null
            );
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                cursor.close();
            }
        }
        if (audioId <= 0) {
            cursor = context.getContentResolver().query(mediaUriFor(path),
                    projection, selection, new String[]{
                            path.toLowerCase()
                    },
                    null
            );
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                cursor.close();
            }
        }
        return audioId;
    }

    /**
     * Falls back to the external audio collection for an empty path or MIME type. A MIME type
     * starting with "video" picks the video collection, and a path under the external storage
     * root, compared case-insensitively, picks external over internal. Example:
     * "/storage/emulated/0/a.mp4" with "video/mp4", where that root is "/storage/emulated/0",
     * gives the external video URI.
     */
    private static Uri mediaUriFor(String resPath) {
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        if (TextUtils.isEmpty(resPath)) {
            return uri;
        }
        String mime = extractMimeType(resPath);
        if (QfqStringUtil.isStringEmpty(mime)) {
            return uri;
        }
        boolean isVideo = extractMimeType(resPath).startsWith("video");
        if (null != Environment.getExternalStorageDirectory() && resPath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    public static String extractMimeType(String resPath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        String mimeType = "audio/*";
        try {
            if (null != resPath) {
                retr.setDataSource(resPath);
                return retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("errorCode:1002," + e.getMessage());
        } finally {
            try {
                retr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mimeType;
    }

    /**
     * Returns 0 when the row URI was resolved and the default ringtone set. Returns 2 when insert
     * yields no URI or either setting step throws, with a toast carrying code 1000 or 1001.
     */
    public static int setAsRingtone(Context context, String path) {
        File audioFile = new File(path);
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.MediaColumns.DATA, audioFile.getAbsolutePath());
        cv.put(MediaStore.MediaColumns.TITLE, audioFile.getName());
        cv.put(MediaStore.MediaColumns.MIME_TYPE, extractMimeType(audioFile.getAbsolutePath()));
        cv.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        cv.put(MediaStore.Audio.Media.IS_MUSIC, true);

        Uri mavedUri = chooseUri(MediaStore.Audio.Media.getContentUriForPath(audioFile.getAbsolutePath()), path);
        long audioId = queryAudioId(context, mavedUri, audioFile.getAbsolutePath());
        Uri uri = null;

        try {
            // An existing row is addressed by appending its id to the collection URI, e.g. id 42
            // gives ".../42", so no second row is inserted.
            if (audioId > 0) {
                uri = mavedUri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else {
                uri = context.getContentResolver().insert(mavedUri, cv);
            }
            if (uri == null) {
                return 2;
            }
            RingtoneSetter.setRingtoneForBrands(context, uri, audioFile.getAbsolutePath());
        } catch (Exception e) {
            String setFailStr = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }
        try {
            RingtoneManager.setActualDefaultRingtoneUri(context,
                    RingtoneManager.TYPE_RINGTONE, uri);
        } catch (Exception e) {
            String setFailStr = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }
        return 0;
    }

    /**
     * On the single brand compared here, the path-based URI from getContentUriForPath is kept;
     * every other brand gets the collection mediaUriFor picks.
     */
    private static Uri chooseUri(Uri mediaUri, String path) {
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return mediaUriFor(path);
        }
        return mediaUri;
    }
}
