/*
 * The backend stand-in's call-show catalogue, read from data/catalogue.json: labels, shows and
 * recommended search words. Answers take the shapes of app.show.bean.* (ShowIndexData,
 * ShowLabelData, ShowResultBean, ShowBean with star {islike, count}). Label 1 is the hot list (all
 * shows by likes); like counts are the file's count plus the users that like the show now, and
 * islike is the asking user's own state. Covers and videos point at http://res.example/.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

class Catalogue {
    static final int HOT_LABEL = 1;

    final JsonArray labels, searchKeys;
    final List<JsonObject> shows = new ArrayList<>();
    private final Map<Integer, Set<String>> likes = new HashMap<>();

    Catalogue(JsonObject data) {
        labels = data.getAsJsonArray("labels");
        searchKeys = data.getAsJsonArray("searchkeys");
        for (JsonElement e : data.getAsJsonArray("shows")) shows.add(e.getAsJsonObject());
    }

    JsonObject show(int id) {
        for (JsonObject s : shows) if (s.get("id").getAsInt() == id) return s;
        return null;
    }

    private long count(JsonObject s) {
        return s.get("likes").getAsLong() + likes.getOrDefault(s.get("id").getAsInt(), Set.of()).size();
    }

    private String labelText(int id) {
        for (JsonElement l : labels) if (l.getAsJsonObject().get("id").getAsInt() == id) return l.getAsJsonObject().get("text").getAsString();
        return "";
    }

    /** A ShowBean as the app reads it, with the asking user's like state. */
    private JsonObject bean(JsonObject s, Accounts.User user) {
        int id = s.get("id").getAsInt();
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("title", s.get("title").getAsString());
        b.addProperty("nickname", s.get("nickname").getAsString());
        b.addProperty("labelId", s.get("labelId").getAsInt());
        b.addProperty("cover", "http://res.example/cover/" + id + ".png");
        b.addProperty("detailcover", "http://res.example/detail/" + id + ".png");
        b.addProperty("video", "http://res.example/video/" + id + ".mp4");
        JsonObject star = new JsonObject();
        star.addProperty("islike", user != null && likes.getOrDefault(id, Set.of()).contains(user.id));
        star.addProperty("count", count(s));
        b.add("star", star);
        return b;
    }

    private List<JsonObject> ofLabel(int labelId) {
        if (labelId == HOT_LABEL) {
            return shows.stream().sorted(Comparator.comparingLong(this::count).reversed()).collect(Collectors.toList());
        }
        return shows.stream().filter(s -> s.get("labelId").getAsInt() == labelId).collect(Collectors.toList());
    }

    private JsonArray page(List<JsonObject> list, int page, int size, Accounts.User user) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < list.size() && i < Math.max(page, 1) * size; i++) {
            out.add(bean(list.get(i), user));
        }
        return out;
    }

    /** ShowIndexData: every label, plus one page of the asked label's shows (empty past the end). */
    JsonElement index(Req r) {
        int labelId = r.getInt("labelid", r.getInt("labelId", HOT_LABEL));
        JsonObject out = new JsonObject();
        out.add("label", labels.deepCopy());
        out.add("show", page(ofLabel(labelId), r.getInt("page", r.getInt("pn", 1)), r.getInt("size", 6), r.user));
        out.addProperty("isOpenDetail", false);
        return out;
    }

    /** ShowLabelData: one group per label (hot list excluded) with its first shows. */
    JsonElement labelGroups(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : labels) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            if (id == HOT_LABEL) continue;
            JsonObject g = new JsonObject();
            g.addProperty("label", labelText(id));
            g.addProperty("labelid", id);
            g.add("list", page(ofLabel(id), 1, r.getInt("size", 3), r.user));
            list.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /**
     * ShowResultBean: shows whose title, nickname or label holds the key, paged, with nextPage;
     * always the recommended words and the label groups (labellist of {label, list}).
     */
    JsonElement search(Req r) {
        String key = r.get("key") != null ? r.get("key") : r.get("keyword");
        int page = r.getInt("page", r.getInt("pn", 1)), size = r.getInt("size", 6);
        List<JsonObject> found = new ArrayList<>();
        if (key != null) {
            for (JsonObject s : shows) {
                String text = s.get("title").getAsString() + " " + s.get("nickname").getAsString() + " " + labelText(s.get("labelId").getAsInt());
                if (text.contains(key.trim())) found.add(s);
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonElement g : labelGroups(r).getAsJsonObject().getAsJsonArray("list")) {
            JsonObject lg = new JsonObject();
            lg.addProperty("label", g.getAsJsonObject().get("label").getAsString());
            lg.add("list", g.getAsJsonObject().get("list"));
            groups.add(lg);
        }
        JsonObject out = new JsonObject();
        out.addProperty("nextPage", Math.max(page, 1) * size < found.size());
        out.add("show", page(found, page, size, r.user));
        out.add("labellist", groups);
        out.add("searchkeys", searchKeys.deepCopy());
        return out;
    }

    /** Toggles the user's like of a catalogue show; answers {id, star}. */
    JsonElement like(Accounts.User user, int id) {
        JsonObject s = show(id);
        if (s == null) throw new ApiError(1, "视频不存在");
        Set<String> set = likes.computeIfAbsent(id, k -> new HashSet<>());
        if (!set.remove(user.id)) set.add(user.id);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("star", bean(s, user).get("star"));
        return out;
    }
}
