/*
 * Computes a file's MD5 as a lowercase hex string. digestFile streams the file through a
 * MessageDigest in 1024-byte chunks, and toHex renders each digest byte as two hex digits. When
 * opening, reading or closing fails with an Exception, digestFile prints the trace and returns
 * null, which toHex maps to "".
 */
package com.cytavel.hotfix.support;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileMd5 {

    /**
     * 获取文件的md5
     * @param path 文件路径
     * @return 文件md5的十六进制字符串，读取失败时返回空字符串
     */
    public static String md5(String path) throws Exception {
        AppMethodBeat.i(28884);
        String ret = toHex(digestFile(path, "MD5"));
        AppMethodBeat.o(28884);
        return ret;
    }

    private static String toHex(byte[] digest) {
        AppMethodBeat.i(28885);
        String ret;
        if (digest == null || digest.length == 0) {
            ret = "";
            AppMethodBeat.o(28885);
            return ret;
        } else {
            StringBuilder sb = new StringBuilder();

            for (byte b : digest) {
                // Adding 256 to the unsigned byte gives a value in 256..511, which is always three
                // hex digits, and substring(1) keeps the last two, including any leading zero. For
                // example -1 gives 511 = "1ff" → "ff", and 10 gives 266 = "10a" → "0a".
                sb.append(Integer.toString((b & 255) + 256, 16).substring(1));
            }

            ret = sb.toString();
            AppMethodBeat.o(28885);
            return ret;
        }
    }

    private static byte[] digestFile(String file, String algorithm) {
        AppMethodBeat.i(28883);

        try {
            InputStream in = new FileInputStream(file);

            byte[] result;
            try {
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance(algorithm);

                int n;
                while((n = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, n);
                }

                result = digest.digest();
            } catch (Throwable error) {
                try {
                    in.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }

                AppMethodBeat.o(28883);
                throw error;
            }

            in.close();

            AppMethodBeat.o(28883);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(28883);
            return null;
        }
    }

}
