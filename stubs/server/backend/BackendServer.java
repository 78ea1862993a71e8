/*
 * Stand-in for the app's own backend (its hosts are *.example placeholders): a small working
 * server on 127.0.0.1 that the app reaches as its HTTP proxy (http.proxyHost/http.proxyPort) with
 * the test-environment switch on, so requests arrive with absolute URIs such as
 * "GET http://webservice-beta.example/v2/Home/GetAppJsonConfig HTTP/1.1". Routing uses the path
 * with a leading "api/" or "v2/" removed, without case; the API hosts share one route table (no
 * two hosts use one path for different things). Host res.example serves covers, icons and the
 * show video. Users, tokens, coins, check-ins and likes live in memory; catalogue and config come
 * from the JSON files in data/ (dir: -Dbackend.data, else ./stubs/server/backend/data, else the
 * class path). Parameters come from the query, a JSON body or a form body, in plain form.
 * Envelope (as the app's HttpRequest/ApiResponse read it): {"status":0,"msg":"","model":..,
 * "ext":{systime,ts,token,ltype,uid,sc,cash,coin,today,bonusCash}}; status != 0 is an error.
 * Token: parameter "_token" or "token", or header "token" / "Authorization: Bearer ...".
 *
 * Routes chosen here because their calling class is missing (use the same paths there):
 *   Account/Login (deviceId | code | openid), Home/ServerTime, Ad/Config,
 *   Show/Index (labelid, page, size=6) -> ShowIndexData, Show/Labels -> ShowLabelData,
 *   Show/Search (key, page, size=6) -> ShowResultBean, Show/Like (id) -> {id, star},
 *   Home/CheckVersion (versionCode) -> {apk, ignore}.
 * https hosts (https://api.example/...): startTls() adds an https proxy (TlsRelay) that hands them to the
 *   same routes; a client sets https.proxyHost/https.proxyPort and trusts tlsClientContext().
 * Hosts iring.diyring.cc (the ring store's page and rings) and dl.example (the update package):
 *   see Ringtones.
 * Routes named by the app's code: WeiXin/GetUserInfo, v1/getuser, Home/GetAppJsonConfig,
 *   Home/PullUpAppConfigConfig2, Home/AbTest, Home/GetCheckinSetting, Home/Checkin, Home/DoFirst,
 *   Charge/MultipleDo, Home/SetMemberFlag, video/award-coin, charge/home, charge/welcome,
 *   Withdraw/WithdrawList, ali/ali7-days-registration-withdraw-list, AlipayPrivateKeyGet, Share/AlipayRsaSign,
 *   Share/BindAlipay, home/Recommend2Summary0602, v1/OtherTabs, channel/screen-status.
 * Web pages (any host): GET <path> serves data/pages/<path>.html, small pages that call the app's
 *   JS bridges (DRQFQ, QFQ_SYSTEM) as the real pages do: game/lucky, page/account/cashout;
 *   page/help/feedbacklist, the feedback page that the floating button opens.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    static final Gson GSON = new Gson();

    private final File dataDir;
    private final Accounts accounts;
    private final Catalogue catalogue;
    private final Resources resources;
    private final Ringtones ringtones;
    private HttpServer http;
    private TlsRelay tls;
    private int tlsPort;
    private ExecutorService executor;

    public BackendServer() {
        dataDir = new File(System.getProperty("backend.data", "stubs/server/backend/data"));
        JsonObject remote = json("remote.json").getAsJsonObject();
        accounts = new Accounts(remote, json("appconfig.json").getAsJsonObject(), json("adconfig.json").getAsJsonObject());
        catalogue = new Catalogue(json("catalogue.json").getAsJsonObject());
        resources = new Resources(catalogue, bytes("show.mp4"));
        ringtones = new Ringtones(json("rings.json").getAsJsonArray(), bytes("ring.aac"), json("update.json").getAsJsonObject(), bytes("update.apk"));
    }

    public int start() throws IOException {
        return start(0);
    }

    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    /** Starts the https side (TlsRelay) once; answers its proxy port. */
    public synchronized int startTls() throws Exception {
        if (tls == null) {
            tls = new TlsRelay(http.getAddress().getPort());
            tlsPort = tls.start();
        }
        return tlsPort;
    }

    /** A TLS context that trusts the https side's certificate (what a client of this machine's hosts is set to). */
    public synchronized javax.net.ssl.SSLContext tlsClientContext() throws Exception {
        return tls.clientContext();
    }

    public synchronized void stop() {
        if (tls != null) {
            try {
                tls.stop();
            } catch (IOException e) {
                // already closed
            }
            tls = null;
        }
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend on 127.0.0.1:" + port + " (use as http proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port + ")");
    }

    /** The member flag of this type that the stand-in keeps for the user with this id (what the tests read). */
    public String memberFlag(String uid, String type) {
        synchronized (accounts) {
            return accounts.memberFlag(uid, type);
        }
    }

    /** One request: its parameters, headers and the user its token (or device id) names. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        String token;
        Accounts.User user;

        String get(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int getInt(String key, int def) {
            try {
                return get(key) == null ? def : (int) Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** Error answer: becomes {"status":status,"msg":msg}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : hostHeader(ex);
            String path = uri.getPath() == null ? "/" : uri.getPath();
            if ("res.example".equals(host)) {
                resources.serve(ex, path);
                return;
            }
            if (Ringtones.STORE_HOST.equals(host) || Ringtones.UPDATE_HOST.equals(host)) {
                ringtones.serve(ex, host, path);
                return;
            }
            File page = new File(dataDir, "pages" + path + ".html");
            if (page.isFile()) {
                send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(page.toPath()));
                return;
            }
            Req req = new Req();
            parseForm(uri.getRawQuery(), req.p);
            parseBody(readAll(ex.getRequestBody()), ex.getRequestHeaders().getFirst("Content-Type"), req.p);
            req.token = req.get("_token") != null ? req.get("_token") : req.get("token");
            if (req.token == null) req.token = ex.getRequestHeaders().getFirst("token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (req.token == null && auth != null && auth.startsWith("Bearer ")) req.token = auth.substring(7);
            String route = path.replaceFirst("^/+", "").replaceFirst("^(?i)(api|v2)/", "").replaceAll("/+$", "")
                    .toLowerCase(Locale.ROOT);
            JsonObject out = new JsonObject();
            int code = 200;
            synchronized (accounts) {
                try {
                    req.user = accounts.find(req);
                    JsonElement model = route(route, req);
                    out.addProperty("status", 0);
                    out.addProperty("msg", "ok");
                    out.add("model", model);
                } catch (ApiError e) {
                    out.addProperty("status", e.status);
                    out.addProperty("msg", e.getMessage());
                    if (e.status == 404) code = 404;
                }
                if (req.user != null) out.add("ext", accounts.ext(req.user));
            }
            send(ex, code, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement route(String route, Req r) {
        switch (route) {
            case "account/login": return accounts.login(r);
            case "weixin/getuserinfo": return accounts.wechatUser(r);
            case "v1/getuser": return accounts.profile(accounts.need(r));
            case "home/servertime": return accounts.serverTime();
            case "home/getappjsonconfig": return accounts.appConfig(r);
            case "home/pullupappconfigconfig2": return accounts.pullUpConfig();
            case "home/abtest": return accounts.abTest(r);
            case "ad/config": return accounts.adConfig();
            case "home/getcheckinsetting": return accounts.checkinSetting(accounts.need(r));
            case "home/checkin": return accounts.checkin(accounts.need(r), r.getInt("checkinType", 0));
            case "home/dofirst": return accounts.newcomerReward(accounts.need(r));
            case "charge/multipledo": return accounts.multiple(accounts.need(r), r.get("code"));
            case "home/setmemberflag": return accounts.memberFlag(accounts.need(r), r);
            case "video/award-coin": return accounts.videoAward(accounts.need(r));
            case "charge/home": return accounts.chargeHome(accounts.need(r));
            case "charge/welcome": return accounts.chargeWelcome(accounts.need(r));
            case "withdraw/withdrawlist": return accounts.withdrawList(accounts.need(r));
            case "ali/ali7-days-registration-withdraw-list": return accounts.dayWithdrawList(accounts.need(r));
            case "alipayprivatekeyget": return accounts.alipayApp(r.get("_appid"));
            case "share/alipayrsasign": return accounts.alipaySign(r);
            case "share/bindalipay": return accounts.bindAlipay(accounts.need(r), r.get("code"));
            case "home/recommend2summary0602": return accounts.summary(r);
            case "v1/othertabs": return accounts.otherTabs(r.get("flags"));
            case "channel/screen-status": return accounts.screenStatus(r.get("channel"));
            case "show/index": return catalogue.index(r);
            case "show/labels": return catalogue.labelGroups(r);
            case "show/search": return catalogue.search(r);
            case "home/checkversion": return ringtones.checkVersion(r);
            case "show/like": return catalogue.like(accounts.need(r), r.getInt("id", 0));
            default: throw new ApiError(404, "no route: " + route);
        }
    }

    private static String hostHeader(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null ? "" : h.replaceFirst(":\\d+$", "");
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(byte[] body, String contentType, Map<String, String> into) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                into.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
            }
        } else if (contentType == null || contentType.contains("form")) {
            parseForm(text, into);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(body);
        }
    }

    private JsonElement json(String name) {
        return JsonParser.parseString(new String(bytes(name), StandardCharsets.UTF_8));
    }

    private byte[] bytes(String name) {
        try {
            File f = new File(dataDir, name);
            if (f.isFile()) return Files.readAllBytes(f.toPath());
            try (InputStream in = BackendServer.class.getResourceAsStream("data/" + name)) {
                if (in == null) throw new IllegalStateException("missing data file " + name + " (set -Dbackend.data)");
                return readAll(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
