/*
 * The ring store (an outside site, host iring.diyring.cc, which the app opens in its RINGTONE tab)
 * and the app's update files, as the backend stand-in serves them:
 *   /friend/{partner}  the store page: one row per ring of data/rings.json, each row's link calling
 *                      the app's bridge KuYinExt.setRing(audioId, url, fileName) as the store does,
 *                      and a "back to app" link calling KuYinExt.backToClient();
 *   /ring/{id}.aac     the ring's sound (data/ring.aac) for every ring in the list, else 404.
 * Host dl.example: /apk/{name}.apk the update package (data/update.apk) named in data/update.json.
 * Route Home/CheckVersion (versionCode): the newer version's {apk, ignore} when the caller's
 * versionCode is below data/update.json's, else {apk: ""}; ignore (whether the user may skip the
 * update) is data/update.json's too.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

class Ringtones {
    static final String STORE_HOST = "iring.diyring.cc";
    static final String UPDATE_HOST = "dl.example";

    private final JsonArray rings;
    private final byte[] ring;
    private final JsonObject update;
    private final byte[] apk;

    Ringtones(JsonArray rings, byte[] ring, JsonObject update, byte[] apk) {
        this.rings = rings;
        this.ring = ring;
        this.update = update;
        this.apk = apk;
    }

    void serve(HttpExchange ex, String host, String path) throws IOException {
        if (STORE_HOST.equals(host) && path.startsWith("/friend/")) {
            BackendServer.send(ex, 200, "text/html; charset=utf-8", page().getBytes(StandardCharsets.UTF_8));
        } else if (STORE_HOST.equals(host) && path.matches("/ring/\\w+\\.aac") && find(path.substring(6, path.length() - 4)) != null) {
            BackendServer.send(ex, 200, "audio/aac", ring);
        } else if (UPDATE_HOST.equals(host) && update.get("apk").getAsString().endsWith(path)) {
            BackendServer.send(ex, 200, "application/vnd.android.package-archive", apk);
        } else {
            BackendServer.send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonElement checkVersion(BackendServer.Req r) {
        JsonObject model = new JsonObject();
        boolean newer = r.getInt("versionCode", 0) < update.get("versionCode").getAsInt();
        model.addProperty("apk", newer ? update.get("apk").getAsString() : "");
        model.addProperty("ignore", update.get("ignore").getAsInt());
        return model;
    }

    private JsonObject find(String id) {
        for (JsonElement e : rings) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private String page() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>铃声</title></head><body><ul>\n");
        for (JsonElement e : rings) {
            JsonObject r = e.getAsJsonObject();
            String id = r.get("id").getAsString(), name = r.get("name").getAsString();
            html.append("<li>").append(name).append(" <a href=\"javascript:KuYinExt.setRing('").append(id)
                    .append("','http://").append(STORE_HOST).append("/ring/").append(r.has("file") ? r.get("file").getAsString() : id)
                    .append(".aac','").append(name).append("')\">设为铃声</a></li>\n");
        }
        return html.append("</ul><a href=\"javascript:KuYinExt.backToClient()\">返回</a></body></html>\n").toString();
    }
}
