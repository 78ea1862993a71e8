/*
 * The hidden-string decoder under the name util.ByteStrings; see ByteStrings.StringDecoder.
 */
package util;

import ByteStrings.StringDecoder;

public class ByteStrings extends StringDecoder {
}
