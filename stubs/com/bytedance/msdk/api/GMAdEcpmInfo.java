// Stand-in for the GroMore mediation SDK's GMAdEcpmInfo: no bidding happens, so every field is a
// plain value computed from the slot (ad unit) id the caller passed.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String slotId;

    public GMAdEcpmInfo(String slotId) {
        this.slotId = slotId == null ? "" : slotId;
    }

    public String getAdNetworkPlatformName() {
        return "pangle";
    }

    public String getCustomAdNetworkPlatformName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return slotId;
    }

    public String getRequestId() {
        return slotId + "-" + Integer.toHexString(slotId.hashCode());
    }

    // eCPM in cents, 100..9999, fixed for a given slot id.
    public String getPreEcpm() {
        return String.valueOf(100 + Math.floorMod(slotId.hashCode(), 9900));
    }
}
