/*
 * Gathers device-environment signals for the ad SDK, applies risk rules from the server and the ad
 * config, keeps verdicts and counters in the default MMKV instance, and shows dialogs through
 * RiskDialogs. initSecurityDevice starts the security SDK and, two seconds after it succeeds,
 * reportRiskInfoAsync runs collectDeviceInfo on a worker thread; it sends the result and may go on
 * to requestDeviceToken, which reports 0, 1 or 2 to a RingSettingListener. scheduleRiskCheck waits
 * three seconds, sends a risk request and then either shows the exit dialog or hands over to
 * reportDailyLimit. reportDeviceInfo builds an identifier payload and sends it through
 * submitRiskReport or submitRiskReportWithLimit, which can lead to a guide dialog. The remaining
 * public methods only read stored flags or today's ad counts and make no request.
 */
package app.riskcheck;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import com.ad.reward.sdk.dialog.RiskDialogs;
import ad.reward.model.AdConfigHolder.AdConfigModel;
import ad.reward.model.AppConfig;
import ad.reward.model.AppConfig.RiskIndicator;
import ad.reward.model.EnvironmentInfo;
import ad.reward.model.EnvironmentInfo.AccessibilityInfo;
import com.ad.reward.sdk.network.error.RequestError;

import adsdk.AdSdkManager;
import stats.AdStatsTracker;
import app.api.ApiRequester;
import http.HttpClient;
import ByteStrings.StringDecoder;
import app.EventTracker;
import util.AppInfoUtil;
import app.util.DeviceInfoBuilder;
import app.util.ReceiverUtil;
import app.util.StringUtils2;

/**
 * 安全审计与风控检查器
 * 负责设备环境采集、风控等级评估、事件上报及风控策略执行。
 */
public class RiskChecker implements InteractionAd {

    /**
     * MMKV key whose stored int initSecurityDevice reads; a stored value of 1 makes
     * initSecurityDevice report 1 at once without starting the security SDK.
     */
    private static final String SECURITY_INIT_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Bound to the main looper, so every delayed dialog and the scheduled risk task run on the UI
     * thread.
     */
    private final Handler mainHandler;
    /**
     * Last daily count taken from a server response, written by reportDailyLimit and
     * submitRiskReportWithLimit and also saved to MMKV.
     */
    private int dailyCount;
    /**
     * Set when scheduleRiskCheck queues its task and cleared on every exit path of that task, so
     * only one check is pending at a time.
     */
    private boolean checkPending;

    public RiskChecker() {
        mainHandler = new Handler(Looper.getMainLooper());
        dailyCount = 0;
        checkPending = false;
    }

    /**
     * 检查设备是否正在充电
     */
    private boolean isCharging(Context context) {
        // The Intent returned by ReceiverUtil.registerReceiver with a null receiver is read as the
        // battery status; any exception counts as not charging.
        try {
            // 注册接收器以获取电池状态
            Intent batteryStatus = ReceiverUtil.registerReceiver(
                    context,
                    null,
                    new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    false
            );
            // If no Intent is returned the status is unknown and the method gives false.
            if (batteryStatus != null) {
                int batteryState = batteryStatus.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                // Only an extra value of exactly 0 gives false; the default -1, used when the
                // extra is absent, gives true.
                return batteryState != 0;
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * 获取设备唯一标识（MD5）
     */
    private String getDeviceFingerprint(String imei, String serial, String oaid, String fingerprint) {
        // A hash already stored in MMKV is returned as is, so later changes to the inputs do not
        // change the result.
        MMKV kv = MMKV.defaultMMKV();
        String cached = kv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }

        String md5;
        // The OAID alone is hashed when it is non-empty and differs from a fixed decoded value;
        // otherwise imei, fingerprint and serial are concatenated in that order before hashing.
        if (!TextUtils.isEmpty(oaid) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)) {
            md5 = DeviceInfoBuilder.hashHex(oaid);
            kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), md5);
        } else {
            // Callers replace null inputs with empty strings, so the concatenation holds no
            // literal "null" text for those values; if all of them are empty the hash is of an
            // empty string.
            md5 = DeviceInfoBuilder.hashHex(imei + fingerprint + serial);
            kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), md5);
        }

        return md5;
    }

    /**
     * 异步上报设备信息
     * 收集环境数据，发送初始请求并处理响应，决定风控策略
     */
    private void reportRiskInfoAsync(final Context context, final RingSettingListener ringSettingListener) {
        // Runs on a new thread because collectDeviceInfo queries package, accessibility and
        // settings services and checks files, which should not block the caller.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                EnvironmentInfo environmentInfo = collectDeviceInfo(context);
                ApiRequester.getInstance().sendEnvironmentInfo(environmentInfo, new HttpClient.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The listener is told 0 when data is missing or its flag is false; only a
                        // true flag moves on to the token request.
                        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            int reportCount = -1;
                            // A limit of -1 (absent from the response) turns off the count check,
                            // and reportCount stays -1, so requestDeviceToken will not increment
                            // the stored count.
                            int limit = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            if (limit > -1) {
                                reportCount = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                                // Example: limit 3 with a stored count of 3 returns here without
                                // calling the listener; a stored count of 2 goes on and
                                // requestDeviceToken later stores 3.
                                if (reportCount >= limit) {
                                    return;
                                }
                            }
                            requestDeviceToken(ringSettingListener, reportCount);
                            return;
                        }
                        if (ringSettingListener != null) {
                            ringSettingListener.onResult(0);
                        }
                    }
                }, new HttpClient.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        // A network or server error is reported to the listener as 0, the same as
                        // a negative answer.
                        if (ringSettingListener != null) {
                            ringSettingListener.onResult(0);
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * 异步上传异常日志
     * 用于将接口请求失败或错误信息发送到服务器记录
     */
    private void postErrorLog(String errorCode, String errorMessage, String errorData) {
        // Builds a three-field JSON record from the code, message and data; a failed put is
        // ignored and the rest is still sent.
        JSONObject error = new JSONObject();
        try {
            error.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            error.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
            error.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorData);
        } catch (Exception e) {
            // ignore
        }
        // Sent with null listeners, so the outcome of the log request is neither checked nor
        // retried.
        ApiRequester.getInstance().sendToPath(StringDecoder.decode(new byte[]{}, new byte[]{}), error, null, null);
    }

    /**
     * 提交风控报告
     * 提交成功后按操作类型执行引导，失败时上报错误日志
     */
    private void submitRiskReport(JSONObject payload, boolean showWarning, String actionType, String customMsg) {
        // addBaseInfo works on a copy of payload and only tracks that copy as an event; the
        // payload posted below is the one passed in.
        addBaseInfo(payload, showWarning, true);
        ApiRequester.getInstance().post(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                payload,
                new HttpClient.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws JSONException when the code field is missing, which
                            // goes to the catch branch and is logged like a non-zero code.
                            if (response.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                                // A code of 0 saves a true flag in MMKV, so a later
                                // reportDeviceInfo call can stop early at its stored-flag check.
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                // The guide dialog for actionType is shown only when the caller
                                // asked for a visible warning.
                                if (showWarning) {
                                    dispatchAction(AdSdkManager.getInstance().getContext(), actionType);
                                }
                            } else {
                                // A non-zero code logs the whole response text after a decoded
                                // prefix, together with actionType and customMsg.
                                postErrorLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + response, actionType, customMsg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            postErrorLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), actionType, customMsg);
                        }
                    }
                },
                new HttpClient.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        // Transport failures are logged with the error message and send nothing
                        // else.
                        postErrorLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), actionType, customMsg);
                    }
                }
        );
    }

    /**
     * 上报每日风控限制检查
     * 获取风控规则，根据规则决定是否强制退出或显示提示
     */
    private void reportDailyLimit(final JSONObject payload) {
        // A missing indicator or a limit of 0 skips the request.
        final RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }

        ApiRequester.getInstance().sendRequest(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                payload,
                new HttpClient.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (data != null) {
                                // optInt gives 0 when the field is missing, so a response without
                                // a count resets dailyCount to 0 and stores that.
                                dailyCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), dailyCount);

                                // The exit or notice logic runs only when the server timestamp
                                // falls on today's local date and the indicator asks for an
                                // immediate exit.
                                if (DateUtils.isToday(data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}))) && indicator.isShowExitNow()) {
                                    // Today's date is formatted with a fixed pattern in Locale.US
                                    // so the key text does not depend on the device language;
                                    // isTodayShown reads a key built the same way.
                                    String todayKey = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US)
                                            .format(System.currentTimeMillis());
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + todayKey, true);

                                    // Example: limit 5 with a returned count of 5 or more reports
                                    // and shows the exit dialog; a count of 3 shows only the
                                    // notice.
                                    if (dailyCount >= indicator.getLimit()) {
                                        // Calls back into reportDeviceInfo with showWarning true;
                                        // the message is formatted from the count stored in MMKV
                                        // and the limit.
                                        reportDeviceInfo(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})), indicator.getLimit()));
                                        RiskDialogs.showExitDialog(AdSdkManager.getInstance().getContext());
                                    } else {
                                        RiskDialogs.showNotice(AdSdkManager.getInstance().getContext());
                                    }
                                }
                            }
                        }
                    }
                },
                new HttpClient.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        // Failures of the daily-limit request are only logged; dailyCount and the
                        // day flag stay as they were.
                        postErrorLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                    }
                }
        );
    }

    /**
     * 检查 WIFI 是否已连接
     */
    private boolean isWifiConnected(Context context) {
        try {
            // With no active network getActiveNetworkInfo returns null; the resulting
            // NullPointerException is caught, so no network counts as not Wi-Fi.
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            return cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * 收集指定命名键分类下的 Hook 模块名称
     */
    private static void collectHookNames(Object module, String fieldName, List<String> collector) {
        try {
            // Reads a private declared field by reflection; the lookup fails and the catch ignores
            // it when the field is absent from the module's class.
            Field field = module.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object entity = field.get(module);
            Set<String> keys = null;
            // Only a HashMap value is read, and only its keys are used; any other type adds
            // nothing.
            if (entity instanceof HashMap) {
                keys = ((HashMap) entity).keySet();
            }
            if (keys == null || keys.isEmpty()) {
                return;
            }
            // Keys are lower-cased before each prefix test, so the prefixes match regardless of
            // case; keys that pass are appended as they are, and duplicates across calls are kept.
            for (String key : keys) {
                if (key == null || key.length() <= 0) {
                    continue;
                }
                // 跳过带有指定前缀的条目
                if (!key.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    collector.add(key);
                }
            }
        } catch (Throwable th) {
            // ignore
        }
    }

    /**
     * 获取应用名称
     */
    private static String getAppLabel(Context context, String packageName) {
        try {
            // Any lookup failure, such as a package that is not installed, gives null instead of a
            // label.
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
            ApplicationInfo appInfo = pkgInfo.applicationInfo;
            CharSequence label = appInfo.loadLabel(pm);
            return label.toString();
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * 检查 USB 调试模式是否已开启
     */
    private boolean isUsbDebugEnabled(Context context) {
        try {
            // Reads an integer from secure settings with a default of 0, so a missing setting
            // counts as disabled.
            int adbEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0
            );
            return adbEnabled > 0;
        } catch (Throwable th) {
            // ignore
            return false;
        }
    }

    /**
     * 带限制的风控报告提交
     * 先上报并记录今日次数，达到限制后再提交风控报告
     */
    private void submitRiskReportWithLimit(final JSONObject payload, final boolean showWarning,
                                           final String actionType, final String customMsg, final int limit) {
        // withoutLimit is false here, and submitRiskReport later tracks the same payload again
        // with true, so a report that reaches the limit produces two tracked events.
        addBaseInfo(payload, showWarning, false);
        ApiRequester.getInstance().post(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                payload,
                new HttpClient.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response or missing data ends the flow silently with no log,
                        // dialog or count update.
                        if (response == null) {
                            return;
                        }
                        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (data == null) {
                            return;
                        }

                        // The server's count replaces dailyCount and is saved; a missing field
                        // gives 0.
                        dailyCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), dailyCount);
                        // Unlike reportDailyLimit, the day flag is written on every reply that has
                        // data, without checking the server timestamp.
                        String todayKey = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US)
                                .format(System.currentTimeMillis());
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + todayKey, true);

                        // Example: limit 3 and a count of 3 go on to the full report; a count of 1
                        // only shows the notice when showWarning is true.
                        if (dailyCount >= limit) {
                            submitRiskReport(payload, showWarning, actionType, customMsg);
                        } else if (showWarning) {
                            RiskDialogs.showNotice(AdSdkManager.getInstance().getContext());
                        }
                    }
                },
                new HttpClient.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        postErrorLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), actionType, customMsg);
                    }
                }
        );
    }

    /**
     * 检查无障碍服务是否已启用
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            // Returns the manager's global enabled state; any failure counts as disabled.
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            return am.isEnabled();
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * 根据操作类型执行对应的引导操作
     */
    private void dispatchAction(Context context, String type) {
        // An empty or null type shows no guide.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // 先按 hashCode 匹配操作类型，再执行对应引导
        int index = -1;
        // hashCode picks the candidate branch and equals confirms it, so a different string with
        // the same hash keeps index -1 and no guide is shown.
        switch (type.hashCode()) {
            case -1521249064:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 489017775:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1535067670:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 2057385810:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // Each of the four matched indexes opens a different guide dialog; unmatched types fall
        // through to default and do nothing.
        switch (index) {
            case 0:
                RiskDialogs.showAccessibilityGuide(context);
                break;
            case 1:
                RiskDialogs.showSettingsGuide(context);
                break;
            case 2:
                RiskDialogs.showDeveloperGuide(context);
                break;
            case 3:
                RiskDialogs.showPermissionGuide(context);
                break;
            default:
                break;
        }
    }

    /**
     * 检测设备是否为模拟器
     */
    private static boolean isEmulator(Context context) {
        try {
            // Any Throwable from the detector, including an Error, counts as not an emulator.
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 获取非系统应用的无障碍服务信息列表
     *
     * @param context 上下文
     * @return 无障碍服务信息列表，出错时为 null
     */
    public static List<AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            // Lists every installed accessibility service, and separately those enabled with the
            // FEEDBACK_GENERIC feedback type, which is used for the enabled flag.
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);

            List<AccessibilityServiceInfo> enabledServices = accessibilityManager
                    .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);

            List<AccessibilityServiceInfo> installedServices = accessibilityManager
                    .getInstalledAccessibilityServiceList();
            List<AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo service : installedServices) {
                String serviceId = service.getId();
                // The id is split at the first occurrence of a decoded separator: the text before
                // it is the package and the text after it is the service name.
                int idx = serviceId.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // If the separator is missing, indexOf gives -1 and substring throws, which the
                // outer catch turns into null for the whole list.
                String packageName = serviceId.substring(0, idx);
                // Services whose package is a system app are left out; a package that cannot be
                // looked up counts as non-system and is kept.
                if (isSystemApp(context, packageName)) {
                    continue;
                }

                AccessibilityInfo info = new AccessibilityInfo();
                info.setPackageName(packageName);
                info.setServiceName(service.getId().substring(idx + 1));
                info.setDesc(service.getDescription());
                info.setAppName(getAppLabel(context, packageName));
                // Marked enabled only if an entry in the enabled list has an identical id.
                boolean isEnabled = false;
                for (AccessibilityServiceInfo enabledService : enabledServices) {
                    if (TextUtils.equals(enabledService.getId(), service.getId())) {
                        isEnabled = true;
                        break;
                    }
                }
                info.setEnabled(isEnabled);
                result.add(info);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, for example a missing manager, gives null rather than a partial list.
            return null;
        }
    }

    /**
     * 检测设备是否 Root
     */
    private boolean isRooted() {
        // Six directory strings are each joined with one suffix; a match means the file exists and
        // this process can execute it.
        String[] paths = {StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})};
        try {
            for (String path : paths) {
                File su = new File(path + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The first match returns true; an exception stops the scan and the method falls
                // back to false.
                if (su.exists() && su.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable th) {
            // ignore
        }
        return false;
    }

    /**
     * 获取今天 00:00:00 到 23:59:59 的时间范围（毫秒时间戳）
     *
     * @return [start, end]
     */
    private String[] getTodayRange() {
        // Fields are set on a Calendar in the default time zone, so on days with a clock change
        // the range still runs from local midnight to the last millisecond of the local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Sent as decimal millisecond strings because the AdStatsTracker counters take string
        // bounds.
        String start = String.valueOf(calendar.getTimeInMillis());

        // Changing only the time fields on the same calendar keeps the date, so the end is
        // 23:59:59.999 on the same day as the start.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * 在请求参数副本中补充通用字段并记录事件
     */
    private void addBaseInfo(JSONObject payload, boolean showWarning, boolean withoutLimit) {
        // Works on a shallow copy, so the caller's payload keeps none of the added fields.
        JSONObject params = copyJson(payload);
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showWarning);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), withoutLimit);
            String installId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(installId)) {
                // A random UUID is created once and saved, so every later call reuses the same
                // install id.
                installId = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), installId);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installId);
        } catch (Exception e) {
            // The event is tracked whether or not the puts succeed; on failure params holds only
            // the fields put before the exception.
            EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            return;
        }
        EventTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * 获取风控配置中的行为指标限制
     */
    private RiskIndicator getRiskIndicator() {
        // Returns null when either the ad config or its template is absent; callers treat null as
        // rules turned off.
        AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig appConfig = config.getTemplate();
            if (appConfig != null) {
                return appConfig.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * 尝试加载 Xposed 相关类，成功后收集已注册的 Hook 信息
     */
    private static void collectXposedInfo(EnvironmentInfo environmentInfo) {
        if (environmentInfo == null) {
            return;
        }
        try {
            // Uses the system class loader; if the class cannot be loaded or instantiated, the
            // catch leaves the defaults in environmentInfo.
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            Object module = systemClassLoader.loadClass(className).newInstance();
            // Set as soon as the instance is created, so a module with no readable hook entries
            // still counts as running under that framework.
            environmentInfo.setRunInXposed(true);
            List<String> hookNames = new ArrayList<>();
            collectHookNames(module, StringDecoder.decode(new byte[]{}, new byte[]{}), hookNames);
            collectHookNames(module, StringDecoder.decode(new byte[]{}, new byte[]{}), hookNames);
            collectHookNames(module, StringDecoder.decode(new byte[]{}, new byte[]{}), hookNames);
            // The hook list is set only when at least one name survived the prefix filter in
            // collectHookNames.
            if (!hookNames.isEmpty()) {
                environmentInfo.setXposedInfo(hookNames);
            }
        } catch (Throwable th) {
            // ignore
        }
    }

    /**
     * 复制 JSON 对象的所有键值
     */
    private JSONObject copyJson(JSONObject source) {
        // Copies only the top-level keys; nested JSONObject and JSONArray values are shared with
        // the source.
        JSONObject copy = new JSONObject();
        if (source != null) {
            Iterator<String> iterator = source.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    // A key whose value cannot be copied is skipped and the copy goes on.
                    copy.put(key, source.get(key));
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        return copy;
    }

    /**
     * 使用设备 Token 请求校验，并通过回调返回结果
     */
    private void requestDeviceToken(final RingSettingListener ringSettingListener, final int reportCount) {
        // The token comes from the security SDK that initSecurityDevice initialised; this runs
        // only after its success callback.
        SecurityToken deviceToken = SecurityDevice.getInstance().getDeviceToken();
        ApiRequester.getInstance().sendToken(deviceToken, new HttpClient.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only a code of 0 with a data object counts as a valid answer; anything else
                // gives 0 to the listener.
                if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                    JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        // The stored report count is increased only when reportRiskInfoAsync had
                        // counting on, that is when a limit was returned.
                        if (reportCount > -1) {
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), reportCount + 1);
                        }
                        // A true flag gives 1 and saves a true flag in MMKV; false gives 2 with
                        // nothing saved. The listener is told before the flag is written.
                        if (data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (ringSettingListener != null) {
                                ringSettingListener.onResult(1);
                            }
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        } else {
                            if (ringSettingListener != null) {
                                ringSettingListener.onResult(2);
                            }
                        }
                        return;
                    }
                }
                if (ringSettingListener != null) {
                    ringSettingListener.onResult(0);
                }
            }
        }, new HttpClient.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                if (ringSettingListener != null) {
                    ringSettingListener.onResult(0);
                }
            }
        });
    }

    /**
     * 检测是否存在 Hook 框架
     */
    private static boolean isHookFrameworkPresent() {
        try {
            // 通过异常堆栈检查调用链中是否存在可疑的类和方法
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            // The throw-and-catch produces a stack trace of the current call chain, which is
            // scanned from the innermost frame outward.
            int suspiciousCount = 0;
            for (StackTraceElement element : ex.getStackTrace()) {
                // Counts frames of one class across the whole trace; the second occurrence is
                // enough to report a hook.
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    suspiciousCount++;
                    if (suspiciousCount == 2) {
                        return true;
                    }
                }
                // Each of the next three tests needs both the class and the method name of a
                // single frame to match.
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Tells system apps apart so getAccessibilityServices can skip services supplied by the system
     * image or by updates to it.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            // 获取 PackageInfo, flag=0 表示获取普通信息
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
            // FLAG_SYSTEM has value 1, so masking gives 0 or 1 and the comparison with 1 tests
            // that bit; any lookup failure gives false.
            ApplicationInfo appInfo = pkgInfo.applicationInfo;
            // 判断是否为系统应用：
            // FLAG_SYSTEM: 应用程序位于系统映像中
            // FLAG_UPDATED_SYSTEM_APP: 应用程序是更新过的系统应用程序
            return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1 ||
                    (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * 执行风控上报
     * 检查 MMKV 中是否已有结果，若无则提交到服务器
     */
    @Override
    public void reportDeviceInfo(final boolean showWarning, final String actionType, final String customMsg) {
        MMKV kv = MMKV.defaultMMKV();
        // Once a true flag is stored, no payload is built or sent; a warning is shown only when
        // showWarning is set.
        if (kv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (showWarning) {
                RiskDialogs.showRiskWarning(AdSdkManager.getInstance().getContext());
            }
            return;
        }

        final Context context = AdSdkManager.getInstance().getContext();
        JSONObject payload = new JSONObject();
        try {
            // Null identifiers are replaced with empty strings so each field is always present in
            // the payload.
            String imei = StringUtils2.getImei(context);
            if (imei == null) {
                imei = "";
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);

            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);

            String serial = StringUtils2.getSerialNo(context);
            if (serial == null) {
                serial = "";
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serial);

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);

            String fingerprint = Build.FINGERPRINT;
            if (fingerprint == null) {
                fingerprint = "";
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fingerprint);
            // The combined hash comes from getDeviceFingerprint, which returns an existing stored
            // hash before using these arguments.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getDeviceFingerprint(imei, serial, oaid, Build.FINGERPRINT));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionType);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), customMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The limited path is used only for three specific action types and only when the
        // indicator's limit is positive.
        RiskIndicator indicator = getRiskIndicator();
        if (indicator != null && indicator.getLimit() > 0) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionType)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionType)) {
                // The first two action types and the third take the same limited path with the
                // same arguments.
                submitRiskReportWithLimit(payload, showWarning, actionType, customMsg, indicator.getLimit());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionType)) {
                submitRiskReportWithLimit(payload, showWarning, actionType, customMsg, indicator.getLimit());
            } else {
                submitRiskReport(payload, showWarning, actionType, customMsg);
            }
        } else {
            // Without an indicator, or with a limit of 0 or less, every action type is submitted
            // directly.
            submitRiskReport(payload, showWarning, actionType, customMsg);
        }
    }

    /**
     * 读取已缓存的风控结果，需要时延迟显示风险提示
     *
     * @param shouldExit 是否显示风险提示
     * @return 缓存的风控结果
     */
    @Override
    public boolean checkAndShowExit(boolean shouldExit) {
        // Reads the stored flag with a default of false; the dialog is queued only when the flag
        // is set and the caller asked for it.
        MMKV kv = MMKV.defaultMMKV();
        boolean result = kv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (result && shouldExit) {
            // Waits 2000 ms on the main looper before showing the warning; the stored result is
            // returned at once.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskDialogs.showRiskWarning(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return result;
    }

    /**
     * 初始化安全设备 SDK，校验结果为 1 时显示悬浮窗引导
     */
    @Override
    public void verifyDevice(final Context context, String accessKey) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }

        initSecurityDevice(context, accessKey, new RingSettingListener() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    RiskDialogs.showOverlayGuide(context);
                }
            }
        });
    }

    /**
     * Reports whether today's flag was set by a daily-limit reply and, if so, queues the notice
     * dialog two seconds later on the main thread.
     */
    @Override
    public boolean isTodayShown() {
        // 检查今天的 Key 是否存在
        String today = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US)
                .format(Long.valueOf(System.currentTimeMillis()));
        MMKV kv = MMKV.defaultMMKV();
        // The key is a prefix plus today's date in the same Locale.US pattern the writers use, so
        // a flag from an earlier day reads as false.
        boolean result = kv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + today);
        if (result) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskDialogs.showNotice(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return result;
    }

    /**
     * 检查是否达到开屏广告日限制
     *
     * @return true 如果达到限制
     */
    @Override
    public boolean isSplashLimitReached() {
        // A missing indicator or a splash limit of 0 means no limit.
        RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        // Counts only splash events between local midnight and 23:59:59.999 today.
        String[] range = getTodayRange();
        long count = AdStatsTracker.getInstance().countSplashBetween(range[0], range[1]);
        // Example: a limit of 10 with 10 recorded splash events today gives true; 9 gives false.
        return count >= indicator.getSplashLimit();
    }

    /**
     * 检查是否达到信息流广告日限制
     *
     * @return true 如果达到限制
     */
    @Override
    public boolean isFeedLimitReached() {
        // Same rule as the splash check, using the feed limit and feed counter; a feed limit of 0
        // turns it off.
        RiskIndicator indicator = getRiskIndicator();
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long count = AdStatsTracker.getInstance().countFeedBetween(range[0], range[1]);
        return count >= indicator.getFeedLimit();
    }

    /**
     * 启动定时风控指标检查
     * 3 秒后获取配置，检测风控结果并上报每日限制
     */
    @Override
    public void scheduleRiskCheck() {
        // Returns at once when a check is already queued or in flight, or in debug mode.
        if (checkPending || AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        checkPending = true;

        // The task runs on the main thread, so the identifier reads and MMKV access below happen
        // there before the request is sent.
        Runnable riskTask = new Runnable() {
            @Override
            public void run() {
                RiskIndicator indicator = getRiskIndicator();
                if (indicator == null) {
                    // The flag is cleared here because this path returns before any request could
                    // clear it.
                    checkPending = false;
                    return;
                }

                Context context = AdSdkManager.getInstance().getContext();
                String imei = StringUtils2.getImei(context);
                if (imei == null) {
                    imei = "";
                }
                String serial = StringUtils2.getSerialNo(context);
                if (serial == null) {
                    serial = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) {
                    fingerprint = "";
                }

                // Uses the same stored-or-computed device hash as reportDeviceInfo.
                String deviceHash = getDeviceFingerprint(imei, serial, oaid, fingerprint);

                final JSONObject payload = new JSONObject();
                try {
                    // The payload carries the device hash and the indicator's immediate-exit
                    // setting; reportDailyLimit later reuses it unchanged.
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHash);
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ApiRequester.getInstance().sendRequest(
                        null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        payload,
                        new HttpClient.ResponseListener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Cleared before the reply is read, so a new check can be
                                // scheduled even while the exit dialog is showing.
                                checkPending = false;
                                if (response != null) {
                                    JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (data != null) {
                                        // optBoolean gives false when the field is absent, which
                                        // stores false and goes on to the daily check.
                                        boolean shouldExit = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        if (shouldExit) {
                                            // A true answer is saved and the exit dialog is shown,
                                            // and the daily check is skipped.
                                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                            RiskDialogs.showExitDialog(AdSdkManager.getInstance().getContext());
                                            return;
                                        } else {
                                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                        }
                                    }
                                }
                                // Also reached when the response or its data is null, so the daily
                                // check still runs.
                                reportDailyLimit(payload);
                            }
                        },
                        new HttpClient.ErrorListener() {
                            @Override
                            public void onError(RequestError error) {
                                checkPending = false;
                                // A failed risk request still runs the daily check, then logs the
                                // error.
                                reportDailyLimit(payload);
                                postErrorLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                            }
                        }
                );
            }
        };
        // The first check starts three seconds after scheduling.
        mainHandler.postDelayed(riskTask, 3000L);
    }

    /**
     * 初始化安全设备 SDK，成功后延迟上报设备环境信息
     */
    @Override
    public void initSecurityDevice(Context context, String accessKey, RingSettingListener ringSettingListener) {
        // A null context or debug mode returns without calling the listener at all.
        if (context == null || AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        // An empty access key reports 0 so the caller is not left waiting.
        if (TextUtils.isEmpty(accessKey)) {
            if (ringSettingListener != null) {
                ringSettingListener.onResult(0);
            }
            return;
        }
        final Context applicationContext = context.getApplicationContext();
        MMKV kv = MMKV.defaultMMKV();
        // decodeInt gives 0 when the key is absent, so only a stored 1 skips initialisation.
        int status = kv.decodeInt(SECURITY_INIT_KEY);
        if (status == 1) {
            if (ringSettingListener != null) {
                ringSettingListener.onResult(status);
            }
            return;
        }
        // The security SDK is initialised with the application context, while the later report
        // uses the context passed in.
        SecurityDevice.getInstance().init(applicationContext, accessKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int result) {
                // 10000 表示初始化成功
                if (result == 10000) {
                    // After a successful init, reporting waits 2000 ms on the main looper and then
                    // starts its own worker thread.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reportRiskInfoAsync(context, ringSettingListener);
                        }
                    }, 2000);
                    return;
                }
                // Any other init result reports 0 and sends nothing.
                if (ringSettingListener != null) {
                    ringSettingListener.onResult(0);
                }
            }
        });
    }

    /**
     * 采集设备环境信息
     */
    public EnvironmentInfo collectDeviceInfo(Context context) {
        // Runs every check one after another on the calling thread; each helper catches its own
        // failures and falls back to false or null.
        EnvironmentInfo environmentInfo = new EnvironmentInfo();
        environmentInfo.setMd5(AppInfoUtil.getMd5(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        environmentInfo.setOsVersion(Build.VERSION.SDK_INT);
        environmentInfo.setHook(isHookFrameworkPresent());
        environmentInfo.setRoot(isRooted());
        environmentInfo.setCharging(isCharging(context));
        environmentInfo.setUsbDebug(isUsbDebugEnabled(context));
        environmentInfo.setWifi(isWifiConnected(context));
        environmentInfo.setSimulator(isEmulator(context));
        environmentInfo.setAccessibility(isAccessibilityEnabled(context));
        // getAccessibilityServices may return null on failure, and that null is stored as is.
        environmentInfo.setAccessibilityServices(getAccessibilityServices(context));
        // Run last; it only sets its fields when the class loads, and otherwise leaves them at
        // their defaults.
        collectXposedInfo(environmentInfo);
        return environmentInfo;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static void traceStep(double value, long seed, boolean flag) {
    }

    public static long traceValue(float value, long seed, String baseline) {
        return 5732463184190677703L;
    }

    public static boolean traceFlag(float value) {
        return false;
    }
}
