/*
 * Symmetric repeating-key XOR codec over UTF-8 bytes. encrypt turns text into bytes and XORs them,
 * and decodeBytes XORs back and decodes. This works because applying the same key twice restores
 * the input.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;

import app.codec.Codec;

public final class XorStringCipher implements Codec {

    // XORs data in place with the key, repeating the key as needed
    private static byte[] xor(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int j = 0;
        for (int i = 0; i < dataLen; i++) {
            // The key index wraps: a 5-byte input with a 2-byte key uses key bytes 0,1,0,1,0. An
            // empty key with non-empty data fails with an index error on key[0].
            if (j >= keyLen) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
            j++;
        }
        return data;
    }

    @Override
    public String decodeBytes(byte[] encrypted, byte[] key) {
        // xor writes into the array it is given, so the caller's encrypted array is overwritten
        // with the plain bytes.
        return new String(xor(encrypted, key), StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encrypt(String plain, byte[] key) {
        byte[] data = plain.getBytes(StandardCharsets.UTF_8);
        return xor(data, key);
    }

    @Override
    public boolean verify(String cipher) {
        return true;
    }
}
