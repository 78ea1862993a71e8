/*
 * The backend stand-in's user state: users made at login from the device id or the WeChat code,
 * tokens, coins, daily check-ins, multiplier codes, newcomer/welcome rewards, member flags and
 * Alipay binds (an Alipay account, as its auth code names it, binds to one user),
 * all in memory, plus the config answers (app config, pull-up config, A/B groups, ad config)
 * taken from the data files. Every answer is computed from the request and that state. Callers
 * hold the lock (BackendServer synchronizes on this object).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

/**
 * Keeps all users and counters with no locking of its own, so every call must run while the caller
 * holds this object's monitor; the lists only grow, since no user is ever removed.
 */
class Accounts {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class User {
        final String id;
        final String shareCode;
        final LocalDateTime created = LocalDateTime.now();
        String deviceId, openid, token, nickname;
        int coin, ltype, wechat, alipay, todayCoin, todayVideos;
        LocalDate day = LocalDate.now();
        boolean newcomerDone, welcomeDone;
        final TreeSet<LocalDate> checkins = new TreeSet<>();
        final Map<String, Integer> multiples = new HashMap<>();
        final Map<String, String> flags = new HashMap<>();

        /**
         * n is the user's 1-based position: n=1 gives id "100001" and the share code 791907919
         * (100001 × 7919) written in base 36 and upper case, so distinct ids get distinct codes.
         */
        User(int n) {
            id = String.valueOf(100000 + n);
            shareCode = Integer.toString(7919 * (100000 + n), 36).toUpperCase();
            nickname = "用户" + id;
        }

        /**
         * The daily counters are reset lazily, the first time this runs on a new calendar date, so
         * anything reading todayCoin or todayVideos must roll first (need, ext and add do);
         * check-in dates are not touched.
         */
        void rollDay() {
            if (!LocalDate.now().equals(day)) {
                day = LocalDate.now();
                todayCoin = 0;
                todayVideos = 0;
            }
        }

        /**
         * Adds to both the balance and today's total after rolling, so coins earned just after
         * midnight count for the new day.
         */
        void add(int coins) {
            rollDay();
            coin += coins;
            todayCoin += coins;
        }
    }

    /**
     * remote holds the numeric settings read by num() and the reward tables; appConfig and
     * adConfig are deep-copied before each answer so per-request edits never reach the shared
     * objects.
     */
    private final JsonObject remote, appConfig, adConfig;
    private final List<User> users = new ArrayList<>();
    /**
     * One entry per user: login removes the old token before adding the new one, so a previous
     * token stops matching.
     */
    private final Map<String, User> byToken = new HashMap<>();
    /**
     * Counts per statistic id, shared by all users and callers.
     */
    private final Map<String, Integer> summaries = new HashMap<>();
    /** Alipay accounts (by the id their auth code stands for) and the user each is bound to. */
    private final Map<String, User> alipayOwners = new HashMap<>();

    Accounts(JsonObject remote, JsonObject appConfig, JsonObject adConfig) {
        this.remote = remote;
        this.appConfig = appConfig;
        this.adConfig = adConfig;
    }

    /**
     * A key missing from remote fails here with a runtime exception, which the request handler
     * turns into a 500 answer.
     */
    private int num(String key) {
        return remote.get(key).getAsInt();
    }

    /**
     * Takes alternating String keys and values, each value turned into JSON through Gson; for
     * example obj("coin", 5) gives {"coin":5}.
     */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // ---- users and sessions

    /** The request's user: by token, else by a known device id; null when neither matches. */
    User find(Req r) {
        // The token wins; a token that is unknown (for instance, replaced by a later login) falls
        // through to the device id.
        if (r.token != null && byToken.containsKey(r.token)) return byToken.get(r.token);
        String device = r.get("deviceId");
        // The device check sits inside the loop, so a request without deviceId scans every user
        // and matches none.
        for (User u : users) if (device != null && device.equals(u.deviceId)) return u;
        return null;
    }

    User need(Req r) {
        // Rolls the day before returning, so handlers that take a User see today's counters reset.
        if (r.user == null) throw new ApiError(1001, "未登录");
        r.user.rollDay();
        return r.user;
    }

    private static String openidFor(String code) {
        // The same WeChat code always gives the same openid, so logging in again with one code
        // finds the same user.
        return "wx_" + hash(code).substring(0, 16);
    }

    JsonElement login(Req r) {
        // A code takes priority over a raw openid parameter.
        String openid = r.get("code") != null ? openidFor(r.get("code")) : r.get("openid");
        String device = r.get("deviceId");
        if (openid == null && device == null) throw new ApiError(1, "缺少deviceId或code");
        User user = null;
        // When several users share an openid, the last one in the list wins.
        for (User u : users) if (openid != null && openid.equals(u.openid)) user = u;
        // Without an openid match, the user named by token or device id is reused; only when none
        // matches is a new user made.
        if (user == null) user = r.user != null ? r.user : find(r);
        if (user == null) {
            // Numbering by list size keeps ids sequential because users are never removed.
            user = new User(users.size() + 1);
            users.add(user);
        }
        // The first device id sticks; a later login from another device keeps the old one.
        if (device != null && user.deviceId == null) user.deviceId = device;
        if (openid != null) {
            user.openid = openid;
            user.wechat = 1;
            user.ltype = 1;
        }
        if (user.token != null) byToken.remove(user.token);
        // Each login issues a fresh 32-hex-character token.
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
        r.user = user;
        return profile(user);
    }

    JsonElement wechatUser(Req r) {
        if (r.get("code") == null) throw new ApiError(1, "缺少code");
        String openid = openidFor(r.get("code"));
        // Rejects an openid that another user already holds; with no logged-in user the openid is
        // only reported, not bound.
        for (User u : users) if (openid.equals(u.openid) && u != r.user) throw new ApiError(2, "该微信已绑定其他账号");
        if (r.user != null) {
            r.user.openid = openid;
            r.user.wechat = 1;
        }
        // The nickname suffix is characters 3 to 6 of the openid, the first four hash characters
        // after "wx_".
        return obj("openid", openid, "unionid", "u" + openid, "nickname", "微信用户" + openid.substring(3, 7),
                "headimgurl", "http://res.example/icon/avatar.png", "sex", 0);
    }

    JsonElement profile(User u) {
        // isNewMember stays true until the newcomer reward is claimed.
        return obj("id", u.id, "name", u.nickname, "nickname", u.nickname, "icon", "http://res.example/icon/avatar.png",
                "mobile", "", "idcard", "", "time", u.created.format(TIME), "shareCode", u.shareCode,
                "wechat", u.wechat, "alipay", u.alipay, "isNewMember", !u.newcomerDone);
    }

    JsonObject ext(User u) {
        u.rollDay();
        double perYuan = num("coinsPerYuan");
        // cash is coins divided by coinsPerYuan, cut down to two decimals: 12345 coins at 10000
        // per yuan gives floor(123.45)/100 = 1.23.
        return obj("systime", LocalDateTime.now().format(TIME), "ts", String.valueOf(System.currentTimeMillis()),
                "token", u.token, "ltype", u.ltype, "uid", u.id, "sc", u.shareCode, "coin", u.coin,
                "cash", Math.floor(u.coin / perYuan * 100) / 100, "today", u.todayCoin, "bonusCash", 0);
    }

    JsonElement serverTime() {
        return obj("time", System.currentTimeMillis(), "systime", LocalDateTime.now().format(TIME));
    }

    // ---- config

    JsonElement appConfig(Req r) {
        JsonObject c = appConfig.deepCopy();
        c.addProperty("appId", r.get("appId"));
        // expiredAt is twelve hours from now, in epoch milliseconds.
        c.addProperty("expiredAt", System.currentTimeMillis() + 12 * 3600 * 1000L);
        // a build under review (-Dbackend.review=true) gets the review tab list as its tab list
        if (Boolean.getBoolean("backend.review")) c.add("bottomNavigationList", c.get("verifyBottomNavigationList"));
        // a server that lists the cash tab (the short-video feed that pays out) with -Dbackend.cashTab=true
        else if (Boolean.getBoolean("backend.cashTab")) c.getAsJsonObject("bottomNavigationList").getAsJsonArray("list").add(c.get("cashTab"));
        return c;
    }

    JsonElement pullUpConfig() {
        return remote.getAsJsonObject("pullUp").deepCopy();
    }

    /** The group is fixed per user (or device) and test id; parameters is a JSON string. */
    JsonElement abTest(Req r) {
        // The test id is required; any negative value or a missing one is rejected.
        int testId = r.getInt("testid", -1);
        if (testId < 0) throw new ApiError(1, "缺少testid");
        String who = r.user != null ? r.user.id : String.valueOf(r.get("deviceId"));
        // floorMod keeps the group at 0 or 1 even for a negative hashCode; a request with neither
        // user nor deviceId hashes the text "null", so all such requests share one group.
        int group = Math.floorMod((who + ":" + testId).hashCode(), 2);
        JsonObject params = remote.getAsJsonObject("abDefault").deepCopy();
        JsonObject extra = remote.getAsJsonObject("abGroups").getAsJsonObject(String.valueOf(group));
        // Entries of the chosen group replace defaults that have the same key.
        if (extra != null) extra.entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        params.addProperty("group", group);
        // parameters goes out as a JSON string, not a nested object.
        return obj("testid", testId, "group", group, "parameters", params.toString());
    }

    JsonElement adConfig() {
        return adConfig.deepCopy();
    }

    JsonElement screenStatus(String channel) {
        // Searching the array's JSON text for the channel wrapped in quotes matches only a whole
        // string element, not a part of one.
        boolean secure = channel != null && appConfig.getAsJsonArray("secureScreenChannels").toString().contains("\"" + channel + "\"");
        return obj("isScreen", secure);
    }

    JsonElement otherTabs(String flags) {
        JsonObject all = remote.getAsJsonObject("otherTabs"), tabs = new JsonObject();
        // No flags returns every tab; otherwise only keys listed exactly in the comma-separated
        // flags.
        for (String f : all.keySet()) if (flags == null || List.of(flags.split(",")).contains(f)) tabs.add(f, all.get(f));
        return obj("tabs", tabs);
    }

    JsonElement summary(Req r) {
        String id = r.get("statisticid");
        if (id == null) throw new ApiError(1, "缺少statisticid");
        // merge answers the new count, so the first call for an id gives 1.
        return obj("statisticid", id, "count", summaries.merge(id, 1, Integer::sum));
    }

    // ---- check-in and coins

    /** Days in a row ending today (when checked in today) or yesterday. */
    private static int keepDays(User u) {
        // Until the user checks in today the streak is counted back from yesterday: with check-ins
        // yesterday and the day before but not today, d is yesterday and n ends at 2; with neither
        // today nor yesterday it is 0.
        LocalDate d = u.checkins.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (u.checkins.contains(d.minusDays(n))) n++;
        return n;
    }

    /** Days done in the current seven-day round. */
    private static int roundDays(User u) {
        int keep = keepDays(u);
        // A streak of 7 that includes today gives (7-1)%7+1 = 7, a full round, and 8 gives 1;
        // before today's check-in a streak of 7 gives 0, so the next check-in starts a new round.
        return u.checkins.contains(LocalDate.now()) && keep > 0 ? (keep - 1) % 7 + 1 : keep % 7;
    }

    private String newMultiple(User u, int base) {
        // An 8-character code from a random UUID, stored with its base coins until multiple()
        // redeems it once.
        String code = UUID.randomUUID().toString().substring(0, 8);
        u.multiples.put(code, base);
        return code;
    }

    JsonElement checkinSetting(User u) {
        JsonArray coins = remote.getAsJsonArray("checkinCoins");
        boolean done = u.checkins.contains(LocalDate.now());
        int round = roundDays(u);
        // Seconds until the next midnight, shown only once today's check-in is done.
        long countdown = done ? ChronoUnit.SECONDS.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()) : 0;
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) list.add(i < round ? 1 : 0);
        // checkinFromGeneral is the reward for index round%7 (0 after a full round), so
        // checkinCoins needs at least seven entries.
        return obj("ischeckin", true, "checkinIsOpen", true, "isautocheckin", false, "isDoubleCheckin", true,
                "checkinCountdown", countdown, "countdown", countdown, "checkinRemain", done ? 0 : 1,
                "checkinTimes", u.checkins.size(), "checkinKeepDays", keepDays(u), "checkinCoinList", coins,
                "checkinList", list, "checkinFromGeneral", coins.get(round % 7).getAsInt(),
                "firstStatus", u.newcomerDone ? 2 : 1, "firstReward", num("newcomerReward"), "firstTitle", "新人红包",
                "firstCountdown", 0, "npCountdown", 0, "npVideoType", 2, "checkVideoType", 2, "dwVideoType", 2,
                "npWithdraw", ChronoUnit.DAYS.between(u.created.toLocalDate(), LocalDate.now()) < 7 ? 1 : 0, "isDisplayRPBtn", true, "isAutoEjectWindow", !done, "isAutoGetVideo", !done,
                "checkinCloseAble", 1, "checkinCloseAD", false, "unShowAfterNp", false, "isNpCloseBtn", true,
                "activate", true, "noticeList", new ArrayList<>());
    }

    /** checkinType 1 is the red-packet check-in after a video: twice the day's coins. */
    JsonElement checkin(User u, int type) {
        if (u.checkins.contains(LocalDate.now())) throw new ApiError(1, "今日已签到");
        // The round is read before today is added: with coins 10,20,30,… and two days done, index
        // 2 gives 30, and checkinType 1 doubles it to 60.
        int coin = remote.getAsJsonArray("checkinCoins").get(roundDays(u) % 7).getAsInt() * (type == 1 ? 2 : 1);
        u.checkins.add(LocalDate.now());
        u.add(coin);
        // The answer carries a multiple code for the same coins, so redeeming it pays the check-in
        // a second time.
        return obj("coin", coin, "checkinKeepDays", keepDays(u), "checkinTimes", u.checkins.size(),
                "mutiple", obj("mutiple", 1, "key", newMultiple(u, coin)));
    }

    JsonElement newcomerReward(User u) {
        // Once per user, ever, not once per day.
        if (u.newcomerDone) throw new ApiError(1, "新人奖励已领取");
        u.newcomerDone = true;
        int coin = num("newcomerReward");
        u.add(coin);
        return obj("coin", coin, "mutiple", obj("mutiple", 1, "key", newMultiple(u, coin)));
    }

    /** Redeems a code from a reward answer once: adds the same coins again (x2). */
    JsonElement multiple(User u, String code) {
        // remove makes redemption one-shot, and codes live per user, so another user's code or a
        // reused one fails.
        Integer base = code == null ? null : u.multiples.remove(code);
        if (base == null) throw new ApiError(1, "奖励已领取或已失效");
        u.add(base);
        return obj("coin", base, "multiple", obj("multiple", 2, "multiplecode", code),
                "multipleAfterEntity", obj("beforeMultipleCoin", base, "afterMultipleCoin", base * 2,
                        "multipleVector", 2.0, "totalCoin", u.coin, "multipleBtnStatus", 2));
    }

    JsonElement videoAward(User u) {
        int perDay = num("videoAwardPerDay");
        // The daily cap resets through rollDay in need(): with videoAwardPerDay 5, the fifth call
        // answers remain 0 and canContinue false, and the sixth fails.
        if (u.todayVideos >= perDay) throw new ApiError(1, "今日奖励已领完");
        u.todayVideos++;
        int coin = num("videoAward");
        u.add(coin);
        return obj("coin", coin, "remain", perDay - u.todayVideos, "canContinue", u.todayVideos < perDay);
    }

    JsonElement chargeHome(User u) {
        return obj("welcome", u.welcomeDone ? 0 : 1, "coin", u.coin);
    }

    JsonElement chargeWelcome(User u) {
        // Once per user; the reward's multiple code can be redeemed through multiple().
        if (u.welcomeDone) throw new ApiError(1, "欢迎奖励已领取");
        u.welcomeDone = true;
        int coin = num("welcomeReward");
        u.add(coin);
        return obj("title", "欢迎红包", "adCode", "charge_welcome", "rewardCount", coin,
                "detail", obj("multipleCount", 2, "code", newMultiple(u, coin), "owner", obj("code", "charge_multiple_reward")));
    }

    JsonElement memberFlag(User u, Req r) {
        // A missing or non-numeric type is stored under "0"; a missing value is stored as an empty
        // string.
        String type = String.valueOf(r.getInt("type", 0));
        u.flags.put(type, r.get("value") == null ? "" : r.get("value"));
        return obj("type", type, "value", u.flags.get(type));
    }

    String memberFlag(String uid, String type) {
        // Null both for an unknown user id and for a flag that was never set.
        for (User u : users) if (u.id.equals(uid)) return u.flags.get(type);
        return null;
    }

    // ---- withdraw views (no money moves: amounts are shown, not paid)

    JsonElement withdrawList(User u) {
        int keep = keepDays(u), perYuan = num("coinsPerYuan");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement y : remote.getAsJsonArray("withdrawYuan")) {
            // Coins needed per tier are yuan × coinsPerYuan rounded: 0.3 yuan at 10000 per yuan
            // needs 3000.
            int need = (int) Math.round(y.getAsDouble() * perYuan);
            list.add(obj("coin", need, "remain", u.coin >= need ? 1 : 0,
                    "drawtypesupport", obj("zhifubao", true, "weixin", true)));
        }
        // The three-day streak and three-videos rules are only reported here; nothing in this
        // method enforces them.
        JsonObject additional = obj("todayViewCount", u.todayVideos, "ischeck", u.checkins.contains(LocalDate.now()),
                "ismultiple", true, "isMeetViewCount", u.todayVideos >= 3, "loginday", keep,
                "needlogindays", Math.max(0, 3 - keep), "viewcount", u.todayVideos,
                "needviewcount", Math.max(0, 3 - u.todayVideos), "message", "连续登录3天且当天看满3个视频可提现");
        return obj("additional", additional, "bind", obj("alipay", u.alipay, "wechat", u.wechat),
                "list", list, "todayVideoTime", u.todayVideos, "wechat", u.wechat);
    }

    /** Day n of the seven days after sign-up: earlier days 2 (missed), today 3 (open), later 0. */
    JsonElement dayWithdrawList(User u) {
        // Sign-up day is day 1 and the count stops at 7; dayWithdrawYuan must hold seven amounts.
        int current = (int) Math.min(7, ChronoUnit.DAYS.between(u.created.toLocalDate(), LocalDate.now()) + 1);
        List<JsonObject> list = new ArrayList<>();
        JsonArray amounts = remote.getAsJsonArray("dayWithdrawYuan");
        for (int d = 1; d <= 7; d++) {
            list.add(obj("day", d, "amount", amounts.get(d - 1).getAsDouble(),
                    "alipayEveryDayWithdrawEnum", d < current ? 2 : d == current ? 3 : 0));
        }
        return obj("currentDay", current, "list", list);
    }

    /** The Alipay platform app (and partner id) that the app's own id (_appid) binds accounts with. */
    JsonElement alipayApp(String appId) {
        if (appId == null) throw new ApiError(1, "缺少_appid");
        // Ten zeros are appended so there are always at least twelve digits to cut; one _appid
        // always gives the same ids.
        String digits = hash(appId).replaceAll("[^0-9]", "") + "0000000000";
        return obj("aliPayId", "2021" + digits.substring(0, 12), "pid", "2088" + digits.substring(0, 12));
    }

    /** Signs the sorted request parameters (SHA-256, Base64); not a real Alipay key. */
    JsonElement alipaySign(Req r) {
        StringBuilder sb = new StringBuilder();
        // TreeMap orders the keys so equal parameters give the same signature; every pair,
        // including the last and any token parameter, ends with '&'.
        new TreeMap<>(r.p).forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        return obj("sign", Base64.getEncoder().encodeToString(digest(sb.toString())));
    }

    /** Binds the Alipay account that the auth code stands for, unless another user holds it. */
    JsonElement bindAlipay(User u, String code) {
        if (code == null) throw new ApiError(1, "缺少code");
        // One auth code always gives the same account, so the same user may bind it again; a user
        // can bind several accounts, and the flag only records that one exists.
        String account = "2088" + hash(code).replaceAll("[^0-9]", "").substring(0, 12);
        User owner = alipayOwners.get(account);
        if (owner != null && owner != u) throw new ApiError(2, "该支付宝已绑定其他账号");
        alipayOwners.put(account, u);
        u.alipay = 1;
        return obj("alipay", 1, "wechat", u.wechat);
    }

    private static byte[] digest(String s) {
        try {
            // Every Java platform must provide SHA-256, so the wrapped exception is only for the
            // checked signature.
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hash(String s) {
        StringBuilder sb = new StringBuilder();
        // Answers 64 lowercase hex characters.
        for (byte b : digest(s)) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
