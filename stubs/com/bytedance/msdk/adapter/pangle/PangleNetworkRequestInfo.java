// Stand-in for the GroMore mediation SDK's PangleNetworkRequestInfo: keeps the fallback app id and
// code id that a splash request carries; no ad network is asked.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adnSlotId;

    public PangleNetworkRequestInfo(String appId, String adnSlotId) {
        this.appId = appId;
        this.adnSlotId = adnSlotId;
    }
}
