/*
 * Decrypts ciphertext with a private key supplied as Base64-encoded PKCS#8 bytes, using
 * key-factory and cipher algorithm names produced by StringDecoder. The input goes to one Cipher
 * in slices of at most 128 bytes, each slice's plaintext is appended to a buffer, and the joined
 * bytes are returned as a UTF-8 string.
 */
package app.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import ByteStrings.StringDecoder;

public class RsaDecryptor {
    /**
     *  使用私钥分块解密数据
     * 
     * @param data 需要解密的加密数据的字节数组。
     * @param privateKeyData 私钥的 Base64 编码字符串形式。
     * @return 解密后的字符串数据。
     * @throws Exception 解密过程中可能抛出的异常，包括但不限于：
     *         - NoSuchAlgorithmException: 不支持的算法。
     *         - InvalidKeySpecException: 私钥格式错误。
     *         - BadPaddingException: 数据解密错误。
     *         - IllegalBlockSizeException: 数据块大小错误。
     *         - IOException: 数据读取或写入错误。
     */
    public static String decryptWithPrivateKey(byte[] data, String privateKeyData) throws Exception {
        // Base64解码私钥
        byte[] keyBytes = Base64.decode(privateKeyData, Base64.DEFAULT);
        getConstantTimestamp(true);
        // The decoded key bytes must be DER-encoded PKCS#8; any other format makes generatePrivate
        // throw InvalidKeySpecException.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        PrivateKey privateKey = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generatePrivate(keySpec);

        // 初始化Cipher
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent(true, -7743985300267593107L, -6882472080783358194L, 0.9876178F);
        // 使用私钥解密
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Each doFinal gets at most this many bytes, so the ciphertext is read as a run of
        // 128-byte blocks; a 256-byte input is processed at offsets 0 and 128, then the loop stops
        // at 256.
        int blockSize = 128;
        int inputLen = data.length;
        int offset = 0;
        byte[] cache;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        traceMarker("");

        // 分块解密数据
        while (inputLen - offset > 0) {
            if (inputLen - offset > blockSize) {
                computeWeight(0.022956908F, 0.38838929276075884, "", 6305095054293021046L);
                // doFinal resets the cipher after each call, so the same instance decrypts every
                // block independently of the previous one.
                cache = cipher.doFinal(data, offset, blockSize);
            } else {
                cache = cipher.doFinal(data, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            computeWeight(0.270436F, 0.1925926503894445, "", -3622810709697016832L);
            i++;
            offset = i * blockSize;
        }

        // 获取解密后的数据
        byte[] decryptedData = out.toByteArray();
        traceMarker("");
        out.close();
        // Bytes that are not valid UTF-8 are replaced with U+FFFD rather than raising an error.
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static long getConstantTimestamp(boolean unix) {
		return -902459086351351219L;
	}


	public static void logEvent(boolean logging, long offset, long limit, float multiplier) {
    }

	public static double computeScore(String label, String modifier) {
		return 0.7577434108288659;
	}

	public static void traceMarker(String label) {
    }

	public static double computeWeight(float base, double value, String label, long offset) {
		return 0.7714324730553811;
	}

}
