// Stand-in for the vivo ad SDK's bundled player data-source exception (obfuscated name kept as the
// project uses it): an IOException with a reason code in field a.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public class p5 extends IOException {
    public final int a;

    public p5(int reason) {
        this.a = reason;
    }
}
