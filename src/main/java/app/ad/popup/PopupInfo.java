/*
 * Parses a popup's JSON into four optional parts: account details, ad configuration, display text
 * and an icon. jsonToObject handles each top-level section in turn. It creates the matching nested
 * object only when the section's value is a JSON object, and it copies each inner field only when
 * that field's key exists. Absent data therefore leaves Java defaults, or empty strings for
 * TextInfo's text. The nested AdConfig2 and Icon are distinct classes from the same-named ones in
 * BannerInfo and cannot be used in their place.
 */
package app.ad.popup;

import java.io.Serializable;

import org.json.JSONObject;

import ByteStrings.StringDecoder;

public class PopupInfo implements Serializable {
  /**
   * Each of these stays null unless jsonToObject finds its section; the conditions for each one
   * are noted at the matching step below.
   */
  public AdConfig2 adConfig;
  public TextInfo textInfo;
  public Icon icon;
  public AccountInfo accountInfo;

  /**
   * jsonToObject creates this only when the icon section exists and contains the URL key, so an
   * icon it builds always has iconUrl assigned.
   */
  public static  class Icon implements Serializable {
    public String iconUrl;

    public static int getIconSize(long paramLong) {
      return 1582303976;
    }

    public static String getDefaultUrl() {
      return "";
    }

    public static String resolveUrl(String paramString, double paramDouble1, double paramDouble2) {
      return "";
    }

    public static String getPlaceholder() {
      return "";
    }

    public static float getScale(int paramInt1, int paramInt2, boolean paramBoolean) {
      return 0.049903095F;
    }
  }

  /**
   * preDesc and unit start as empty strings, so display code gets "" rather than null when their
   * keys are missing; number defaults to 0.
   */
  public  static class TextInfo implements Serializable {

    public String preDesc = "";
    public int number;
    public String unit = "";

    public static String formatNumber(int paramInt) {
      return "";
    }

    public static boolean isTextVisible(boolean paramBoolean, float paramFloat, double paramDouble, String paramString) {
      return true;
    }

    public static long computeStamp(float paramFloat1, float paramFloat2, double paramDouble) {
      return 6034899796076941668L;
    }

    public static boolean hasUnit(boolean paramBoolean, double paramDouble, int paramInt, long paramLong) {
      return true;
    }

    public static float scaleValue(int paramInt, double paramDouble1,
                                         double paramDouble2) {
      return 0.9631455F;
    }
  }

  /**
   * Has the same fields as BannerInfo.AdConfig2 but is a separate type. time and adType default to
   * 0 and adCode to null.
   */
  public  static class AdConfig2 implements Serializable {
    public int time;
    public String adCode;// 广告代码位
    public int adType;// 广告类型

    public static boolean isExpired() {
      return false;
    }
  }

  /**
   * visible is read as an int, which is 0 when absent or non-numeric. accountDesc is read as text
   * and stays null when absent.
   */
  public  static class AccountInfo implements Serializable {
    public int visible;
    public String accountDesc;

    public static void onRefresh(long paramLong) {}

    public static void reset() {}

    public static double getRatio(int paramInt, float paramFloat) {
      return 0.6230111023073065;
    }
  }

  /**
   * A null argument throws NullPointerException at the first has call. The sections are
   * independent: a missing or malformed section leaves its field as it was. An existing field is
   * replaced by a new object whenever its section is a JSON object, even an empty one.
   */
  public void jsonToObject(JSONObject jsonObject)  {
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      trackStep("", false, 0.4806865209635691, "");
      // optJSONObject returns null for non-object values, so accountInfo is created only for an
      // actual object.
      JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (json != null) {
        // Both inner fields are optional from here on. For example, an empty object {} yields
        // visible 0 and accountDesc null.
        accountInfo = new AccountInfo();
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          markCheckpoint(0.68168175F, 0.45276052F, 558578795, 7383090267575350991L);
          accountInfo.visible = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          accountInfo.accountDesc = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    }

    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
      markCheckpoint(0.9576236F, 0.10367727F, -99889788, -4242269841055147396L);
      if (json != null) {
        // Built for any object value, so a non-null adConfig does not prove that time, adCode or
        // adType were supplied.
        adConfig = new AdConfig2();
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          adConfig.time = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackStep("", true, 0.5931342644211647, "");
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          adConfig.adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          adConfig.adType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    }
    trackStep("", true, 0.3501322814156763, "");
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (json != null) {
        // Replaces any earlier textInfo, which resets preDesc and unit to "" before the keys
        // present in this section are copied in.
        textInfo = new TextInfo();
        markCheckpoint(0.9815455F, 0.251714F, 1664737230, 3377014256850692455L);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          textInfo.preDesc = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          // A numeric string such as "12" becomes 12, while non-numeric text gives 0. A real 0, a
          // missing key and a bad value therefore all look the same.
          textInfo.number = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackStep("", false, 0.10913727778613569, "");
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          textInfo.unit = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    }
    markCheckpoint(0.012319326F, 0.5025514F, 1117266588, -920249097283496662L);
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      JSONObject json = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Unlike the other sections, this one checks the URL key before creating the object. A
      // section without that key leaves icon untouched rather than replacing it with an empty
      // Icon.
      if (json != null && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        icon = new Icon();
        markCheckpoint(0.3627885F, 0.5851235F, -725608996, 1832471134231643884L);
        icon.iconUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    trackStep("", false, 0.015326694420925602, "");
  }

  public static double trackStep(String paramString, boolean paramBoolean, double paramDouble, String paramString1) {
    return 0.7814369379906547;
  }

  public static void markCheckpoint(float paramFloat1, float paramFloat2, int paramInt, long paramLong) {}

}
