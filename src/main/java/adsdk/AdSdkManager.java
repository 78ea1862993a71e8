/*
 * Starts several Android ad SDKs from an ad configuration fetched from a server, and tells
 * registered AdListeners whether startup succeeded. init stores the Application and account
 * settings, then ServerTimeSync triggers an OAID fetch. When the OAID arrives,
 * EventTracker.showSplash runs markInitialized, which sets the shared flag and reports device info
 * to request the configuration. A good response is kept in fields, PrefsHelper and MMKV, after
 * which startAdFlow sets up either the mediation SDK or each platform SDK, and a 30-minute timer
 * refreshes the configuration. Success and failure both end in a single default request that can
 * open AnnouncementActivity.
 */
package adsdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdConfigHolder;
import ad.reward.sdk.core.model.ConfigResponse;
import ad.reward.model.MatchResponse;
import app.analytics.event.DeviceInfo;
import ad.reward.sdk.core.network.error.RequestError;
import app.ads.view.LoadingStatusViewFactory;
import ad.reward.sdk.core.device.OaidStore;
import ad.popup.AnnouncementActivity;

import app.util.AdSelector;
import util.CommonUtils;
import app.util.ExpiryStore;
import util.Logger;
import app.util.OaidHelper;
import app.util.ParamEncoder;
import app.util.PrefsHelper;
import app.util.RepeatingTimer;

import web.WebClientBase;

import loader.RequestQueueFactory;
import ads.loader.ServerTimeSync;

import session.AdSession;

import app.EventTracker;

import ByteStrings.StringDecoder;

import ads.AccountInfo;

import reward.RewardAdManager;

import app.MatchCallback;

import stats.AdStatsTracker;

import app.api.ApiRequester;

import ads.AdListener;

import reward.RewardCallback;

import item.RewardItem2;

import request.AdRequest;

public class AdSdkManager {
   /**
    * Volatile, so the double-checked locking in getInstance never hands out a half-built instance.
    */
   private static volatile AdSdkManager instance = null;
   /**
    * Listeners are one-shot: dispatchToListeners drops each listener right after calling it.
    */
   private final List<AdListener> listeners = new ArrayList<>();
   private final Handler mainHandler = new Handler(Looper.getMainLooper());
   public AccountInfo settings;
   /**
    * Static flag returned by both getSdkInitialized and getInitFlag. markInitialized sets it to
    * true, and registerListener sets it from whether a config is already loaded.
    */
   private static AtomicBoolean sdkInitialized = new AtomicBoolean(false);
   /**
    * Set by loadSplashAd when it starts a reward ad load; until then getBiddingInfo returns null.
    */
   private boolean biddingStarted;
   private Application application;
   /**
    * Guards initSdk, so a second init call only adds the listener and restarts the OAID chain.
    */
   private boolean initialized = false;
   private ConfigResponse remoteConfig;
   /**
    * Makes requestAdConfig run at most once per instance, whichever config path reaches it first.
    */
   private boolean settingsRequested = false;
   /**
    * Null until the first response with status 0, then replaced by each later good response.
    */
   private AdConfigHolder.AdConfigModel adConfig;
   /**
    * Held by registerCallback until reportAdEvent fires it once and clears it.
    */
   private WebClientBase pendingCallback;
   /**
    * The first timer tick is skipped, so the periodic refresh only sends a report from the second
    * tick on.
    */
   private boolean firstRun = true;
   private OaidHelper oaidProvider;
   private RepeatingTimer refreshTimer;
   private String cachedUserId;
   private String cachedValue;
   private String cachedDeviceId;
   private String rawConfigJson;

   public AdSdkManager() {
   }

   /**
    * Double-checked locking: the lock is taken only while the instance is still null.
    */
   public static AdSdkManager getInstance() {
      if (instance == null) {
         synchronized (AdSdkManager.class) {
            if (instance == null) {
               instance = new AdSdkManager();
            }
         }
      }
      return instance;
   }

   public static AtomicBoolean getSdkInitialized() {
      return sdkInitialized;
   }

   /** The same flag, as the account service asks for it. */
   public AtomicBoolean getInitFlag() {
      return sdkInitialized;
   }

   /**
    * The order matters: initSdk must set application and oaidProvider before scheduleOaidFetch,
    * because fetchOaid and onOaidReady use both.
    */
   public void init(Application application, AccountInfo settingsParam, AdListener adListener) {
      if (!initialized) {
         initSdk(application, settingsParam);
      }
      addListener(adListener);
      scheduleOaidFetch();
   }

   /**
    * 初始化广告SDK 必要的依赖
    */
   public void initSdk(Application application, AccountInfo account) {
      // MMKV.initialize must run before any MMKV.defaultMMKV() call made later in this class.
      if (initialized) {
         return;
      }
      this.application = application;
      this.settings = account;
      this.oaidProvider = new OaidHelper();
      MMKV.initialize(application);
      AdStatsTracker.getInstance().init(this.application);
      initialized = true;
   }

   /**
    * Synchronized and de-duplicated, so the same listener gets at most one result per dispatch.
    */
   private synchronized void addListener(AdListener adListener) {
      if (adListener == null) {
         return;
      }
      if (!listeners.contains(adListener)) {
         listeners.add(adListener);
      }
   }

   private void scheduleOaidFetch() {
      // ServerTimeSync.init gets fetchOaid as its callback, which starts the chain fetchOaid →
      // onOaidReady → markInitialized → requestOaidConfig.
      ServerTimeSync.init(application, this::fetchOaid);
   }

   private void fetchOaid() {
      oaidProvider.fetchOaid(application, this::onOaidReady);  // 拉取 oaid
   }

   private void onOaidReady(String oaid) {
      // Passes the debug flag and session key from settings. The completion runs markInitialized,
      // which starts the config request.
      EventTracker.showSplash(application, settings.isVerified(), settings.getSessionKey(), () -> markInitialized());
   }

   /**
    * 参数为true时重新请求配置
    */
   public void requestConfigRefresh(boolean call) {
      // With false nothing happens. With true, the current OAID is reported and the reply goes to
      // handleRefreshedConfig, while errors are dropped.
      if (!call) {
         return;
      }
      DeviceInfo deviceInfo = new DeviceInfo();
      if (!CommonUtils.isBlank(getOaid())) {
         deviceInfo.setOaid(getOaid());
      }
      ApiRequester.getInstance().reportDeviceInfo(deviceInfo, this::handleRefreshedConfig, error -> {
      });
   }

   /**
    * 从本地MMKV读出
    */
   public String getCachedUserId() {
      // Read lazily from MMKV. A blank result is not cached, so the next call reads again.
      if (CommonUtils.isBlank(cachedUserId)) {
         cachedUserId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return cachedUserId;
   }

   /**
    * 获取当前广告配置的appId
    */
   public String getAppId() {
      // Uses a positive config appId as text. For example, with getAppId() returning 0 or no
      // config loaded yet, the session key from settings is returned instead.
      if (adConfig != null && adConfig.getAppId() > 0) {
         return adConfig.getAppId() + "";
      }
      return getFallbackAppId();
   }

   /**
    * 获取远程配置的id
    */
   public String getRemoteConfigId() {
      // Null when no remote config is set or its model id is blank.
      if (remoteConfig != null && !CommonUtils.isBlank(remoteConfig.getModel().getId())) {
         return remoteConfig.getModel().getId();
      }
      return null;
   }

   /**
    * 获取配置通道
    *
    * @return String
    */
   public String getConfigChannel() {
      // Returns the settings' avatar URL value when it is not blank, otherwise null.
      return settings != null && !CommonUtils.isBlank(settings.getAvatarUrl()) ? settings.getAvatarUrl() : null;
   }

   /**
    * 获取渠道，优先使用广告配置中的渠道
    */
   public String getChannel() {
      // For example, with a config channel of "" or no config loaded, the result falls back to
      // getConfigChannel.
      return adConfig != null && !CommonUtils.isBlank(adConfig.getChannel()) ? adConfig.getChannel() : getConfigChannel();
   }

   public String getFallbackAppId() {
      return settings != null && !CommonUtils.isBlank(settings.getSessionKey()) ? settings.getSessionKey() : null;
   }

   public void requestOaidConfig(String oaid) {
      DeviceInfo deviceInfo = new DeviceInfo();
      if (!CommonUtils.isBlank(oaid)) {
         deviceInfo.setOaid(oaid);
      }
      // OaidStore is initialized before the device report whose reply goes to
      // handleConfigResponse.
      OaidStore.getInstance().init(application);
      ApiRequester.getInstance().reportDeviceInfo(deviceInfo, this::handleConfigResponse, error -> handleConfigError(error));
   }

   /**
    * A response counts as good only when it parses, has a model and has status 0. Anything else is
    * reported back to the server and sent to listeners as a failure.
    */
   private void handleConfigResponse(JSONObject response) {
      AdConfigHolder holder = ParamEncoder.fromJson(response.toString(), AdConfigHolder.class);
      if (holder != null && holder.getModel() != null && holder.getStatus() == 0) {
         rawConfigJson = response.toString();
         adConfig = holder.getModel();
         // Stores the turn and adTurn values as ints under PrefsHelper keys.
         PrefsHelper.setInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), holder.getModel().getTurn());
         PrefsHelper.setInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), holder.getModel().getAdTurn());
         saveAdPopConfirm(holder.getModel().getAdPopConfirm());
         // Keeps the raw response in MMKV as well as in rawConfigJson.
         MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
         ExpiryStore.saveConfig(holder.getModel());
         // Ad setup starts before session registration, event tracking, the refresh timer and the
         // request queue are set up.
         startAdFlow();
         AdSession.register(new LoadingStatusViewFactory());
         EventTracker.init();
         startRefreshTimer();
         RequestQueueFactory.getInstance().init(application);
      } else {
         try {
            JSONObject errorFrame = new JSONObject();
            // Any exception while building or sending the error frame is swallowed, so the failure
            // still reaches the listeners.
            errorFrame.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorFrame.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
            ApiRequester.getInstance().sendToPath(StringDecoder.decode(new byte[]{}, new byte[]{}), errorFrame, null, null);
         } catch (Exception ignored) {
         }
         notifyListeners(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // Runs on both paths. The settingsRequested flag keeps it to a single request.
      requestAdConfig();
   }

   private void startRefreshTimer() {
      // Only one timer is ever created. 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes between
      // ticks.
      if (refreshTimer == null) {
         refreshTimer = new RepeatingTimer(new Handler(Looper.getMainLooper()));
         refreshTimer.schedule(this::onOaidTimerTick, 30 * 60 * 1000, true);
      }
   }

   private void onOaidTimerTick() {
      if (firstRun) {
         firstRun = false;
         return;
      }
      DeviceInfo deviceInfo = new DeviceInfo();
      if (!CommonUtils.isBlank(getOaid())) {
         deviceInfo.setOaid(getOaid());
      }
      ApiRequester.getInstance().reportDeviceInfo(deviceInfo, this::handleSettingsRefresh, error -> {
      });
   }

   /**
    * Reply to requestConfigRefresh. It stores the config like handleConfigResponse but skips the
    * popup setting, session registration and timer, then runs startAdFlow again. A bad response is
    * ignored.
    */
   private void handleRefreshedConfig(JSONObject response) {
      AdConfigHolder settingsResponse = ParamEncoder.fromJson(response.toString(), AdConfigHolder.class);
      if (settingsResponse != null && settingsResponse.getModel() != null && settingsResponse.getStatus() == 0) {
         rawConfigJson = response.toString();
         adConfig = settingsResponse.getModel();
         PrefsHelper.setInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), settingsResponse.getModel().getTurn());
         PrefsHelper.setInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), settingsResponse.getModel().getAdTurn());
         MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
         ExpiryStore.saveConfig(settingsResponse.getModel());
         startAdFlow();
      }
   }

   /**
    * Reply to the timer's report. It only updates the stored config and does not restart the ad
    * flow.
    */
   private void handleSettingsRefresh(JSONObject response) {
      AdConfigHolder settingsResponse = ParamEncoder.fromJson(response.toString(), AdConfigHolder.class);
      if (settingsResponse != null && settingsResponse.getModel() != null && settingsResponse.getStatus() == 0) {
         rawConfigJson = response.toString();
         adConfig = settingsResponse.getModel();
         PrefsHelper.setInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), settingsResponse.getModel().getTurn());
         PrefsHelper.setInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), settingsResponse.getModel().getAdTurn());
         MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
         ExpiryStore.saveConfig(settingsResponse.getModel());
      }
   }

   /**
    * Error path of requestOaidConfig. It reports the error, fails the listeners and still goes on
    * to requestAdConfig.
    */
   private void handleConfigError(RequestError error) {
      try {
         JSONObject errorPayload = new JSONObject();
         String errorMessage = error.getMessage();
         // 如果可以的话，尝试从网络响应中获取原始数据
         if (error.networkResponse != null) {
            // Includes the raw response bytes only when the error carries a network response.
            errorPayload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error.networkResponse.data);
         }
         errorPayload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
         ApiRequester.getInstance().sendToPath(StringDecoder.decode(new byte[]{}, new byte[]{}), errorPayload, null, null);
      } catch (Exception ignored) {
      }
      notifyListeners(false, error.getMessage());

      requestAdConfig();
   }

   private void saveAdPopConfirm(int adPopConfirm) {
      // Inverts the value. For example, adPopConfirm 2 stores 0, while 0 or any negative value
      // stores 1.
      int shouldDisablePopup = adPopConfirm > 0 ? 0 : 1;
      MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), shouldDisablePopup);
   }

   private void requestAdConfig() {
      if (settingsRequested) {
         return;
      }
      settingsRequested = true;
      ApiRequester.getInstance().sendDefaultRequest(this::launchTargetActivity);
   }

   /**
    * Expects a data object with an int and a string. If either is missing, an exception is thrown
    * and swallowed, so no activity is launched.
    */
   private void launchTargetActivity(JSONObject response) {
      if (response == null) {
         return;
      }
      try {
         JSONObject dataPayload = response.getJSONObject(StringDecoder.decode(new byte[]{90, 52, 83, 62, 91}, new byte[]{}));
         int redirectType = dataPayload.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
         String targetUrl = dataPayload.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

         Intent intent = new Intent(application, AnnouncementActivity.class);
         // NEW_TASK is needed because the activity is started from the Application context, not
         // from an Activity.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
         // Any non-zero redirect type is passed as true.
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), redirectType != 0);
         application.startActivity(intent);
      } catch (Throwable ignored) {
      }
   }

   private void initTouTiaoOnMain() {
      // TTAdSdk.init always runs on the main thread. From any other thread it is posted to the
      // main looper.
      if (Looper.getMainLooper() == Looper.myLooper()) {
         initTouTiaoSdk();
      } else {
         new Handler(Looper.getMainLooper()).post(this::initTouTiaoSdk);
      }
   }

   private void initGdt() {
      // The app id comes from AdSelector. If it is empty, the SDK is not initialized.
      String appId = AdSelector.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!ParamEncoder.isEmpty(appId)) {
         GDTAdSdk.init(application.getApplicationContext(), appId);
      }
   }

   private void initKuaishouSdk() {
      String appId = AdSelector.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!ParamEncoder.isEmpty(appId)) {
         KsAdSDK.init(application.getApplicationContext(),
               new SdkConfig.Builder()
                     .appId(appId)
                     .showNotification(true)
                     .build()
         );
      }
   }

   private void initTouTiaoSdk() {
      String appId = AdSelector.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!CommonUtils.isBlank(appId)) {
         // appName takes the settings' email value and debug takes isVerified. The download
         // network type arguments are passed as they stand.
         TTAdConfig config = new TTAdConfig.Builder()
               .appId(appId)
               .useTextureView(true)
               .appName(settings.getEmail())
               .titleBarTheme(1)
               .allowShowNotify(true)
               .debug(settings.isVerified())
               .directDownloadNetworkType(4, 3)
               .supportMultiProcess(true)
               .build();
         // All four checks return false, so the SDK is refused location, Wi-Fi state, phone state
         // and Android ID access.
         config.setCustomController(new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
               return false;
            }

            @Override
            public boolean isCanUseWifiState() {
               return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
               return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
               return false;
            }
         });

         // The init outcome goes to the listeners, with the SDK's message on failure.
         TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
               notifyListeners(true, null);
            }

            @Override
            public void fail(int code, String msg) {
               notifyListeners(false, msg);
            }
         });
      }
   }

   private void markInitialized() {
      // The flag is set before the config request goes out, so getInitFlag reports true while that
      // request is still pending.
      sdkInitialized.set(true);

      String oaid = getOaid();

      requestOaidConfig(oaid);
   }

   /**
    * Posts to the main handler, so listeners are always called on the main thread, whatever thread
    * reports the result.
    */
   private synchronized void notifyListeners(boolean success, String message) {
      mainHandler.post(() -> dispatchToListeners(success, message));
   }

   private void dispatchToListeners(boolean success, String message) {
      // Each listener is removed after its call, so a later notification reaches only listeners
      // added since then.
      if (listeners.size() > 0) {
         Iterator<AdListener> iterator = listeners.iterator();
         while (iterator.hasNext()) {
            AdListener listener = iterator.next();
            if (success) {
               listener.onSuccess();
            } else {
               listener.onFailure(message);
            }
            iterator.remove();
         }
      }
   }

   private void startAdFlow() {
      // For example, on API level 25, with isDomestic true and a config turn of 0, listeners are
      // told of success and no SDK is initialized.
      if (CommonUtils.getSdkInt() <= 25 &&
            CommonUtils.isDomestic() &&
            getInstance().getAdConfig() != null &&
            getInstance().getAdConfig().getTurn() == 0) {
         notifyListeners(true, null);
         return;
      }
      // Platform SDK setup runs first, then the conditional reward ad load.
      loadPlatformAds();
      loadSplashAd();
   }

   private void initThinkSdk(AdConfigHolder.AdConfigModel config, String appId, String licenseCode) {
      try {
         // Copies only the dimension entries with non-empty values. Exceptions are ignored, so
         // ATSDK.init still runs.
         Map<String, String> dimension = config.getDimension();
         if (dimension != null && !dimension.isEmpty()) {
            Map<String, String> customData = new HashMap<>();
            for (Map.Entry<String, String> entry : dimension.entrySet()) {
               if (!TextUtils.isEmpty(entry.getValue())) {
                  customData.put(entry.getKey(), entry.getValue());
               }
            }
            if (customData.size() > 0) {
               ATSDK.initCustomMap(customData);
            }
         }
      } catch (Exception ignored) {
      }
      ATSDK.integrationChecking(application);
      ATSDK.init(application, appId, licenseCode);
   }

   private void loadPlatformAds() {
      AdConfigHolder.AdConfigModel config = getAdConfig();
      // No config means failure. A config with an empty platform list counts as success without
      // any SDK setup.
      if (config == null) {
         notifyListeners(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
         return;
      }
      List<AdConfigHolder.PlatformBean> adPlatformList = config.getPlatform();
      if (adPlatformList == null || adPlatformList.isEmpty()) {
         notifyListeners(true, null);
         return;
      }
      for (AdConfigHolder.PlatformBean adPlatform : adPlatformList) {
         // Only the first platform whose channel matches starts the ATSDK, using its id and app
         // key.
         if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adPlatform.getChannel())) {
            initThinkSdk(config, adPlatform.getId(), adPlatform.getAppKey());
            break;
         }
      }
      String appKey = AdSelector.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));

      // 有聚合配置时只初始化聚合SDK，否则逐个初始化各平台SDK
      if (!TextUtils.isEmpty(appKey)) {
         // On the mediation path, listeners are told when configLoad fires, and the callback
         // removes itself so it fires once. On the per-platform path, only the TTAdSdk callback
         // notifies the listeners.
         GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
               notifyListeners(true, null);
               GMMediationAdSdk.unregisterConfigCallback(this);
            }
         });
         GmAdInitializer.init(application.getApplicationContext(), settings.getEmail(), appKey, true);
      } else {
         initTouTiaoOnMain();
         initGdt();
         initKuaishouSdk();
      }
   }

   private void loadSplashAd() {
      // Needs settings and a profile. It loads only when the manufacturer matches (ignoring case),
      // the profile channel equals getChannel and a media id is present.
      if (settings == null) {
         return;
      }
      AdConfig2 biddingConfiguration = settings.getProfile();
      if (biddingConfiguration == null) {
         return;
      }
      String channel = biddingConfiguration.getChannel();
      String mediaId = biddingConfiguration.getMediaId();
      if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) &&
            TextUtils.equals(channel, getChannel()) &&
            !TextUtils.isEmpty(mediaId)) {
         // Set before the load begins, whether or not the load succeeds.
         biddingStarted = true;
         AdRequest request = new AdRequest.Builder()
               .setCodeId(biddingConfiguration.getMediaId()).setSupportDeepLink(true).build();

         RewardAdManager.getInstance().loadRewardAd(application, request, new RewardCallback() {

            @Override
            public void onReward(@NonNull RewardItem2 item) {
               Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
            }

            @Override
            public void onError() {
               Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         });
      }
   }

   public Context getContext() {
      return this.application;
   }

   public String getRawConfig() {
      return this.rawConfigJson;
   }

   public AdConfigHolder.AdConfigModel getAdConfig() {
      return this.adConfig;
   }

   public String getAppKey() {
      // The settings' nickname value, or null when it is blank or settings are missing.
      return settings != null && !CommonUtils.isBlank(settings.getNickname()) ? settings.getNickname() : null;
   }

   public String getMediaId() {
      // The settings' email value, or null when it is blank or settings are missing.
      return settings != null && !CommonUtils.isBlank(settings.getEmail()) ? settings.getEmail() : null;
   }

   public String getStorageKey() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public ConfigResponse getRemoteConfig() {
      return this.remoteConfig;
   }

   public void setSettings(AccountInfo settings) {
      this.settings = settings;
   }

   public void setRemoteConfig(ConfigResponse response) {
      this.remoteConfig = response;
   }

   public boolean isDebugMode() {
      // Treated as debug when no settings are set.
      return settings != null ? settings.isVerified() : true;
   }

   public void reportAdEvent(String message, int param) {
      // Fires at most once overall: it needs a config and a pending callback that accepts the
      // message, and stops early if the MMKV flag is already set.
      if (adConfig != null && pendingCallback != null && pendingCallback.check(message)) {
         if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
         }
         // The callback must also match the config's platform string, and a dimension entry must
         // hold the expected value.
         if (pendingCallback.match(adConfig.getPlatform_str())) {
            Map<String, String> map = adConfig.getDimension();
            if (map != null && map.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
               if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                  JSONObject eventData = new JSONObject();
                  try {
                     eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                     eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                  } catch (Exception ignored) {
                  }
                  EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
                  // The persisted flag also makes later registerCallback calls finish at once.
                  MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                  pendingCallback.onDone();
                  pendingCallback = null;
               }
            }
         }
      }
   }

   public void checkUserMatch(MatchCallback callback) {
      // Needs settings to be set. The server check runs only when the permissions list contains
      // the config channel. In every other case the result is true.
      if (settings.getPermissions() != null && settings.getPermissions().size() > 0) {
         if (settings.getPermissions().contains(getConfigChannel())) {
            checkMatchStatus(callback);
         } else {
            callback.onResult(true);
         }
      } else {
         callback.onResult(true);
      }
   }

   private void checkMatchStatus(MatchCallback callback) {
      // The reply or the timeout answers, whichever comes first; each check has its own flag.
      final AtomicBoolean answered = new AtomicBoolean();
      ApiRequester.getInstance().sendDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), response -> {
         // getAndSet lets only the first of reply, error or timeout call the callback.
         if (answered.getAndSet(true)) {
            return;
         }
         MatchResponse matchResponse = ParamEncoder.fromJson(response.toString(), MatchResponse.class);
         // A reply without a model counts as a match.
         boolean conditionMet = matchResponse != null && matchResponse.getModel() != null ?
               matchResponse.getModel().isMatch() : true;
         callback.onResult(conditionMet);
      }, error -> {
         if (!answered.getAndSet(true)) {
            callback.onResult(true);
         }
      });
      // 超时未返回时默认视为匹配
      mainHandler.postDelayed(() -> {
         // Fires 2000 ms after the request is sent, on the main thread.
         if (!answered.getAndSet(true)) {
            callback.onResult(true);
         }
      }, 2000);
   }

   public void registerCallback(WebClientBase callback) {
      // If the MMKV flag is already set, the callback is finished now and not kept.
      boolean hasEvent = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (hasEvent) {
         if (callback != null) {
            callback.onDone();
         }
      } else {
         this.pendingCallback = callback;
      }
   }

   public TTAdManager getAdManager() {
      return TTAdSdk.getAdManager();
   }

   public void registerListener(AdListener adListener) {
      // With no config, the flag is reset and the OAID chain starts again. With a config, the flag
      // is set and startAdFlow runs directly.
      if (adListener != null && !listeners.contains(adListener)) {
         listeners.add(adListener);
      }
      if (getInstance().getAdConfig() == null) {
         sdkInitialized.set(false);
         scheduleOaidFetch();
      } else {
         sdkInitialized.set(true);
         startAdFlow();
      }
   }

   public synchronized void unregisterListener(AdListener adListener) {
      listeners.remove(adListener);
   }

   public String getOaid() {
      // Null until initSdk has created the helper.
      if (oaidProvider != null) {
         return oaidProvider.getOaid();
      }
      return null;
   }

   public String getCachedOaid() {
      // Same lazy MMKV read as getCachedUserId. A blank value is read again next time.
      if (CommonUtils.isBlank(cachedValue)) {
         cachedValue = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return cachedValue;
   }

   public String getToken2() {
      // Null unless the remote config has an ext block with a non-blank token.
      return this.remoteConfig != null && this.remoteConfig.getExt() != null
            && !CommonUtils.isBlank(remoteConfig.getExt().getToken())
            ? remoteConfig.getExt().getToken() : null;
   }

   public String getDeviceId() {
      try {
         // Read lazily once an Application is set. Exceptions leave the cached value as it was.
         if (CommonUtils.isBlank(cachedDeviceId) && application != null) {
            synchronized (this) {
               cachedDeviceId = CommonUtils.readDeviceId(application);
            }
         }
      } catch (Exception ignored) {
      }
      return cachedDeviceId;
   }

   public AdConfig2 getBiddingInfo() {
      // The profile is returned only after loadSplashAd has started a load.
      return biddingStarted && settings != null
            ? settings.getProfile() : null;
   }
}
