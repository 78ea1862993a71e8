/*
 * The secure store's value cipher: encrypt turns a value into Base64 text with the project's
 * XorStringCipher and the key, decrypt turns that text back. The key is not in the first commit
 * and none is made up: key() has none, so encrypting or decrypting fails and SecureStorage's
 * catch-all leaves the store unchanged (save) or answers null (load).
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StringChecks {

    public static String key() {
        return null;
    }

    public static String encrypt(String key, String value) {
        return Base64.encodeToString(new XorStringCipher().encrypt(value, key.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) {
        return new XorStringCipher().decodeBytes(Base64.decode(value, Base64.NO_WRAP), key.getBytes(StandardCharsets.UTF_8));
    }
}
