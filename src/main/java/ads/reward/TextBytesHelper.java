/*
 * Holder of the hidden-string decoder under the names TextBytesHelper.Decoder and
 * TextBytesHelper.StringDecoder used in this package; see ByteStrings.StringDecoder.
 */
package ads.reward;

public final class TextBytesHelper {

    private TextBytesHelper() {
    }

    public static class Decoder extends ByteStrings.StringDecoder {
    }

    public static class StringDecoder extends ByteStrings.StringDecoder {
    }
}
