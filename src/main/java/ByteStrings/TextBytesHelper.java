/*
 * The hidden-string decoder (StringDecoder) under the name ByteStrings.TextBytesHelper that the
 * ad loaders use.
 */
package ByteStrings;

public class TextBytesHelper extends StringDecoder {
}
