// Stand-in for a data source of the vivo ad SDK's bundled player (obfuscated name kept as the
// project uses it): the project only names its exception d.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public final class u5 {
    private u5() {
    }

    public static class d extends IOException {
        public d(String message) {
            super(message);
        }
    }
}
