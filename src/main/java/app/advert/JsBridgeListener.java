/*
 * An ad-view request a web page sends through the JS bridge (parsed from its JSON): the slot id,
 * the ad kind ("feed" or "banner"), whether the view is to be removed, and the page's own JSON.
 * The host writes the shown view's size into it, and toString gives the JSON that goes back to
 * the page. Hosts read the kind as type or adType and the remove flag as disabled or hidden, so
 * the JSON reader fills both names from whichever key the page sent.
 */
package app.advert;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

@JsonAdapter(JsBridgeListener.Reader.class)
public class JsBridgeListener {

    public String posId;
    public String type = "";
    public String adType = "";
    public boolean disabled;
    public boolean hidden;
    /** Set by the bridge when the page only asks to close the view. */
    public boolean closeOnly;
    public String rawJson;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("posId", posId);
            json.put("type", type);
            json.put("rawJson", rawJson);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    public static class Reader implements JsonDeserializer<JsBridgeListener> {

        @Override
        public JsBridgeListener deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) {
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            JsonObject json = element.getAsJsonObject();
            JsBridgeListener request = new JsBridgeListener();
            request.posId = text(json, "posId");
            String kind = text(json, "type");
            if (kind == null) {
                kind = text(json, "adType");
            }
            request.type = kind == null ? "" : kind;
            request.adType = request.type;
            request.disabled = flag(json, "disabled") || flag(json, "hidden");
            request.hidden = request.disabled;
            request.closeOnly = flag(json, "closeOnly");
            request.rawJson = text(json, "rawJson");
            return request;
        }

        private static String text(JsonObject json, String key) {
            JsonElement value = json.get(key);
            if (value == null || value.isJsonNull()) {
                return null;
            }
            // A nested object is kept as its JSON text.
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        private static boolean flag(JsonObject json, String key) {
            JsonElement value = json.get(key);
            if (value == null || !value.isJsonPrimitive()) {
                return false;
            }
            return value.getAsJsonPrimitive().isBoolean() && value.getAsBoolean();
        }
    }
}
