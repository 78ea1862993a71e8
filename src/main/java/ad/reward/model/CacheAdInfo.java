/*
 * Records which ad was operated on (cacheAdCode and cacheAdType) and which ad was actually shown
 * (realShowAdCodeId and showAdType), so the two may differ. It is a plain bean whose setters store
 * their argument unchecked. trackEvent returns a fixed string that the setters discard.
 */
package ad.reward.model;

public class CacheAdInfo {
    //操作广告的id
    private String cacheAdCode;

    /**
     * Defaults to 0, so an unset type can't be told apart from a stored 0. The same holds for
     * showAdType.
     */
    private int cacheAdType;
    
    /**
     * 真正展示的广告id
     */
    private String realShowAdCodeId;

    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        trackEvent("bbqsmswpim");
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        trackEvent("ewntodghur");
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        trackEvent("myevjjspqn");
    }

    /**
     * Ignores theme and always returns the same string. No field changes.
     */
    public static String trackEvent(String theme) {
        return "btyrria";
    }
}
