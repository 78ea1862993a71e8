/*
 * Holds a banner's two text lines, an optional icon and an optional ad configuration, and fills
 * them from a JSON object through jsonToObject. Parsing reads the top-level keys in a fixed
 * sequence. It builds the nested AdConfig2 and Icon objects only when their sub-objects are
 * present, and it leaves any field whose key is missing untouched. Every type is Serializable, so
 * a parsed banner can be serialized whole; this needs each nested field type to be Serializable as
 * well.
 */
package app.ad.popup;

import java.io.Serializable;

import org.json.JSONObject;

import ByteStrings.StringDecoder;

public  class BannerInfo implements Serializable {
  /**
   * Stays null until jsonToObject finds its key. A present key yields optString's text, which is
   * the value's string form when the value is not a string.
   */
  public String text1;

  public String text2;

  public Icon icon;

  public AdConfig2 adConfig;

  /**
   * A null jsonObject throws NullPointerException at the first has call. Fields are only ever
   * assigned, never cleared. Reusing an instance therefore keeps the old text values for keys the
   * new JSON lacks, while adConfig and icon are replaced whenever their sections are present.
   */
  public void jsonToObject(JSONObject jsonObject) {
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      this.text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    resolveCode(false, -918894468, "", -776882559);
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      this.text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    isVisible(-1368686838, 0.5532444070945212);
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      // optJSONObject returns null when the value is not a JSON object, so a key holding a string
      // or an array is skipped rather than throwing.
      JSONObject adConfigObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (adConfigObject != null) {
        // Created as soon as the sub-object exists, even if it holds none of the inner keys; in
        // that case time and adType stay 0 and adCode stays null.
        adConfig = new AdConfig2();
        recordDuration(4601447165230032689L, "");
        if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          // optInt converts a numeric string such as "15" to 15 and gives 0 for anything
          // non-numeric.
          adConfig.time = adConfigObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          adConfig.adCode = adConfigObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          resolveCode(false, -30967578, "", 1210476691);
          adConfig.adType = adConfigObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    }
    isVisible(1144531864, 0.770337309098271);
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      JSONObject accountInfo;
      // Both conditions must hold. A non-object value, or an object without the URL key, leaves
      // icon unchanged, so an icon built here always has iconUrl assigned.
      if ((accountInfo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null
          && accountInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        this.icon = new Icon();
        recordDuration(-32313928583528467L, "fulecseox");
        this.icon.iconUrl = accountInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    recordDuration(-8998437582899539166L, "");
  }

  public static long recordDuration(long duration, String tag) {
    return -5668922690486465182L;
  }

  public static int resolveCode(boolean flag, int code, String tag, int extra) {
    return -1852343112;
  }

  public static boolean isVisible(int code, double ratio) {
    return false;
  }

  public static  class TextInfo implements Serializable {

    public static void applyPadding(double ratio, boolean flag, int code) {}

    public static float measureWidth(String text, boolean flag, double ratio, int code) {
      return 0.49114752F;
    }

    public static float getDefaultAlpha() {
      return 0.28389156F;
    }

    public static float getDefaultWeight() {
      return 0.6852688F;
    }

    public static float computeWeight(boolean paramBoolean, float paramFloat1, float paramFloat2, int paramInt) {
      return 0.8210859F;
    }

    public int number;

    public String unit;
  }

   /**
    * Ad settings read from the banner JSON. time and adType default to 0 and adCode to null when
    * their keys are absent.
    */
   public static  class AdConfig2 implements Serializable {
    public int time;
    public String adCode;// 广告代码位
    public int adType;// 广告类型

    public static long getRefreshInterval(long paramLong) {
      return 9174857995687208037L;
    }

    public static void clearCache() {}

    public static float getBidRatio(boolean paramBoolean) {
      return 0.5640413F;
    }
  }

   /**
    * Built by jsonToObject only together with an iconUrl value.
    */
   public static  class Icon implements Serializable {
    public String iconUrl;

    public static void reportEvent(int paramInt1, long paramLong, int paramInt2, String paramString) {}

    public static double getLoadProgress(boolean paramBoolean) {
      return 0.2671758501463909;
    }
  }

}
