/*
 * Supplies the app name, version and channel to the AppInfo interface. Each value is read lazily
 * from the PackageManager through the context given to setContext, then cached in a public field.
 * The context must be set before any getter is called. A field that is already filled, even by a
 * subclass, is returned without any lookup.
 */
package app.core2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.volcengine.onekit.service.AppInfo;

/** 应用信息基类 */
public abstract class BaseAppInfo implements AppInfo {
  public Context context;

  public String appName;
  public String versionName;
  public int versionCode;

  /**
   * Null means the flag has not been computed yet. After the first isDebuggable call it holds the
   * result, and later calls skip the flags check.
   */
  public Boolean debugCache;

  private boolean isDebuggable() {
    if (debugCache != null) {
      return debugCache;
    }
    boolean b = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    debugCache = b;
    return b;
  }

  public String getAppName() {
    if (appName != null) {
      return appName;
    }
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo =
          packageManager.getApplicationInfo(
              context.getPackageName(), PackageManager.GET_META_DATA);
      appName = applicationInfo.loadLabel(packageManager).toString();
    } catch (PackageManager.NameNotFoundException e) {
      // On a failed lookup appName stays null, so null is returned and the next call tries the
      // lookup again.
      e.printStackTrace();
    }
    return appName;
  }

  public String getChannel() {
    // The channel depends only on the debuggable flag: a debuggable build reports local_test and
    // any other build reports release.
    return isDebuggable() ? "local_test" : "release";
  }

  public int getVersionCode() {
    // Zero doubles as the "not loaded" marker, so a real version code of 0 is read from the
    // PackageManager again on every call.
    if (versionCode != 0) {
      return versionCode;
    }
    try {
      versionCode =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionCode;
  }

  public String getVersionName() {
    if (versionName != null) {
      return versionName;
    }
    try {
      versionName =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // If the package is not found, versionName stays null and is returned as null, and the next
      // call retries the lookup.
      e.printStackTrace();
    }
    return versionName;
  }

  @Override
  public AppInfo.Region Ṙ() {
    return AppInfo.Region.CN;
  }

  public final void setContext(Context context) {
    this.context = context;
  }
}
