/*
 * Static conversions between byte arrays and text: raw bytes to characters, hex text to bytes, and
 * bytes to tab-separated hex. Each method catches any Throwable and logs it under TAG rather than
 * throwing.
 */
package com.cytavel.android.component.common.util;

import android.text.TextUtils;
import android.util.Log;

public class HexUtils {

    final private static String TAG = "HexUtils";

    //将ASCII字节数组转换成可读的ASCII字符串。这个函数不会去验证传入的char是否可打印可见。
    public static String bytesToAscii(byte[] value) {
        String ret = "";
        try {
            if (value != null && value.length > 0) {
                StringBuffer strBuffer = new StringBuffer();

                for (byte b : value) {
                    // Casting a byte to char sign-extends it, so 0x00–0x7F keep their code points
                    // while a negative byte such as 0x80 becomes U+FF80.
                    strBuffer.append((char) b);
                }
                ret = strBuffer.toString();
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "convertASCIIByteArrToString failed", throwable);
        }
        return ret;
    }


    //将16进制字符串转换为字节数组，长度为奇数时忽略最后一个字符
    public static byte[] hexToBytes(String hexStr) {
        byte[] ret = null;
        // Null or empty input skips conversion and returns null.
        if (!TextUtils.isEmpty(hexStr)) {
            try {
                int len = hexStr.length();
                // Integer division drops an odd last character. "abc" gives a one-byte array, and
                // the loop runs only for i = 0 because i must stay below len - 1.
                ret = new byte[len / 2];
                for (int i = 0; i < len - 1; i += 2) {
                    // The high nibble is shifted left four bits and the low nibble is added: "1f"
                    // gives (1 << 4) + 15 = 31.
                    ret[i / 2] = (byte) ((Character.digit(hexStr.charAt(i), 16) << 4)
                            + Character.digit(hexStr.charAt(i + 1), 16));
                }
            } catch (Throwable throwable) {
                Log.e(TAG, "convertHexStringToByteArray failed", throwable);
            }
        }
        return ret;
    }


    /**
     * 将byte数组转换为16进制字符串，每个字节占两位并以制表符分隔，不包含“0x”前缀。
     */
    public static String bytesToHex(byte[] value) {
        String res = "";
        try {
            if (value != null && value.length > 0) {
                StringBuffer strBuffer = new StringBuffer();
                for (int i = 0; i < value.length; ++i) {
                    // Masking with 0xFF turns a negative byte into 0–255 before formatting, so -1
                    // prints as "ff" instead of "ffffffff".
                    String hs = Integer.toHexString((int) 0xFF & value[i]);
                    if (hs.length() == 1) {
                        strBuffer.append('0');
                    }
                    strBuffer.append(hs);
                    // A tab follows every byte including the last, so {0x0a, -1} yields
                    // "0a\tff\t".
                    strBuffer.append("\t");
                }
                res = strBuffer.toString();
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "byteArrayToString failed", throwable);
        }
        return res;
    }
}
