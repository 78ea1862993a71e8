/*
 * Schedules and shows the check-in and newcomer-reward prompts for a logged-in user, based on a
 * check-in setting fetched from the server. attach and showFeed load that setting and cache it in
 * configLiveData. They then open a reward screen, a withdraw popup, a check-in dialog or a video
 * feed, or they arm an alarm. Alarms start NewcomerService, which calls back into refreshNewcomer
 * or checkIn on the singleton. Pending deadlines are kept in checkInAlarmTime and
 * newcomerAlarmTime, so alarms are cancelled when the process goes to the background and are
 * re-armed or fired when it returns.
 */
package com.app.checkin.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenrobex.feature.activity.CheckInPopup;
import com.app.newcomer.ui.dialog.CheckInDialog;
import com.zenrobex.feature.activity.NewcomerRewardActivity;
import com.app.checkin.service.NewcomerService;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.config2.CheckinConfig;
import app.plugin.RequestPlugin;
import app.plugin.ServiceManager;

import app.util3.DateUtils2;
import app.util3.FileUtils2;
import app.util3.HttpRequest;
import app.util3.PendingIntentUtils;
import app.util3.ToastUtil;

import callback.InteractionAd;

import app.withdraw.DayWithdrawManager;

import setting.RingSettingListener;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckInManager {

    /**
     * Created eagerly; every caller, NewcomerService included, shares this one instance and its
     * state.
     */
    private static CheckInManager instance = new CheckInManager();
    private final String tag = getClass().getSimpleName();
    /**
     * Holds the last setting that parsed successfully; a failed or empty response leaves the
     * previous value in place.
     */
    private MutableLiveData<CheckinConfig> configLiveData = new MutableLiveData<>();
    /**
     * Minimum delay for check-in alarms and the fixed newcomer delay: 10 * 60 * 1000 = 600000 ms,
     * ten minutes.
     */
    private long checkInInterval = 10 * 60 * 1000;

    private CheckInManager() {

    }

    /**
     * Returns null without a live activity, and the schedule and cancel helpers treat null as a
     * no-op. The request code differs from the newcomer intent's, so the two alarms don't replace
     * each other. cancelAlarm finds this alarm by rebuilding an equal PendingIntent.
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(currentActivity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtils.getServicePendingIntent(currentActivity, 0x12, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(currentActivity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentUtils.getServicePendingIntent(currentActivity, 0x11, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * alarmTime is an elapsed-realtime deadline to match ELAPSED_REALTIME, which does not wake the
     * device. From Android 12 an exact alarm without the permission throws, so the code falls back
     * to an inexact set that may fire late.
     */
    private void scheduleAlarm(long alarmTime, PendingIntent pendingIntent) {
        if (isActivityGone()) return;
        if (pendingIntent == null) return;
        String alarmDesc = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtils2.formatDuration(alarmTime / 1000);
        AlarmManager alarmMgr = (AlarmManager) currentActivity.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmMgr.canScheduleExactAlarms()) {
            alarmMgr.set(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        } else {
            alarmMgr.setExact(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone()) return;
        if (pendingIntent == null) return;
        AlarmManager alarmMgr = (AlarmManager) currentActivity.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(pendingIntent);
    }

    public static CheckInManager getInstance() {
        return instance;
    }

    /**
     * Elapsed-realtime deadlines of the pending alarms; 0 means none is pending, and a past value
     * means the alarm is due.
     */
    private long checkInAlarmTime, newcomerAlarmTime;
    private Activity currentActivity;
    /**
     * popupShowing is set by showPopup and nothing in this class clears it, so the entry popup
     * shows at most once per process. needsReschedule records that a newcomer alarm was cancelled
     * for the popup and must be re-armed by showCheckIn.
     */
    private boolean popupShowing, needsReschedule;

    /**
     * Zeroing newcomerAlarmTime makes attach treat the newcomer reward as due, so the reward
     * screen opens again if the setting still enables it.
     */
    public void refresh(InteractionAd<CheckinConfig> callback) {
        newcomerAlarmTime = 0;
        attach(currentActivity, callback);

    }

    private LifecycleObserver backgroundObserver;

    /**
     * When logged out it only reports null. The foreground observer is registered once and kept
     * for later calls. The setting then picks one outcome, in order: the newcomer reward screen,
     * the entry popup, or the check-in timer. The callback always receives the result, null
     * included.
     */
    public void attach(Activity activity, InteractionAd<CheckinConfig> callback) {
        if (!ServiceManager.getUserPlugin().isLoggedIn()) {
            if (callback != null) callback.onResult(null);
            return;
        }
        currentActivity = activity;
        if (backgroundObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(backgroundObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // provider marks that the newcomer refresh ran; a check-in that fell due at
                    // the same time is then dropped instead of being shown alongside it.
                    boolean provider = false;
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            provider = true;
                            refreshNewcomer();
                        } else {
                            scheduleAlarm(newcomerAlarmTime, buildNewcomerIntent());
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            if (!provider) {
                                checkIn();
                            } else {
                                checkInAlarmTime = 0;
                            }
                        } else {
                            scheduleAlarm(checkInAlarmTime, buildCheckInIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }
            });
        }
        loadCheckInSetting(result -> {
            if (result != null) {
                // While a newcomer deadline is still ahead, the reward screen waits for that
                // alarm.
                if (result.isFirstStatusDone() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                    Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                } else if (result.getNpWithdraw() > 0 && !popupShowing) {
                    showPopup(activity);
                } else if (!consumeFirstUnShow(result.isFirstStatusDone(), result.unShowAfterNp)) {
                    if (result.checkinIsOpen && result.isAutoEjectWindow) {
                        // While a check-in alarm is pending, setup is skipped, so repeated attach
                        // calls don't push the deadline back.
                        if (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            if (result.checkinRemain > 0) {
                                long countdown = result.checkinCountdown;
                                if (countdown <= 0) {
                                    if (isDefaultSource()) {
                                        CheckInDialog.start(activity, true);
                                    } else {
                                        CheckInPopup.show(activity, true);
                                    }
                                } else {
                                    String.format("%d秒后自动打开签到弹窗", countdown);
                                    // For example, checkinCountdown 30 sets the deadline 30000 ms
                                    // ahead; the 1000L keeps the product in long.
                                    checkInAlarmTime = SystemClock.elapsedRealtime() + result.checkinCountdown * 1000L;
                                    scheduleAlarm(checkInAlarmTime, buildCheckInIntent());
                                }
                            } else {
                                scheduleNextCheckIn();
                            }
                        }
                    }
                }

            }
            if (callback != null) callback.onResult(result);
        });
    }

    /**
     * 1 after openFromNewcomer, 2 after openFromCheckIn, 0 before either; only 2 selects
     * CheckInPopup over CheckInDialog.
     */
    private short entrySource;

    public void scheduleNewcomer() {
        newcomerAlarmTime = SystemClock.elapsedRealtime() + checkInInterval;
        scheduleAlarm(newcomerAlarmTime, buildNewcomerIntent());
    }

    public void refreshNewcomer() {
        refresh(null);
    }

    /**
     * The deadline is cleared first so later calls see no pending check-in. Only a setting that
     * explicitly disables check-in blocks the dialog; with no setting loaded, the dialog still
     * shows.
     */
    public void checkIn() {
        checkInAlarmTime = 0;

        CheckinConfig config = getCheckInConfig();
        if (config != null && !config.checkinIsOpen) {
            ToastUtil.showToast("暂不支持签到功能");
            return;
        }
        if (isDefaultSource()) {
            CheckInDialog.start(currentActivity, false);
        } else {
            CheckInPopup.show(currentActivity, false);
        }
    }

    public boolean isDefaultSource() {
        return entrySource != 2;
    }

    /**
     * Stops the foreground and background alarm handling and cancels both alarms; the deadline
     * fields keep their values.
     */
    public void cancelAll() {
        if (backgroundObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(backgroundObserver);
            backgroundObserver = null;
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    public boolean isActivityGone() {
        return currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed();
    }

    public CheckinConfig getCheckInConfig() {
        return configLiveData.getValue();
    }

    /**
     * A logged-out user gets null at once, with no request sent. On success the body is parsed and
     * cached. An error or an unparsable body gives the callback null and leaves the cache
     * unchanged.
     */
    public void loadCheckInSetting(final InteractionAd<CheckinConfig> callback) {
        if (!ServiceManager.getUserPlugin().isLoggedIn()) {
            if (callback != null) callback.onResult(null);
            return;
        }
        String baseUrl = ServiceManager.getAdPlugin().getChannel();
        HttpRequest.postTo(baseUrl, "Home/GetCheckinSetting").send(new RequestPlugin.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                CheckinConfig config = response == null ? null : QfqStringUtil.fromJson(response.toString(), CheckinConfig.class);
                if (config != null) {
                    // LiveData.setValue is only allowed on the main thread, so other threads post
                    // the value, which is applied later.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        configLiveData.setValue(config);
                    } else {
                        configLiveData.postValue(config);
                    }
                }
                if (callback != null) callback.onResult(config);
            }

            @Override
            public void onError(String msg) {
                if (callback != null) callback.onResult(null);
            }
        });
    }

    /**
     * Always cancels the current alarm and clears the deadline, and re-arms only when the timer is
     * enabled. The delay is checkinCountdown with a ten-minute floor: 120 s gives 600000 ms, and
     * 900 s gives 900000 ms.
     */
    public void scheduleNextCheckIn() {
        CheckinConfig config = getCheckInConfig();
        cancelAlarm(buildCheckInIntent());

        checkInAlarmTime = 0;
        if (config == null || !config.isAutoEjectWindow) return;
        long interval = config.checkinCountdown * 1000L;
        if (interval < checkInInterval) interval = checkInInterval;

        // With fewer than seven kept days and no check-in left today, the alarm waits at least
        // until DateUtils2.getEndOfDayMillis(). If that is three hours away, 10800000 ms beats
        // 600000 ms. If neither branch applies, no alarm is armed.
        if (config.checkinKeepDays < 7 && config.checkinRemain <= 0) {
            long next = DateUtils2.getEndOfDayMillis() - System.currentTimeMillis();
            if (next > interval) interval = next;
            checkInAlarmTime = SystemClock.elapsedRealtime() + interval;
            scheduleAlarm(checkInAlarmTime, buildCheckInIntent());
        } else if (config.checkinRemain > 0) {
            checkInAlarmTime = SystemClock.elapsedRealtime() + interval;
            scheduleAlarm(checkInAlarmTime, buildCheckInIntent());
        }
    }

    /**
     * Acts only when no check-in alarm is pending and a setting is cached. fromDynamicPopup opens
     * a video feed instead of the dialog.
     */
    public void showCheckIn(final Activity activity, boolean fromDynamicPopup) {
        CheckinConfig config = getCheckInConfig();
        if (checkInAlarmTime == 0 && config != null) {
            if (consumeFirstUnShow(config.isFirstStatusDone(), config.unShowAfterNp)) return;

            checkInAlarmTime = 0;
            cancelAlarm(buildCheckInIntent());
            if (config.isCheckinAvailable()) {
                if (fromDynamicPopup) {
                    ServiceManager.getConfigPlugin().requestConfig(feedConfig -> {
                        if (feedConfig != null && feedConfig.optBoolean("isNativefeed")) {
                            ServiceManager.getVideoPlugin().stopVideo(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getVideoPlugin().showVideo(activity, "checkin_newfeed");
                        }
                    });
                    // checkInInterval / 3 is 200000 ms, so the check-in alarm fires about three
                    // minutes twenty seconds after the feed opens.
                    checkInAlarmTime = SystemClock.elapsedRealtime() + checkInInterval / 3;
                    scheduleAlarm(checkInAlarmTime, buildCheckInIntent());
                } else {
                    if (isDefaultSource()) {
                        CheckInDialog.start(activity, false);
                    } else {
                        CheckInPopup.show(activity, false);
                    }
                }
            } else {
                //执行下个类型任务
                scheduleNextCheckIn();
            }

            //继续执行之前的任务
            if (needsReschedule) {
                // Restores the newcomer alarm that rescheduleNewcomer cancelled for the popup,
                // with a fresh ten-minute delay.
                needsReschedule = false;
                scheduleNewcomer();
            }
        }
    }

    /**
     * unShowAfterNp is passed on as fromDynamicPopup, so that flag decides between the feed and
     * the dialog.
     */
    public void showPopupOrCheckIn(Activity activity) {
        CheckinConfig config = getCheckInConfig();
        if (!popupShowing && config != null && config.getNpWithdraw() > 0) {
            showPopup(activity);
            // The popup pauses a pending newcomer alarm; showCheckIn, reached through
            // onPopupResult, can re-arm it.
            rescheduleNewcomer();
        } else {
            showCheckIn(activity, config != null ? config.unShowAfterNp : false);
        }
    }

    public void openFromNewcomer(Activity activity) {
        showFeed(activity, (short) 1);
    }

    public void openFromCheckIn(Activity activity) {
        showFeed(activity, (short) 2);
    }

    public void showPopup(Activity activity) {
        popupShowing = true;
        DayWithdrawManager.getInstance().requestWithdraw(activity, (success, code, msg) -> onPopupResult(activity, success, code, msg));
    }

    /**
     * success, code and msg are not read; whatever the withdraw outcome, the check-in step
     * follows.
     */
    private void onPopupResult(Activity activity, boolean success, int code, String msg) {
        CheckinConfig config = getInstance().getCheckInConfig();
        showCheckIn(activity, config != null && config.unShowAfterNp);
    }

    /**
     * Returns true only the first time the newcomer reward is off and unShowAfterNp is on. The
     * persisted flag makes later calls return false. That first time, it also detaches the
     * foreground observer, so pending alarms are neither re-armed nor fired.
     */
    private boolean consumeFirstUnShow(boolean newcomerEnable, boolean unShowAfterNp) {
        //首次打开不处理
        if (!newcomerEnable && unShowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (backgroundObserver != null) ProcessLifecycleOwner.get().getLifecycle().removeObserver(backgroundObserver);
            return true;
        }
        return false;
    }

    /**
     * Acts only when a newcomer alarm is pending; a zero deadline leaves needsReschedule
     * unchanged.
     */
    private void rescheduleNewcomer() {
        //取消新人奖励定时任务
        if (newcomerAlarmTime > 0) {
            needsReschedule = true;
            newcomerAlarmTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    private RingSettingListener adRule;

    /**
     * Source and activity are stored before the request so the alarm helpers and isDefaultSource
     * work afterwards. A newcomer-enabled setting opens the np feed. Otherwise, an open check-in
     * with one left (checkinRemain) opens the check-in feed, and any other setting opens nothing.
     */
    private void showFeed(final Activity activity, short newEntrySource) {
        entrySource = newEntrySource;
        currentActivity = activity;
        if (ServiceManager.getUserPlugin().isLoggedIn()) {
            loadCheckInSetting(checkinConfig -> {
                if (checkinConfig != null) {
                    if (checkinConfig.isFirstStatusDone()) {
                        ServiceManager.getConfigPlugin().requestConfig(config -> {
                            if (config != null && config.optBoolean("isNativefeed")) {
                                ServiceManager.getVideoPlugin().stopVideo(activity, "np_nativefeed");
                            } else {
                                ServiceManager.getVideoPlugin().showVideo(activity, "np_newfeed");
                            }
                        });
                    } else if (checkinConfig.checkinIsOpen && checkinConfig.checkinRemain > 0) {
                        ServiceManager.getConfigPlugin().requestConfig(config -> {
                            if (config != null && config.optBoolean("isNativefeed")) {
                                ServiceManager.getVideoPlugin().stopVideo(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getVideoPlugin().showVideo(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Parsed from a bundled asset on the first call and then cached. Without an activity, the
     * application context reads the asset. An unparsable asset yields a default instance, so the
     * result is never null.
     */
    public RingSettingListener getAdRule() {
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(FileUtils2.readAssetAsString(currentActivity == null ? Utils.getApp() : currentActivity, "newcomer_ad_rule.json"), RingSettingListener.class);
            if (adRule == null) adRule = new RingSettingListener();
        }
        return adRule;
    }
}
