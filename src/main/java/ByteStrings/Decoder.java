/*
 * The hidden-string decoder (StringDecoder) under the name ByteStrings.Decoder that the sliding
 * layout uses.
 */
package ByteStrings;

public class Decoder extends StringDecoder {
}
