/*
 * Holder of the hidden-string decoder under the name StringCipher.Decoder used by the splash and
 * reward-video loaders of this package; see ByteStrings.StringDecoder.
 */
package ads.reward;

public final class StringCipher {

    private StringCipher() {
    }

    public static class Decoder extends ByteStrings.StringDecoder {
    }
}
