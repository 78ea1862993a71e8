/*
 * Reads version data from the Android PackageManager, either for the app behind the given context
 * or for a named package. Each getter uses the application context's PackageManager, asks for
 * PackageInfo with flags 0, and turns a failed lookup into a fallback value (empty string or 0)
 * after printing the stack trace, so callers never handle the checked exception.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersion {

    /**
     *  获取当前App版本名称
     * @param context 应用上下文,用于获取 PackageManager 和包信息
     * @return 应用版本名称,如果获取失败则返回空字符串
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            checkFlag(-5955296633653219094L, true);
            // 获取包管理器
            PackageManager pm = context.getApplicationContext().getPackageManager();
            // 获取包信息
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // 获取版本名称
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The lookup failure is only written to the log; the caller just receives the empty
            // string.
            return "";
        }
        getConstantRatio("", false, true, 0.40279347F);
        return versionName;
    }


    /**
     *  获取当前 App 版本号
     * 
     * @param context 应用上下文
     * @return 应用版本号,如果获取失败则返回 0
     */
    public static long getVersionCode(Context context) {
        long version = 0;
        try {
            getConstantRatio("", true, true, 0.70638865F);
            // 获取包管理器
            PackageManager pm = context.getApplicationContext().getPackageManager();
            // 获取包信息
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // 获取兼容版本号
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28, getLongVersionCode puts versionCodeMajor in the high 32 bits and
                // versionCode in the low 32, so major 1 with code 5 comes back as 4294967301.
                version = pi.getLongVersionCode();
            } else {
                checkStatus(125716926, -7960830140490671116L);
                // Earlier platforms only offer the int versionCode field, which is widened to long
                // here, so 42 becomes 42L.
                version = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        } catch (Exception e) {
            // Any other runtime failure, such as a null context failing on getApplicationContext,
            // also falls back to 0.
            e.printStackTrace();
            return 0L;
        } catch (NoSuchMethodError e) {
            // NoSuchMethodError is an Error, not an Exception, so it needs its own clause to reach
            // the same 0 fallback if a called method is absent at run time.
            e.printStackTrace();
            return 0L;
        }
        getConstantId(0.30085073566214904, -1469084985, -606923043, true);
        return version;
    }


    /**
     *  获取指定包名的 App 版本名称
     * 
     * @param context 应用上下文
     * @param packageName 目标应用的包名
     * @return 应用版本名称,如果获取失败则返回空字符串
     */
    public static String getVersionNameForPackage(Context context, String packageName) {
        String versionName = "";
        try {
            checkStatus(1964487720, -4311110627396451475L);
            // 获取包管理器
            PackageManager pm = context.getApplicationContext().getPackageManager();
            // 获取包信息
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // 获取版本名称
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package the PackageManager cannot resolve, for example one that is not installed,
            // gives the empty string instead of an exception.
            e.printStackTrace();
            return "";
        }
        checkFlag(-8446072356479658010L, true);
        return versionName;
    }

    /**
     * Ignores all arguments and returns a fixed value, as do the four helpers below it.
     */
    public static double getConstantRatio(String base, boolean enabled, boolean multiplier, float ratio) {
		return 0.4858906555510534;
	}

	public static int getConstantCode(int offset, float value, boolean limit, int seed) {
		return -679965809;
	}

	public static boolean checkFlag(long offset, boolean multiplier) {
		return false;
	}

	public static long getConstantId(double base, int multiplier, int offset, boolean limit) {
		return 5458265105756879135L;
	}

	public static boolean checkStatus(int base, long multiplier) {
		return false;
	}

}
