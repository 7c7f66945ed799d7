/*
 * Packs a numeric code string into six bytes and unpacks it again. The first four digits become a
 * two-byte prefix, the remaining digits become a three-byte number, and the sixth byte is
 * Checksum.compute over the first five. encodeCode runs packCode and then toHex, while decodeCode
 * reverses the packing and rejects a checksum that does not match. hexToBytes turns hex text back
 * into the byte array that decodeCode takes.
 */
package com.cytavel.android.bos.moped.component.code.codec;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PackedCodec {
    public static byte[] hexToBytes(String content) {
        AppMethodBeat.i(51528);
        // Only spaces are removed. Any other non-hex pair makes parseInt throw, and an odd final
        // character is dropped by the length / 2.
        content = content.replace(" ", "");
        byte[] data = new byte[content.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(content.substring(i * 2, i * 2 + 2), 0x10);
        }
        AppMethodBeat.o(51528);
        return data;
    }


    // 6 bytes: 2-byte prefix and 3-byte number (both big-endian), then a checksum byte
    public static String decodeCode(byte[] arr) {
        AppMethodBeat.i(51529);
        // Shorter arrays return null, and any bytes after the sixth are ignored.
        if (arr.length < 6) {
            AppMethodBeat.o(51529);
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // The prefix is appended without zero padding, so prefix 12 gives "12", not "0012", while
        // the number below is padded to six digits.
        sb.append(IntByteUtil.readIntLe(new byte[]{
                arr[1], arr[0],
                0, 0,
        }, 0));

        int code = IntByteUtil.readIntLe(new byte[]{
                arr[4], arr[3], arr[2], 0
        }, 0);

        byte crc = arr[5];
        // On a mismatch null is returned, even though the prefix is already in the builder.
        if (crc != Checksum.compute(arr, 0, 5)) {
            AppMethodBeat.o(51529);
            return null;
        }
        sb.append(String.format("%06d", code));
        String result = sb.toString();
        AppMethodBeat.o(51529);
        return result;
    }

    public static String encodeCode(String code) {
        AppMethodBeat.i(51530);
        byte[] data = packCode(code);
        String result = toHex(data);
        AppMethodBeat.o(51530);
        return result;
    }

    public static String toHex(byte[] byteArray) {
        AppMethodBeat.i(51532);
        StringBuilder strHex = new StringBuilder("");
        for (int i = 0; i < byteArray.length; i++) {
            // Masking keeps negative bytes from printing as ffffffff, so byte -1 becomes "ff", and
            // the final result is uppercased to "FF".
            String hex = Integer.toHexString(byteArray[i] & 0xFF);
            hex = hex.toLowerCase();
            if (hex.length() == 1)   //整齐，不够补0
            {
                hex = "0" + hex;
            }
            strHex.append(hex);
        }
        String result = strHex.toString().toUpperCase().trim();
        AppMethodBeat.o(51532);
        return result;
    }

    private static byte[] packCode(String code) {
        AppMethodBeat.i(51531);
        byte[] data = new byte[6];

        // For example, "0012345678" gives prefix 12 as the bytes 00 0C and number 345678
        // (0x05464E) as 05 46 4E, so encodeCode returns "000C05464E" followed by the checksum byte
        // in hex. A code shorter than four characters makes substring throw.
        int pre = Integer.parseInt(code.substring(0, 4));
        byte[] preData = new byte[4];
        IntByteUtil.writeIntLe(preData, pre, 0);

        data[0] = preData[1];
        data[1] = preData[0];

        int res = Integer.parseInt(code.substring(4));
        byte[] resData = new byte[4];
        IntByteUtil.writeIntLe(resData, res, 0);

        data[2] = resData[2];
        data[3] = resData[1];
        data[4] = resData[0];
        data[5] = Checksum.compute(data, 0, 5);
        AppMethodBeat.o(51531);
        return data;
    }
}
