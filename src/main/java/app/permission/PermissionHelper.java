/*
 * Checks and requests a fixed set of runtime permissions, plus notification-listener, overlay and
 * write-settings access, through one shared instance from the holder class. The constructor picks
 * the permission lists once by SDK level, and the check methods skip empty strings in them as
 * unused slots. Request methods use one-shot flags: the first call asks the system directly, and
 * later calls ask again only when a rationale should be shown. Otherwise they open a settings page
 * built by createPermissionIntent. Results come back to the caller's activity or fragment
 * callbacks, tagged with the CODE_ request codes.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    /**
     * Request codes passed to requestPermissions or startActivityForResult; CODE_CONTACTS is used
     * only by requestContactPermissions and CODE_WRITE_SETTINGS only by the write-settings
     * requests.
     */
    public static final int CODE_NOTIFICATION = 1;
    public static final int CODE_OVERLAY = 2;
    public static final int CODE_GENERAL = 0;
    public static final int CODE_WRITE_SETTINGS = 4;
    private static final int CODE_CONTACTS = 3;

    /**
     * Set once by the constructor and never replaced; phonePermissions always has seven entries,
     * and its last entry stays empty below API 26.
     */
    private String[] phonePermissions;
    private String[] contactPermissions;
    private String[] storagePermissions;

    /**
     * One-shot flags that are never reset. firstRequest is used by both requestMissingPermissions
     * and requestStoragePermissionsFragment, so whichever runs first uses it up for the other;
     * firstPhoneRequest belongs to requestMissingPhonePermissions alone.
     */
    private boolean firstPhoneRequest;
    private boolean firstRequest = true;

    /**
     * Private, so the holder's instance is the only one. On API 33+ the two media read permissions
     * take the place of the external storage pair in both the phone list and the storage list.
     */
    private PermissionHelper() {
        this.firstPhoneRequest = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.phonePermissions = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", ""};
        } else {
            this.phonePermissions = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", ""};
        }
        this.contactPermissions = new String[]{"android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.storagePermissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        } else {
            this.storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
        // The trailing empty slot is reserved for ANSWER_PHONE_CALLS on API 26+
        if (Build.VERSION.SDK_INT >= 26) {
            this.phonePermissions[6] = "android.permission.ANSWER_PHONE_CALLS";
        }
    }

    /**
     * Returns the single instance that PermissionHelperHolder creates when that class is first
     * initialized.
     */
    public static PermissionHelper getInstance() {
        return PermissionHelperHolder.getInstance();
    }

    public void checkActivity(Activity activity, int requestCode) {
        if (activity == null) {
        }
    }

    /**
     * Checks the storage list chosen at construction, so on API 33+ it tests the media permissions
     * rather than external storage.
     */
    public boolean isStorageGranted() {
        return PermissionUtils.isGranted(this.storagePermissions);
    }

    /**
     * The last of the three slots stays empty below API 26, and hasPermissions skips it; for
     * example, on API 25 only phone state and calling are checked.
     */
    public boolean hasPhonePermissions(Context context) {
        String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", ""};
        if (Build.VERSION.SDK_INT >= 26) {
            permissions[2] = "android.permission.ANSWER_PHONE_CALLS";
        }
        return hasPermissions(context, permissions);
    }

    public boolean hasContactPermissions(Context context) {
        return hasPermissions(context, this.contactPermissions);
    }

    /**
     * On the isHuawei path only storage is required; elsewhere it needs storage, contacts and call
     * log, with the storage pair chosen by SDK level.
     */
    public boolean hasStorageContactPermissions(Context context) {
        String[] permissions;
        if (isHuawei()) {
            permissions = this.storagePermissions;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
        } else {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
        }
        return hasPermissions(context, permissions);
    }

    /**
     * A null context counts as not granted. On the isHuawei path only the storage list matters;
     * otherwise every non-empty phone permission must be granted and both the listener and overlay
     * checks must pass.
     */
    public boolean hasAllPermissions(Context context) {
        if (context == null) {
            return false;
        }
        if (isHuawei()) {
            for (String str : this.storagePermissions) {
                if (context.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        for (String str : this.phonePermissions) {
            // The empty-string test comes first, so a placeholder slot never reaches
            // checkSelfPermission.
            if (!str.equals("") && context.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return isNotificationListenerEnabled(context) && isOverlayGranted(context);
    }

    /**
     * Returns false for a null context or array and true for an empty array; the first ungranted
     * non-empty entry ends the loop with false.
     */
    private boolean hasPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String per : permissions) {
            if (per.equals("")) {
                // empty entries are unused placeholders
            } else if (context.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Has no null check; both callers have already returned early on a null activity.
     */
    private boolean hasPermission(Activity activity, String per) {
        return activity.checkSelfPermission(per) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the listener settings only while this package is not enabled; a failure to start the
     * screen is printed and swallowed, so the caller gets no signal.
     */
    public void requestNotificationListener(Activity activity) {
        try {
            if (!isNotificationListenerEnabled(activity)) {
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                activity.startActivityForResult(intent, CODE_NOTIFICATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts as enabled when this package name is in the set of enabled listener packages.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        return packageNames.contains(context.getPackageName());
    }

    /**
     * Collects only what is missing: the storage pair by SDK level, plus contacts and call log
     * unless isHuawei holds.
     */
    public void requestMissingPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        List<String> permissionsList = new ArrayList();
        if (!isStorageGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsList.add("android.permission.READ_MEDIA_AUDIO");
                permissionsList.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                permissionsList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        if (!isHuawei()) {
            if (!hasPermission(activity, "android.permission.READ_CONTACTS")) {
                permissionsList.add("android.permission.READ_CONTACTS");
            }
            if (!hasPermission(activity, "android.permission.READ_CALL_LOG")) {
                permissionsList.add("android.permission.READ_CALL_LOG");
            }
        }
        String[] permissions = (String[]) permissionsList.toArray(new String[permissionsList.size()]);
        // The first call always shows the system dialog and uses up firstRequest. Later calls show
        // it again only if some permission needs a rationale; otherwise, if anything is missing, a
        // settings page opens with CODE_GENERAL.
        if (this.firstRequest) {
            ActivityCompat.requestPermissions(activity, permissions, CODE_GENERAL);
            this.firstRequest = false;
        } else if (shouldShowRationale(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, CODE_GENERAL);
        } else if (permissions.length > 0) {
            startOverlayIntent(activity, CODE_GENERAL);
        }
    }

    /**
     * Follows the same flow as requestMissingPermissions for phone state, calling and, on API 26+,
     * answering calls, but uses its own firstPhoneRequest flag.
     */
    public void requestMissingPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        List<String> permissionsList = new ArrayList();
        if (!hasPermission(activity, "android.permission.READ_PHONE_STATE")) {
            permissionsList.add("android.permission.READ_PHONE_STATE");
        }
        if (!hasPermission(activity, "android.permission.CALL_PHONE")) {
            permissionsList.add("android.permission.CALL_PHONE");
        }
        if (Build.VERSION.SDK_INT >= 26 && !hasPermission(activity, "android.permission.ANSWER_PHONE_CALLS")) {
            permissionsList.add("android.permission.ANSWER_PHONE_CALLS");
        }
        String[] permissions = (String[]) permissionsList.toArray(new String[permissionsList.size()]);
        if (this.firstPhoneRequest) {
            ActivityCompat.requestPermissions(activity, permissions, CODE_GENERAL);
            this.firstPhoneRequest = false;
        } else if (shouldShowRationale(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, CODE_GENERAL);
        } else if (permissions.length > 0) {
            startOverlayIntent(activity, CODE_GENERAL);
        }
    }

    /**
     * Returns true as soon as one permission needs a rationale, and false for an empty array.
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        boolean showRationale = false;
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                showRationale = true;
                break;
            }
        }
        return showRationale;
    }

    /**
     * Uses the same firstRequest flag as requestMissingPermissions. Only the first storage
     * permission is checked for a rationale; when it needs none, startPermissionIntent opens a
     * settings page with the caller's request code.
     */
    public void requestStoragePermissionsFragment(Fragment fragment, int requestCode) {
        String[] permissions = this.storagePermissions;
        if (this.firstRequest) {
            fragment.requestPermissions(permissions, requestCode);
            this.firstRequest = false;
        } else if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            startPermissionIntent(fragment, requestCode);
        }
    }

    /**
     * Requests the whole phone list whatever is already granted.
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        ActivityCompat.requestPermissions(activity, nonEmpty(this.phonePermissions), CODE_GENERAL);
    }

    private static String[] nonEmpty(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String per : permissions) {
            if (!per.equals("")) {
                list.add(per);
            }
        }
        return list.toArray(new String[0]);
    }

    public void requestContactPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        ActivityCompat.requestPermissions(activity, this.contactPermissions, CODE_CONTACTS);
    }

    /**
     * Does nothing once overlay is granted. Devices whose trimmed manufacturer differs from the
     * tested name get the standard overlay screen for this package. Devices of that maker get it
     * on API 28+ unless isVivoSpecialModel matches. The rest, for example that maker on API 27, go
     * to startOverlayIntent.
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (!isOverlayGranted(activity)) {
                String manufacturer = Build.MANUFACTURER;
                // A null manufacturer becomes a placeholder, so the trim and comparison cannot
                // throw.
                if (manufacturer == null) {
                    manufacturer = "UNKNOWN";
                } else {
                    manufacturer = manufacturer.trim();
                }
                if (!"vivo".equalsIgnoreCase(manufacturer) || (Build.VERSION.SDK_INT >= 28 && !isVivoSpecialModel())) {
                    Intent permissionIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    permissionIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(permissionIntent, CODE_OVERLAY);
                    return;
                }
                startOverlayIntent(activity, CODE_OVERLAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the write-settings screen for this package only while canWriteSettings is false; a
     * failure to start it is printed and swallowed.
     */
    public void requestWriteSettingsPermission(Activity activity) {
        try {
            if (!canWriteSettings(activity)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, CODE_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestWriteSettingsFragment(Fragment fragment) {
        try {
            // A null fragment context makes canWriteSettings false, so the screen is still
            // requested; the package name comes from AppUtils rather than the fragment.
            if (!canWriteSettings(fragment.getContext())) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                fragment.startActivityForResult(intent, CODE_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result depends on the trimmed manufacturer. Other makers pass with the standard check,
     * or, on exactly API 26, with a successful probe window. The tested maker relies on the
     * provider lookups alone up to API 27; from API 28 the lookups, the standard check and the
     * probe must all pass.
     */
    public boolean isOverlayGranted(Context context) {
        if (context == null) {
            return false;
        }
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "UNKNOWN";
        } else {
            manufacturer = manufacturer.trim();
        }
        if (!"vivo".equalsIgnoreCase(manufacturer)) {
            return Settings.canDrawOverlays(context) || (Build.VERSION.SDK_INT == 26 && canCreateOverlayWindow(context));
        } else if (Build.VERSION.SDK_INT <= 27) {
            return isXiaomiOverlayAllowed(context);
        } else {
            return isXiaomiOverlayAllowed(context) && Settings.canDrawOverlays(context) && canCreateOverlayWindow(context);
        }
    }

    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        return Settings.System.canWrite(context);
    }

    /**
     * Needs both a case-insensitive manufacturer match and API 28+, so older devices of that maker
     * take the general paths everywhere.
     */
    public boolean isHuawei() {
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Spaces are removed before comparing, so "V 1901A" becomes "V1901A" and matches. A model that
     * QfqStringUtil reports as empty returns false.
     */
    public boolean isVivoSpecialModel() {
        String model = Build.MODEL;
        if (!QfqStringUtil.isStringEmpty(model)) {
            model = model.replaceAll(" ", "");
            if ("V1901A".equalsIgnoreCase(model) || "vivoX21".equalsIgnoreCase(model) || "vivoX21A".equalsIgnoreCase(model) || "vivoX21i".equalsIgnoreCase(model)) {
                return true;
            }
            if ("vivoX20".equalsIgnoreCase(model) || "vivoX20A".equalsIgnoreCase(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens whichever settings page createPermissionIntent picks and sends the result under the
     * given request code.
     */
    public void startOverlayIntent(Activity activity, int requestCode) {
        Intent intent = createPermissionIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment form of startOverlayIntent, so the result goes to the fragment.
     */
    public void startPermissionIntent(Fragment fragment, int requestCode) {
        Intent intent = createPermissionIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Tries a maker-specific permission editor, then the app details page, then the general
     * settings screen. Each earlier choice is kept only if some activity resolves it, and the last
     * is kept unconditionally, so the result is never null.
     */
    private Intent createPermissionIntent(Context context) {
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // Fall back to the app details page, then to the general settings screen
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }

    /**
     * Acts only on CODE_GENERAL results, reading permissions in step with grantResults. For each
     * -1 (denied) entry it asks for the whole phone list again if a rationale should be shown;
     * otherwise it hands the activity to PermissionDeniedHandler. This happens once per denied
     * entry.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            return;
        }
        if (requestCode == 0 && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == -1) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        ActivityCompat.requestPermissions(activity, nonEmpty(this.phonePermissions), CODE_GENERAL);
                    } else {
                        PermissionDeniedHandler.handle(activity);
                    }
                }
            }
        }
    }

    /**
     * Looks up this package's row in a content provider, and the first row decides: a mode of 0
     * means allowed and any other value means refused. A failed query or missing row falls through
     * to isVivoOverlayAllowed.
     */
    public static boolean isXiaomiOverlayAllowed(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            // provider not available on this device
        }
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                boolean z = cursor.getInt(cursor.getColumnIndex("currentlmode")) == 0;
                // The cursor is closed on every path that obtained one before returning.
                cursor.close();
                return z;
            }
            cursor.close();
            return isVivoOverlayAllowed(context);
        }
        return isVivoOverlayAllowed(context);
    }

    /**
     * Runs the same lookup on a second provider using the currentmode column; with no row or no
     * provider, Settings.canDrawOverlays decides.
     */
    private static boolean isVivoOverlayAllowed(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            // provider not available on this device
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                boolean z = cursor.getInt(cursor.getColumnIndex("currentmode")) == 0;
                cursor.close();
                return z;
            }
            cursor.close();
            return Settings.canDrawOverlays(context);
        }
        return Settings.canDrawOverlays(context);
    }

    // Probes the overlay permission by adding and removing an empty overlay view
    private static boolean canCreateOverlayWindow(Context context) {
        WindowManager windowManager;
        try {
            windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager == null) {
                return false;
            }
            View floatingLayout = new View(context);
            // The window type is chosen by SDK level, with API 26 as the split; the view has zero
            // size.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(CODE_GENERAL, CODE_GENERAL, Build.VERSION.SDK_INT >= 26 ? 2038 : 2002, 24, -2);
            floatingLayout.setLayoutParams(params);
            windowManager.addView(floatingLayout, params);
            windowManager.removeView(floatingLayout);
            return true;
        } catch (Exception e) {
            String.format("has SYSTEM_ALERT_WINDOW PermissionForO e:%s", new Object[]{e.toString()});
            return false;
        }
    }

    /**
     * The static field is built during class initialization, which the JVM performs once, so every
     * caller shares one PermissionHelper.
     */
    public static class PermissionHelperHolder {
        private static PermissionHelper instance = new PermissionHelper();

        private PermissionHelperHolder() {
        }

        public static PermissionHelper getInstance() {
            return instance;
        }


        /**
         * Returns a fixed value and ignores its arguments, as do the other constant methods below.
         */
        public static long constantLong(boolean z, String str) {
            return 8706348217965924107L;
        }

        public static String constantString(long j) {
            return "gmxudwtpbc";
        }

        public static double constantDoubleValue() {
            return 0.43458367960198696;
        }

        public static long constantLongValue(long j, float f, String str, long j2) {
            return -3830874461883636297L;
        }
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static double constantDouble(int i, float f, boolean z, float f2) {
        return 0.9956764995615424;
    }


    public static float constantFloat(float f, String str, int i, float f2) {
        return 0.9186176f;
    }
}
