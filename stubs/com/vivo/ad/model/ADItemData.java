// Stand-in for the vivo ad SDK's ad item model: no real ads; the getters the project reads return
// plain empty values.
package com.vivo.ad.model;

public class ADItemData {
    private final b activeButton = new b();

    public b getActiveButton() {
        return activeButton;
    }

    public String getAdLogo() {
        return "";
    }

    public String getAdText() {
        return "";
    }

    public String getTag() {
        return "";
    }
}
