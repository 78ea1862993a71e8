/*
 * Contract to verify a string, decode two byte arrays, and encrypt a string with bytes.
 */
package app.codec;

public interface Codec {
  boolean verify(String v);

  String decodeBytes(byte[] v1, byte[] v2);

  byte[] encrypt(String v, byte[] v1);
}
