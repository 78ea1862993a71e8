/*
 * Holder of the hidden-string decoder under the names TextBytes.Helper and
 * TextBytes.TextBytesHelper used in this package; see ByteStrings.StringDecoder.
 */
package ads.reward;

public final class TextBytes {

    private TextBytes() {
    }

    public static class Helper extends ByteStrings.StringDecoder {
    }

    public static class TextBytesHelper extends ByteStrings.StringDecoder {
    }
}
