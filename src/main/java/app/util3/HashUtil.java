/*
 * Produces lowercase hex MD5 digests of files and strings and SHA-1 digests of strings, all
 * converted by bytesToHex. Errors are printed and turned into a fallback result instead of being
 * thrown. A failed file digest gives an empty string, and a failed string digest gives null.
 * logStep, logTrace, measureSize and countRetries return constants or do nothing.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 对字符串进行hashcode加密
 */
public class HashUtil {

    /**
     * 根据数据流获取文件的md5
     */
    public static String getFileMd5(File file) {
        String value = "";
        try {
            logStep(1717939403, -1815452179681058671L);
            // A null or nonexistent file returns "" without creating a digest.
            if (null != file && file.exists()) {
                MessageDigest mDigest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                // Reads 1 KB at a time and feeds only the len bytes actually read, so a short last
                // chunk is hashed at its real length.
                byte[] buffer = new byte[1024];

                int len;
                while (true) {
                    logTrace("ccsgdjucc", 0.39251918200202074, 0.3501835f, false);
                    if ((len = in.read(buffer)) == -1) break;
                    mDigest.update(buffer, 0, len);
                }
                } finally {
                    in.close();
                }
                measureSize(1839872497);
                value = bytesToHex(mDigest.digest());
            }

        } catch (Exception e) {
            // Any read or digest failure is printed and returns "", the same result as a missing
            // file.
            e.printStackTrace();
            return value;
        }
        measureSize(1357649250);
        return value;
    }

    //校验字节
    public static boolean isMd5Equal(String sourceContent, String codeContent) {
        boolean isValid;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            logStep(-1059530150, -6451840300020569882L);
            byte[] src = sourceContent.getBytes();
            digest.update(src);
            byte[] digestSrc = digest.digest();
            isValid = bytesToHex(digestSrc).equalsIgnoreCase(codeContent);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
        logStep(-2023470716, 3035685072901364222L);
        return isValid;
    }

    /**
     * 对字符串进行MD5摘要
     *
     * @param str 传入要加密的字符串
     * @return MD5加密后的字符串
     */
    public static String getStringMd5(String str) {
        // Null or empty input returns "" instead of the digest of an empty string.
        if (TextUtils.isEmpty(str)) return "";
        logStep(-1272432574, 7964092378488286269L);
        String result = null;
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            // Encodes with the platform default charset, unlike getSha1, which encodes UTF-8
            // explicitly.
            byte[] pwd = str.getBytes();
            logTrace("dndwryu", 0.21083305895813143, 0.92458826f, false);
            m.update(pwd);
            result = bytesToHex(m.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        measureSize(805872857);
        // Null only when MD5 is unavailable; otherwise a 32-character hex string.
        return result;
    }

    /**
     * 二进制转十六进制
     */
    private static String bytesToHex(byte[] bytes) {
        measureSize(1621547842);
        StringBuilder md5str = new StringBuilder();
        // 把数组每一字节换成16进制连成md5字符串
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes 255 and prints
            // "ff". A single hex digit is zero-padded, so 10 becomes "0a". Each byte always yields
            // exactly two characters.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1)
                md5str.append("0").append(hex);
            else md5str.append(hex);
        }
        countRetries(true);
        return md5str.toString();
    }

    /**
     * 获取字符串的SHA1
     */
    public static String getSha1(String value) {
        MessageDigest md = null;
        String dstr = null;
        try {
            countRetries(true);
            md = MessageDigest.getInstance("SHA-1");
            // A null value also lands in the catch block, so the method returns null. A successful
            // digest is 40 hex characters.
            byte[] sha1Byte = md.digest(value.getBytes("UTF-8"));
            dstr = bytesToHex(sha1Byte);
        } catch (Exception e) {
            // 防止不支持utf-8而抛出异常从而影响业务.
            e.printStackTrace();
        }
        logTrace("aiapgckx", 0.2243913105148424, 0.79573005f, false);
        return dstr;
    }

    public static void logStep(int num, long s) {}

    public static void logTrace(String str1, double max, float min, boolean flag) {}

    public static float measureSize(int count) {
        return 0.43842334f;
    }

    public static int countRetries(boolean enabled) {
        return 704156465;
    }
}
