/*
 * Converts ints and longs to and from byte arrays in ByteBuffer's default big-endian order, and
 * formats bytes as space-separated hex text.
 */
package com.talrelia.cknetworking.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.nio.ByteBuffer;

public class ByteUtil {

    /**
     * Reads the 4 bytes from data[start] to data[start+3] as a big-endian int; for example
     * {0,0,1,2} at start 0 gives 258. If fewer than 4 bytes follow start, put throws
     * IndexOutOfBoundsException.
     */
    public static int bytesToInt(byte[] data, int start) {
        AppMethodBeat.i(81050);
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.put(data, start, 4);
        // After put the position is 4; flip sets the limit to 4 and the position to 0, so getInt
        // reads the copied bytes instead of throwing BufferUnderflowException.
        buffer.flip();// need flip
        int i = buffer.getInt();
        AppMethodBeat.o(81050);
        return i;
    }

    /**
     * Inverse of bytesToInt: 258 becomes {0,0,1,2}.
     */
    public static byte[] intToBytes(int value) {
        AppMethodBeat.i(81051);
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(value);
        byte[] array = buffer.array();
        AppMethodBeat.o(81051);
        return array;
    }

    public static long bytesToLong(byte[] data, int start) {
        AppMethodBeat.i(81052);
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.put(data, start, 8);
        buffer.flip();// need flip
        long i = buffer.getLong();
        AppMethodBeat.o(81052);
        return i;
    }

    public static byte[] longToBytes(long value) {
        AppMethodBeat.i(81053);
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(value);
        byte[] array = buffer.array();
        AppMethodBeat.o(81053);
        return array;
    }

    /**
     * Null or empty input yields null; otherwise each byte becomes two lowercase hex digits plus a
     * space, so {0x0A, 0xFF} gives "0a ff " with a trailing space.
     */
    public static String bytesToHexString(byte[] bytes) {
        AppMethodBeat.i(81054);
        String stringValue = "";
        if (bytes == null || bytes.length <= 0) {
            AppMethodBeat.o(81054);
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns a negative byte such as -1 into 255, so it prints as ff instead of
            // ffffffff.
            int value = bytes[i] & 0xFF;
            String hexString = Integer.toHexString(value);
            if (hexString.length() < 2) {
                stringValue = stringValue + 0;
            }
            stringValue = stringValue + hexString + " ";
        }
        AppMethodBeat.o(81054);
        return stringValue;
    }
}
