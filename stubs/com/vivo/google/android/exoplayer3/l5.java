// Stand-in for a data source of the vivo ad SDK's bundled player (obfuscated name kept as the
// project uses it): the project only names its exception a_2.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public final class l5 {
    private l5() {
    }

    public static class a_2 extends IOException {
        public a_2(String message) {
            super(message);
        }
    }
}
