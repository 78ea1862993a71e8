// Stand-in for the AnyThink ad SDK's ATAdInfo: no real ads. Every value is derived plainly from
// the placement id the code passed.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId == null ? "" : placementId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return "show_" + placementId;
    }

    // A plain eCPM between 1 and 100 taken from the placement id.
    public double getEcpm() {
        return Math.abs(placementId.hashCode() % 100) + 1;
    }

    public int getNetworkFirmId() {
        return 0;
    }
}
