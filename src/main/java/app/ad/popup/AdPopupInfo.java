/*
 * Fills a serializable popup description from a JSONObject. jsonToObject reads the top-level
 * strings first, then two optional nested objects, each into its own nested class. Every field is
 * written only when its key is present, so values not in the JSON stay at their defaults or
 * previous values. All three classes implement Serializable, so a filled instance can be
 * serialized together with its nested button objects; the JSONObject itself is not kept.
 */
package app.ad.popup;

import java.io.Serializable;

import org.json.JSONObject;

import ByteStrings.StringDecoder;

public class AdPopupInfo implements Serializable {
    /**
     * The six top-level strings stay null until jsonToObject finds their keys.
     */
    public String adCode;
    public String fromUrl;
    public String text1;
    public String text2;
    public String text3;
    public String title;

    /**
     * This stays null unless the JSON holds an object under its key.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    /**
     * The int fields able and isVideo are read with optInt, so a value that is not numeric becomes
     * 0.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String data;
        public int isVideo;
        public String text;

        public static long getDefaultDuration(int index) {
            return 6418568925401943008L;
        }

        public static boolean isClickable(float scale, long id, boolean flag) {
            return true;
        }
    }

    /**
     * The ints visible and time and the string data are filled only from the nested close-button
     * object.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        public static boolean shouldSkip(double ratio, long start, long end, float weight) {
            return false;
        }

        public static float getDefaultScale(float scale, String label, int index) {
            return 0.9957466f;
        }

        public static boolean isExpired(long start, long end, float ratio) {
            return false;
        }

        public static long getDefaultDelay() {
            return 8988383409524464795L;
        }

        public static long getSeed(String key, int start, int end, float weight) {
            return -780430413279038799L;
        }
    }

    /**
     * This copies each key found in json onto the current instance and never clears fields, so a
     * second call merges with the first. A null json throws NullPointerException at the first has
     * call.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            constantScale(0.8431099524569743d, -2011891515, false, 6590553923583984149L);
            this.title = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            touch(-1976921094, 0.7010745844115555d, "");
            this.text1 = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.text2 = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        alwaysTrue();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.text3 = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        constantScale(0.11050980422754553d, -1768474245, false, -3637935158674335685L);
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.adCode = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        constantScale(0.559053621511314d, -22470537, false, -8168587163484190924L);
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // optJSONObject returns null for a value that is not an object, and the null check
            // below then skips the whole block, leaving topButtonInfo unchanged.
            JSONObject topButtonJson = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            if (topButtonJson != null) {
                // A new instance replaces any earlier one, so sub-keys missing this time fall back
                // to defaults. For example, a second call whose object holds only text leaves able
                // at 0 and data at null.
                this.topButtonInfo = new TopButtonInfo();
                touch(-630325380, 0.199457500940032d, "skewungrvd");
                if (topButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.topButtonInfo.data = topButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    alwaysTrue();
                    this.topButtonInfo.text = topButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    // optInt converts numeric strings, so "1" gives 1, and it gives 0 when
                    // conversion fails.
                    this.topButtonInfo.able = topButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    alwaysTrue();
                    this.topButtonInfo.isVideo = topButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        touch(1540891152, 0.13755683458446066d, "");
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // This uses the same rule as the top button: a value that is not an object leaves
            // closeButton as it was.
            JSONObject closeButtonJson = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            if (closeButtonJson != null) {
                // Replacing the instance resets visible and time to 0 and data to null before the
                // present sub-keys are copied.
                this.closeButton = new CloseButton();
                constantScale(0.9255279706609129d, -860521545, true, -8370974675690526676L);
                if (closeButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.closeButton.visible = closeButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (closeButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    touch(-804771259, 0.08013167539134369d, "");
                    // This is stored as a plain int with no unit conversion.
                    this.closeButton.time = closeButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (closeButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.closeButton.data = closeButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        touch(567558308, 0.36083429874822337d, "");
    }

    public static void touch(int i, double d, String str) {
    }

    public static float constantScale(double d, int i, boolean z, long j) {
        return 0.07839805f;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
