/*
 * The result of one ad request as the AdManager reports it: the result, the winning SDK (as
 * chosen and as actually won), the ad, its token, posId and request id, and the link's error code.
 */
package adresult;

public class AdResult {
    public int result;
    public int winSdk;
    public String acWinSdk;
    public String adId;
    public String token;
    public String posId;
    public String reqId;
    public int linkErrCode;
}
