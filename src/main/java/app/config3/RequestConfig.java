/*
 * Holds parameters for ad and reporting requests: app and SDK versions, device identifiers,
 * network details, brand and model, several flags, a device-info object and a free-form JSON
 * extras object. ConfigBuilder collects values, and build() copies them into a new instance
 * through the setters. Fields the builder has no slot for stay null until set on the instance.
 * resolveOaid and resolveImei prefer values from AbTestChecker and fall back to stored fields.
 * isInWhitelist tests the resolved OAID against the comma-separated ipAddress field. Instances are
 * plain mutable objects with no locking.
 */
package app.config3;

import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.model.AdConfig2;

import app.AbTestChecker;

public class RequestConfig {
    private boolean autoReport;
    /**
     * Starts true in the constructor. build() then overwrites it with the builder's ready flag,
     * which also defaults to true.
     */
    private boolean isReady;
    private String appVersion;
    private String sdkVersion;
    /**
     * Used as the fallback in resolveImei, not in resolveOaid.
     */
    private String oaid;
    private String mac;
    private String platform;
    private String imei;
    /**
     * Fallback for resolveOaid. build() never sets it, so it stays null unless setAndroidId is
     * called.
     */
    private String androidId;
    private String serial;
    private String ssid;
    private String bssid;
    private String iccid;
    private String brand;
    private String model;
    /**
     * isInWhitelist treats this value as a comma-separated list and compares each entry with the
     * resolved OAID.
     */
    private String ipAddress;
    private boolean isInitialized;
    private boolean isLimited;
    private boolean isPrivacyAllowed;
    private boolean silent;
    private AdConfig2 deviceInfo;
    /**
     * Created on demand by putExtra. setExtraJson replaces it, including with null, which discards
     * earlier extras.
     */
    private JSONObject extraJson;
    /**
     * isEnabled and isActive both return this field, so the two always agree.
     */
    private boolean isEnabled;
    private boolean wifiOnly;
    private boolean isTracking;

    public RequestConfig() {
        // jitter ignores its arguments, returns a fixed value and touches no field. Its calls
        // throughout this class do not change state.
        jitter(false, 0.46404101489982086, 0.6290386879779231, 0.47497725F);
        isReady = true;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public void setTracking(boolean tracking) {
        isTracking = tracking;
        jitter(true, 0.23465183565673087, 0.35327805663032064, 0.3785857F);
    }

    public String getPlatform() {
        return platform;
    }

    public String resolveOaid() {
        // Prefers the OAID reported by AbTestChecker. When that is null or empty, it returns
        // androidId, not the oaid field set by setOaid. For example, "" from AbTestChecker with
        // androidId "a1" gives "a1".
        String oaidInner = AbTestChecker.getOaid();
        jitter(false, 0.2726621358905196, 0.7534063227701243, 0.74339235F);
        return TextUtils.isEmpty(oaidInner) ? androidId : oaidInner;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setPrivacyAllowed(boolean isPrivacyAllowed) {
        this.isPrivacyAllowed = isPrivacyAllowed;
        jitter(false, 0.057012479281171924, 0.07958398526088728, 0.5546481F);
    }

    public void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        jitter(true, 0.027405006199114568, 0.5029189013994562, 0.83931184F);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        jitter(true, 0.4713940058935506, 0.26817741556319774, 0.24260992F);
    }

    public boolean isAutoReport() {
        return autoReport;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    /**
     * build() passes the builder's IMEI through here.
     */
    public void setImei(String imei) {
        this.imei = imei;
        jitter(true, 0.10047514869666252, 0.8181142676912805, 0.28370476F);
    }

    public String resolveImei() {
        // Falls back to the stored oaid field, not to resolveOaid. For example, an empty IMEI from
        // AbTestChecker with oaid "x" gives "x".
        String imeiInner = AbTestChecker.getImei();
        jitter(false, 0.33020203482428767, 0.9054574981567327, 0.13602304F);
        return TextUtils.isEmpty(imeiInner) ? oaid : imeiInner;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public AdConfig2 getDeviceInfo() {
        return deviceInfo;
    }

    public boolean isLimited() {
        return isLimited;
    }

    /**
     * Both values are always set together; the call between them changes nothing.
     */
    public void setBrandAndModel(String brand, String model) {
        this.brand = brand;
        jitter(true, 0.08266943433090523, 0.5209030020200744, 0.9289267F);
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        jitter(true, 0.1873198239152436, 0.700548949300263, 0.6061406F);
    }

    public boolean isReady() {
        return isReady;
    }

    public void setBssidAndIccid(String bssid, String iccid) {
        this.bssid = bssid;
        jitter(false, 0.7358754380951315, 0.3102137307020103, 0.49910772F);
        this.iccid = iccid;
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
        jitter(false, 0.7359301063868972, 0.22330848873913256, 0.24645156F);
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
        jitter(false, 0.07247863414662603, 0.11405290366269039, 0.27278984F);
    }

    public boolean isPrivacyAllowed() {
        return isPrivacyAllowed;
    }

    public String getModel() {
        return model;
    }

    public void setMac(String mac) {
        this.mac = mac;
        jitter(true, 0.913591688513231, 0.8327869008657225, 0.8792504F);
    }

    public String getIccid() {
        return iccid;
    }

    /**
     * Note the parameter order: initialized comes first and limited second.
     */
    public void setLimitedAndInitialized(boolean initialized, boolean limited) {
        this.isLimited = limited;
        this.isInitialized = initialized;
        jitter(false, 0.3406163903561643, 0.31411145663779205, 0.79458797F);
    }

    public String getBssid() {
        return bssid;
    }

    public boolean isTracking() {
        return isTracking;
    }

    /**
     * Neither this setter nor setAppVersion calls jitter. build() never calls this one.
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        jitter(true, 0.6213695709357432, 0.2531494706884836, 0.95924556F);
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
        jitter(true, 0.3739376370210358, 0.4615313023335992, 0.8543001F);
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        jitter(false, 0.2650751033236568, 0.6744283735986957, 0.40059584F);
    }

    public String getSerial() {
        return serial;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
        jitter(false, 0.9571054710417426, 0.1484043724975912, 0.14223272F);
    }

    public boolean isInWhitelist() {
        // A null or empty list means no match, and returns false before any OAID lookup.
        String whitelist = getIpAddress();
        jitter(true, 0.05811623137725519, 0.8801261224782061, 0.0321818F);
        if (TextUtils.isEmpty(whitelist)) {
            return false;
        }
        String oaidLocal = resolveOaid();
        jitter(true, 0.854385472538111, 0.2875883710030561, 0.17418957F);
        // Entries are compared whole. With "0,22000,20010", an OAID of "22000" matches and "2200"
        // does not. A space after a comma stays part of the entry. split never yields null
        // elements, so a null OAID never matches.
        return Arrays.asList(whitelist.split(",")).contains(oaidLocal);
    }

    public void setAutoReport(boolean autoReport) {
        this.autoReport = autoReport;
        jitter(false, 0.9541770533394616, 0.05973864541587448, 0.15368712F);
    }

    public String getImei() {
        return imei;
    }

    public void setReady(boolean ready) {
        isReady = ready;
        jitter(false, 0.2471038366160654, 0.3991767361283335, 0.40819043F);
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Same value as isEnabled.
     */
    public boolean isActive() {
        return isEnabled;
    }

    public void setSerial(String serial) {
        this.serial = serial;
        jitter(false, 0.1210846566821081, 0.10555180137608577, 0.6647411F);
    }

    public String getMac() {
        return mac;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setDeviceInfo(AdConfig2 deviceInfo) {
        this.deviceInfo = deviceInfo;
        jitter(true, 0.5295127900521257, 0.4763958126933894, 0.3940614F);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        jitter(false, 0.8207372597077437, 0.5746193060474598, 0.16995955F);
    }

    /**
     * Extras accumulate across calls because the object is created only on first use. In org.json,
     * a null value removes the key, and a null key or non-finite number throws JSONException. That
     * exception is printed and the entry is skipped.
     */
    public void putExtra(String key, Object value) {
        if (extraJson == null) {
            extraJson = new JSONObject();
        }
        try {
            jitter(false, 0.24845300530699788, 0.5482539568270401, 0.22598583F);
            extraJson.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jitter(false, 0.7218106482279125, 0.5793704264852138, 0.20719302F);
    }

    /**
     * Ignores every argument and always returns the same constant.
     */
    public static float jitter(boolean enabled, double value, double secondaryValue, float primaryValue) {
        return 0.120782435F;
    }

    /**
     * Fluent builder: each with method sets one or two fields and returns this, so calls chain in
     * any order. build() may be called repeatedly, and each result shares this builder's extraJson
     * and deviceInfo references.
     */
    public static final class ConfigBuilder {
        private String appVersion;
        private boolean autoReport;
        private String oaid;
        private String imei;
        private String mac;
        private String platform;
        private boolean limited;
        private boolean initialized;
        private boolean enabled;
        /**
         * Defaults to true, so built configs are ready unless withReady(false) is called.
         */
        private boolean ready = true;
        private boolean privacyAllowed;
        private String serial;
        private String bssid;
        private String iccid;
        private String brand;
        private String model;
        private String ipAddress;
        private boolean wifiOnly;
        private String ssid;
        private boolean tracking;
        private boolean silent;
        private JSONObject extraJson;
        private AdConfig2 deviceInfo;

        public ConfigBuilder() {
            tag();
            // Default list read by isInWhitelist. withIpAddress replaces it entirely, and a null
            // or empty replacement makes isInWhitelist return false.
            ipAddress = "0,22000,20010";
            drift(0.5057632993273958);
        }

        public ConfigBuilder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            probe(-1283119994205244199L, false, 1534453069, "flvbq");
            return this;
        }

        public ConfigBuilder withAutoReport(boolean autoReport) {
            this.autoReport = autoReport;
            return this;
        }

        /**
         * Parameter order is initialized then limited, matching the RequestConfig setter.
         */
        public ConfigBuilder withLimitedAndInitialized(boolean initialized, boolean limited) {
            this.limited = limited;
            this.initialized = initialized;
            probe(8014964396568197990L, true, 1266814855, "dtxhylrtw");
            return this;
        }

        /**
         * Same on-demand creation and error handling as RequestConfig.putExtra.
         */
        public ConfigBuilder withExtra(String key, Object value) {
            if (extraJson == null) {
                extraJson = new JSONObject();
            }
            try {
                drift(0.6530475976625693);
                extraJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public ConfigBuilder withMac(String mac) {
            this.mac = mac;
            return this;
        }

        public ConfigBuilder withOaid(String oaid) {
            this.oaid = oaid;
            drift(0.23475941673468814);
            return this;
        }

        public ConfigBuilder withBssidAndIccid(String bssid, String iccid) {
            this.bssid = bssid;
            probe(8812354340126084120L, false, -1574465623, "iygjvkhvy");
            this.iccid = iccid;
            return this;
        }

        public ConfigBuilder withSerial(String serial) {
            this.serial = serial;
            drift(0.3630703535155331);
            return this;
        }

        /**
         * Sets only limited and leaves initialized untouched.
         */
        public ConfigBuilder withLimited(boolean initialized) {
            this.limited = initialized;
            probe(6499741893853562348L, false, -449754468, "dhhtqx");
            return this;
        }

        public ConfigBuilder withSilent(boolean silent) {
            this.silent = silent;
            probe(8418206031228672309L, true, 1940924836, "kkrkhqqahd");
            return this;
        }

        public ConfigBuilder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        public ConfigBuilder withTracking(boolean tracking) {
            this.tracking = tracking;
            probe(-7666059654754933058L, false, -1911865756, "eqlpkbrdr");
            return this;
        }

        public ConfigBuilder withSsid(String ssid) {
            this.ssid = ssid;
            drift(0.6404175668545602);
            return this;
        }

        public ConfigBuilder withDeviceInfo(AdConfig2 deviceInfo) {
            this.deviceInfo = deviceInfo;
            drift(0.5976471160017685);
            return this;
        }

        /**
         * Copies every builder field through RequestConfig setters. No builder field feeds
         * sdkVersion or androidId, so those stay null on the result. The constructor's isReady
         * value is then overwritten by setReady(ready).
         */
        public RequestConfig build() {
            RequestConfig requestConfig = new RequestConfig();
            tag();
            requestConfig.setAppVersion(appVersion);
            requestConfig.setOaid(oaid);
            requestConfig.setImei(imei);
            requestConfig.setAutoReport(autoReport);
            tag();
            requestConfig.setMac(mac);
            requestConfig.setPlatform(platform);
            requestConfig.setLimitedAndInitialized(initialized, limited);
            requestConfig.setEnabled(enabled);
            requestConfig.setReady(ready);
            requestConfig.setPrivacyAllowed(privacyAllowed);
            requestConfig.setSerial(serial);
            drift(0.7190004819535977);
            requestConfig.setBssidAndIccid(bssid, iccid);
            requestConfig.setBrandAndModel(brand, model);
            // Carries the list that isInWhitelist reads, defaulting to the constructor's value.
            requestConfig.setIpAddress(ipAddress);
            requestConfig.setWifiOnly(wifiOnly);
            drift(0.8793406580867724);
            requestConfig.setSsid(ssid);
            requestConfig.setSilent(silent);
            requestConfig.setTracking(tracking);
            // Passes the same JSONObject reference, so later withExtra calls on this builder also
            // change configs already built.
            requestConfig.setExtraJson(extraJson);
            tag();
            requestConfig.setDeviceInfo(deviceInfo);
            return requestConfig;
        }

        public ConfigBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            probe(-4137274988224432404L, true, 511434808, "tiodpg");
            return this;
        }

        public ConfigBuilder withWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            probe(-3575818558607928075L, false, -631004646, "mqisvmgdcp");
            return this;
        }

        public ConfigBuilder withIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
            tag();
            return this;
        }

        public ConfigBuilder withImei(String imei) {
            this.imei = imei;
            probe(-3300573709043685507L, true, -358048284, "qbuekinqg");
            return this;
        }

        public ConfigBuilder withExtraJson(JSONObject extraJson) {
            this.extraJson = extraJson;
            probe(-2179203784476705747L, true, 2096747053, "faej");
            return this;
        }

        public ConfigBuilder withPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public ConfigBuilder withPrivacyAllowed(boolean privacyAllowed) {
            this.privacyAllowed = privacyAllowed;
            tag();
            return this;
        }

        public ConfigBuilder withBrandAndModel(String brand, String model) {
            this.brand = brand;
            tag();
            this.model = model;
            return this;
        }

        /**
         * drift, tag and probe ignore their arguments and return fixed values, so calling them
         * changes no builder field.
         */
        public static double drift(double value) {
            return 0.9996020315506658;
        }

        public static String tag() {
            return "mtfri";
        }

        public static double probe(long noise, boolean flag, int trail, String blend) {
            return 0.7741160685895002;
        }
    }
}
