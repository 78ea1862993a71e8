/*
 * Supplies a byte array for a single string argument.
 */
package app.codec;

public interface ByteSource {
  byte[] readBytes(String arg1);
}
