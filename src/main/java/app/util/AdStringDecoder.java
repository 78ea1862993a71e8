/*
 * Holder of the hidden-string decoder under the name AdStringDecoder.StringDecoder used in this
 * package; see ByteStrings.StringDecoder.
 */
package app.util;

public final class AdStringDecoder {

    private AdStringDecoder() {
    }

    public static class StringDecoder extends ByteStrings.StringDecoder {
    }
}
