/*
 * Static Android helpers for copying asset trees to storage, reading screen size, checking
 * installed packages and running services, reading a contact photo, and keeping an in-memory list
 * of phone contacts. loadContacts fills that list under the "CACHE_ALL_CONTACT" key of
 * CacheMemoryStaticUtils. It can be called directly, through preloadContacts on a background
 * thread, or from findContact when the list is missing. findContact then matches a normalized
 * number against the list. The cache entry is the only state the helpers share.
 */
package app.dialer3;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;
import app.show.bean.ContactInfo;
import app.widget.callback.AdCallback;

public class AndroidUtils {

    /**
     * Recurses through the asset tree. A name whose list() is non-empty is treated as a directory,
     * and each child is copied to the matching path under destinationPath; for example, "fonts"
     * holding "a.ttf" becomes destinationPath/a.ttf. A directory returns true whatever its
     * children returned, and an empty assetDir returns false.
     */
    public static boolean copyAssetDir(Context context, String assetDir, String destinationPath) {
        if(TextUtils.isEmpty(assetDir)) {
            return false;
        }
        try {
            String[] files = context.getAssets().list(assetDir);
            // A plain file lists as empty, so it falls through to the copy below. An empty asset
            // directory also falls through and is opened as if it were a file.
            if (null != files && files.length > 0) {
                // 如果是目录
                for (String fileName : files) {
                    copyAssetDir(context, assetDir + File.separator + fileName, destinationPath + File.separator + fileName);
                }
                return true;
            }
            File file = new File(destinationPath);
            // An existing destination is left untouched and counted as success, so reruns never
            // overwrite copied files.
            if (file.exists()) {
                return true;
            }
            File parent = file.getParentFile();
            if (!parent.exists()) {
                if (!parent.mkdirs()) {
                    return false;
                }
            }
            File newPath = new File(destinationPath);
            try (InputStream is = new BufferedInputStream(context.getAssets().open(assetDir));
                 OutputStream os = new BufferedOutputStream(new FileOutputStream(newPath))) {
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            byte[] bytes = new byte[1024];
            int len;
            // 循环从输入流读取
            while (true) {
                len = is.read(bytes);
                if (len == -1) {
                    break;
                }
                // 将读取的输入流写入到输出流
                os.write(bytes, 0, len);
            }
            // 刷新缓冲区
            os.flush();
            }
        } catch (Exception e) {
            // Any exception, such as a missing asset or an unwritable target, makes the method
            // return false.
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public static int getScreenWidth(final Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(final Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void preloadContacts(Context context) {
        // Runs loadContacts on ThreadUtils' single-thread executor, away from the caller's thread.
        // Results and failures are discarded; the only effect is the cache entry.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                loadContacts(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * The answer rests only on whether NameNotFoundException is thrown; GET_ACTIVITIES just adds
     * data to the lookup.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();

        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true; // 应用已安装
        } catch (PackageManager.NameNotFoundException e) {
            return false; // 应用未安装
        }
    }


    /**
     * photoId only decides whether to query. The row itself is chosen by contactId, the photo MIME
     * type and a non-deleted raw contact. Only the first row's blob is used, and a missing or
     * zero-length blob gives null, so callers get either null or non-empty bytes.
     */
    public static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return null;
        }

        byte[] photoBytes = null;

        if (photoId > 0) {
            Uri photoUri = ContactsContract.RawContactsEntity.CONTENT_URI;
            Cursor photoCursor = contentResolver.query(photoUri, new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO},
                    ContactsContract.RawContactsEntity.CONTACT_ID + " = ?"
                            + " and " + ContactsContract.Data.MIMETYPE + " = ?"
                            + " and " + ContactsContract.RawContactsEntity.DELETED + " = ?",
                    new String[]{String.valueOf(contactId),
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE,
                            "0"}, null);

            if (photoCursor.moveToNext()) {
                photoBytes = photoCursor.getBlob(0);
            }

            photoCursor.close();
        }

        if (photoBytes != null && photoBytes.length != 0) {
            return photoBytes;
        } else {
            return null;
        }
    }


    /**
     * Matches by substring, so "CallService" is found in "app.CallService" and also in
     * "app.CallServiceHelper". isServiceRunningStrict needs the exact class name.
     */
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);

        if (runningServices == null || runningServices.isEmpty()) {
            return false;
        }

        for (int i = 0; i < runningServices.size(); i++) {
            ComponentName componentName = runningServices.get(i).service;
            String className = componentName.getClassName();
            if(!TextUtils.isEmpty(className)) {
                if (className.contains(serviceClassName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires the full class name to equal serviceClassName. It keeps scanning after a match, but
     * the result is unchanged.
     */
    public static boolean isServiceRunningStrict(Context context, String serviceClassName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (serviceList != null) {
            for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
                if (serviceClassName.equals(serviceInfo.service.getClassName())) {
                    isRunning = true;
                }
            }
        }
        return isRunning;
    }

    public static void loadContacts(Context context) {
        queryContacts(context);
    }

    /**
     * Does nothing without READ_CONTACTS or a resolver, which leaves any earlier cache entry in
     * place. One ContactInfo is built per phone row, so a contact with two numbers appears twice.
     */
    private static void queryContacts(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return;
        }
        boolean isGranted = PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS);
        if (isGranted) {
            String[] projection = {
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_ID
            };
            Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
            if (cursor == null) {
                return;
            } else {
                List<ContactInfo> contactResults = new ArrayList<>();
                while (cursor.moveToNext()) {
                    int contactId = cursor.getInt(0);
                    String phoneNumber = cursor.getString(1);
                    String name = cursor.getString(2);
                    long photoId = cursor.getLong(3);
                    // Strips spaces and hyphens, so "138-0013 8000" is stored as "13800138000".
                    // findContact normalizes its input the same way and matches by exact equality.
                    String phone = phoneNumber.replace(" ", "").replace("-", "");

                    contactResults.add(new ContactInfo(contactId, phone, name, photoId));
                }
                cursor.close();
                // The new list replaces the whole previous entry, so contacts deleted since the
                // last load drop out.
                CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", contactResults);
            }
        }
    }

    /**
     * True only when all three PermissionHelper checks pass: storage-and-contacts, phone, and
     * overlay.
     */
    public static boolean checkAllPermissions(Context context) {
        boolean isPhoneGranted = PermissionHelper.getInstance().hasStorageContactPermissions(context);
        boolean isContactGranted = PermissionHelper.getInstance().hasPhonePermissions(context);
        boolean isAlertGranted = PermissionHelper.getInstance().isOverlayGranted(context);
        return isAlertGranted && isContactGranted && isPhoneGranted;
    }

    /**
     * The callback receives the first contact whose stored number equals the normalized phone, or
     * null when none matches.
     */
    public static void findContact(Context context, String phone, AdCallback<ContactInfo> callback) {
        String phoneNumber = phone.replace(" ", "").replace("-", "");
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactInfo>() {
            @Override
            public ContactInfo doInBackground() {
                List<ContactInfo> contactResults = (List<ContactInfo>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                // When the cache is empty, this step only loads it and returns null. onSuccess
                // then retries the match against the freshly filled list, so a first lookup can
                // still find the number.
                if (contactResults == null || contactResults.isEmpty()) {
                    loadContacts(context);
                } else {
                    for (ContactInfo contact : contactResults) {
                        if (phoneNumber.equals(contact.getPhone())) {
                            return contact;
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(ContactInfo contact) {
                if (contact == null) {
                    List<ContactInfo> contactResults = (List<ContactInfo>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if (contactResults != null && !contactResults.isEmpty()) {
                        for (ContactInfo contact2 : contactResults) {
                            if (phoneNumber.equals(contact2.getPhone())) {
                                callback.accept(contact2);
                                return;
                            }
                        }
                    }
                }
                callback.accept(contact);
            }

            @Override
            public void onCancel() {

            }

            // An exception thrown in the background step reaches the callback as fail() instead of
            // accept.
            @Override
            public void onFail(Throwable t) {
                callback.fail();
            }
        });
    }
}
