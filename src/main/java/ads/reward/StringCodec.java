/*
 * The hidden-string decoder under the names StringCodec and StringCodec.Decoder; see
 * ByteStrings.StringDecoder.
 */
package ads.reward;

public class StringCodec extends ByteStrings.StringDecoder {

    public static class Decoder extends ByteStrings.StringDecoder {
    }
}
