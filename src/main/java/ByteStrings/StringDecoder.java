/*
 * Turns the project's hidden-string byte arrays into text. The strings stay hidden in this build:
 * decode does not decode, it returns the first array's bytes as they are (UTF-8) and ignores the
 * key. Every other decoder name in the tree (TextBytesHelper, Decoder, StringCodec, ...) is this
 * class under another name.
 */
package ByteStrings;

import java.nio.charset.StandardCharsets;

public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        if (data == null) {
            return "";
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
