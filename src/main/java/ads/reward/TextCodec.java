/*
 * Holder of the hidden-string decoder under the name TextCodec.TextBytesHelper used in this
 * package; see ByteStrings.StringDecoder.
 */
package ads.reward;

public final class TextCodec {

    private TextCodec() {
    }

    public static class TextBytesHelper extends ByteStrings.StringDecoder {
    }
}
