// Stand-in for the vivo ad SDK's active-button model (obfuscated name kept as the project uses it):
// j() whether the button takes a swipe, f() the click area kind, i() whether it is a shake button,
// e() its shake config. Plain values: nothing is active.
package com.vivo.ad.model;

public class b {
    private final m shakeConfig = new m();

    public boolean j() {
        return false;
    }

    public int f() {
        return 0;
    }

    public boolean i() {
        return false;
    }

    public m e() {
        return shakeConfig;
    }
}
