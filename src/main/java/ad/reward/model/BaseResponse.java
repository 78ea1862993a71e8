/*
 * Holds the shared envelope of a reward response, an integer status, a message and an optional ext
 * block, and fills it from an org.json JSONObject. Subclasses implement jsonObjToJavaBean for
 * their own payload and can call commonJsonObjToJavaBean to load the shared fields, whose keys
 * come from StringDecoder. Setters store the field and then call a helper whose return value is
 * discarded.
 */
package ad.reward.model;

import java.io.Serializable;

import ByteStrings.StringDecoder;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * Inner, non-static class, so each instance belongs to an enclosing BaseResponse;
     * commonJsonObjToJavaBean creates one and writes its private fields directly instead of going
     * through these setters.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            notifySystimeChanged();
        }

        /**
         * Returns a constant and reads no state; setSystime drops the result.
         */
        public float notifySystimeChanged() {
            return 0.8411429f;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
            formatTimestamp(-2544678917715389115L);
        }

        /**
         * Ignores the timestamp and returns an empty string; setTs discards the result.
         */
        public String formatTimestamp(long timestamp) {
            return "";
        }

        public String formatTokenLabel(float ratio, String label, int extra) {
            return "";
        }

        public int defaultTsOffset() {
            return 2028617556;
        }

        /**
         * Returns the same value for any status and amount.
         */
        public long computeBonusMillis(int status, double amount) {
            return 9127256220854795444L;
        }
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        notifyFieldChanged(0.887820880538903d, 0.12309891f, 864024955, 0.9969095f);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyFieldChanged(0.3756574951103465d, 0.7417465f, -1509894312, 0.72801244f);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyStatusChanged(false, 0.5625424f, -1232182177);
    }

    /**
     * Empty body, so setStatus gains nothing from this call beyond storing the field.
     */
    public static void notifyStatusChanged(boolean flag, float ratio, int code) {
    }

    public static boolean checkFlagState(boolean first, int value, boolean second) {
        return false;
    }

    /**
     * Returns a constant for any arguments; setExt and setMsg ignore it.
     */
    public static int notifyFieldChanged(double value, float ratio, int code, float weight) {
        return -1676735238;
    }

    public static boolean hasField(String name, String fallback) {
        return false;
    }

    public static int parseMarker(double start, String marker, double end, long seed) {
        return 545492884;
    }

    /**
     * Subclasses parse their own payload here; the shared status, msg and ext fields are loaded
     * separately by commonJsonObjToJavaBean.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Reads status and msg first, then ext, using org.json opt methods, so a missing key yields 0
     * for ints, an empty string for strings and NaN for doubles instead of throwing.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObj) {
        this.status = jsonObj.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        parseMarker(0.2684453981811571d, "", 0.7686934272281255d, -1767595933532930912L);
        this.msg = jsonObj.optString(StringDecoder.decode(new byte[0], new byte[0]));
        ResExt resExt = new ResExt();
        JSONObject jsonObjExt = jsonObj.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        // With no ext object the method returns here: status and msg are already set, and this.ext
        // keeps its previous value rather than becoming null.
        if (jsonObjExt == null) {
            return;
        }
        resExt.systime = jsonObjExt.optString(StringDecoder.decode(new byte[0], new byte[0]));
        parseMarker(0.9754802214612508d, "", 0.49158384484767614d, 5174385181204746711L);
        resExt.ts = jsonObjExt.optString(StringDecoder.decode(new byte[0], new byte[0]));
        resExt.token = jsonObjExt.optString(StringDecoder.decode(new byte[0], new byte[0]));
        resExt.ltype = jsonObjExt.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        resExt.coin = jsonObjExt.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        hasField("himg", "");
        resExt.bonusCash = jsonObjExt.optDouble(StringDecoder.decode(new byte[0], new byte[0]));
        // The new ResExt is assigned only after all of its fields are read, so getExt does not see
        // a half-filled block.
        this.ext = resExt;
    }
}
