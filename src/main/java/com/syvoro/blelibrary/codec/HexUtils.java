/*
 * Converts between byte arrays and strings, either as uppercase hex with two characters per byte
 * or as one char per byte.
 */
package com.syvoro.blelibrary.codec;

import android.text.TextUtils;

public class HexUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * byte数组转string==
     */
    public static String bytesToString(byte[] bytes) {
        // Null or empty input gives "". Each byte is sign-extended to a char, so 0x41 becomes 'A'
        // but 0x80 becomes U+FF80.
        String per = "";
        try {
            if (null != bytes && bytes.length > 0) {
                StringBuffer buff = new StringBuffer();
                for (byte aByte : bytes) {
                    buff.append((char) aByte);
                }
                per = buff.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return per;
    }

    /**
     * Null or empty input gives null. An odd trailing character is ignored: "ABC" gives {0xAB}.
     * Each pair forms one byte from its high digit shifted left by 4 plus its low digit.
     */
    public static byte[] hexToBytes(String hex) {
        if (!TextUtils.isEmpty(hex)) {
            try {
                int len = hex.length();
                byte[] data = new byte[len / 2];
                for (int i = 0; i < len - 1; i += 2) {
                    data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                            + Character.digit(hex.charAt(i + 1), 16));
                }
                return data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * byte转为String
     */
    public static String bytesToHex(byte[] bytes) {
        // Masking with 0xFF removes the sign before the nibbles are split: (byte)0xA0 gives 160,
        // which is written as "A0".
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }
}
