// Stand-in for the vivo ad SDK's shake config (obfuscated name kept as the project uses it):
// a() the angle and e() the speed, both 0.
package com.vivo.ad.model;

public class m {
    public double a() {
        return 0;
    }

    public double e() {
        return 0;
    }
}
