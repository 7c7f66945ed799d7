/*
 * Decodes a Base64 result frame into fields and checks it with a CRC-16. parse rejects short or
 * undecodable input and hands at least 17 bytes to the constructor. The constructor reads fixed
 * offsets as big-endian unsigned numbers and records whether the trailing checksum matches. A
 * failed check still yields a packet, so callers must test isVerified.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation.ble;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;

public class ResultPacket {
    private int version;
    private int flags;
    private int seq;
    private int opResult;
    private long opTime;
    private boolean lockState;
    private boolean batLockState;
    private long mileageM;
    private int length;
    private boolean verified;

    private ResultPacket(byte[] value) {
        AppMethodBeat.i(125312);
        // The checksum covers byte 3 up to, but not including, the last two bytes, which hold the
        // expected CRC high byte first; for a 17-byte frame that is bytes 3 to 14.
        byte[] bodies = Arrays.copyOfRange(value, 3, value.length - 2);
        byte[] crcBytes = Arrays.copyOfRange(value, value.length - 2, value.length);
        int crc16 = readUint16(crcBytes);
        int crcValue = crc16(bodies);
        verified = crc16 == crcValue;
        // Layout: byte 0 version, bytes 1-2 length, byte 3 flags, byte 4 seq, bytes 6-9 operation
        // time, byte 10 result, byte 11 lock state, byte 12 battery lock state, bytes 13-16
        // mileage; each state byte counts as true only when it is exactly 0x01.
        byte[] v1 = Arrays.copyOfRange(value, 0, 1);
        byte[] v2 = Arrays.copyOfRange(value, 1, 3);
        byte[] v3 = Arrays.copyOfRange(value, 3, 4);
        byte[] v4 = Arrays.copyOfRange(value, 4, 6);
        byte[] v5 = Arrays.copyOfRange(value, 6, 10);
        byte[] v6 = Arrays.copyOfRange(value, 10, 11);
        byte[] v7 = Arrays.copyOfRange(value, 11, 12);
        byte[] v8 = Arrays.copyOfRange(value, 12, 13);
        byte[] v9 = Arrays.copyOfRange(value, 13, 17);
        this.version = readUint8(v1);
        this.length = readUint16(v2);
        this.flags = readUint8(v3);
        this.seq = readUint8(v4);
        this.opTime = readUint32(v5);
        this.opResult = readUint8(v6);
        this.lockState = readUint8(v7) == 0x01;
        this.batLockState = readUint8(v8) == 0x01;
        this.mileageM = readUint32(v9);
        AppMethodBeat.o(125312);
    }

    /**
     * Shifts the previous value left eight bits and ORs in the next byte masked to 0..255, so
     * {0x01, 0x2C} gives 0x012C = 300.
     */
    private static int readUint16(byte[] bytes) {
        int h = 0;
        h = bytes[0] & 0xff | h << 8;
        h = bytes[1] & 0xff | h << 8;
        return h;
    }

    private static int readUint8(byte[] bytes) {
        int h = 0;
        h = bytes[0] & 0xff | h << 8;
        return h;
    }

    /**
     * Accumulates in a long so four 0xFF bytes give 4294967295 instead of a negative int.
     */
    private static long readUint32(byte[] bytes) {
        long h = 0;
        h = bytes[0] & 0xff | h << 8;
        h = bytes[1] & 0xff | h << 8;
        h = bytes[2] & 0xff | h << 8;
        h = bytes[3] & 0xff | h << 8;
        return h;
    }

    /**
     * Reflected CRC-16 with polynomial 0xA001 and start value 0xFFFF, the CRC-16/MODBUS
     * parameters, taking each byte low bit first; an empty body returns 0xFFFF.
     */
    private static int crc16(byte[] bytes) {
        int crc = 0xFFFF;
        int polynomial = 0xA001;
        int carryFlag;
        for (byte b : bytes) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                carryFlag = crc & 0x01;
                if (carryFlag > 0) {
                    crc = (crc >> 1) ^ polynomial;
                } else {
                    crc = crc >> 1;
                }
            }
        }
        return crc;
    }

    @Nullable
    public static ResultPacket parse(@NonNull String value) {
        AppMethodBeat.i(125311);
        // Inputs shorter than two characters are rejected before substring(2) drops the first two
        // characters.
        if (value.length() < 2 || !value.startsWith("")) {
            AppMethodBeat.o(125311);
            return null;
        }
        byte[] decode;
        // Android's Base64.decode throws IllegalArgumentException on malformed input, which is
        // turned into a null result.
        try {
            decode = Base64.decode(value.substring(2), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            AppMethodBeat.o(125311);
            return null;
        }
        // 17 bytes is the smallest frame the constructor's fixed offsets can read without going
        // past the end.
        if (decode == null || decode.length < 17) {
            AppMethodBeat.o(125311);
            return null;
        }
        ResultPacket resultPacket = new ResultPacket(decode);
        AppMethodBeat.o(125311);
        return resultPacket;
    }

    public int getOpResult() {
        return opResult;
    }

    public boolean isLocked() {
        return lockState;
    }

    public boolean isBatteryLocked() {
        return batLockState;
    }

    public boolean isVerified() {
        return verified;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(125313);
        final StringBuilder sb = new StringBuilder("ResultPacket{");
        sb.append("version=").append(version);
        sb.append(", len=").append(length);
        sb.append("").append(flags);
        sb.append(", seq=").append(seq);
        sb.append(", op_time=").append(opTime);
        sb.append(", op_result=").append(opResult);
        sb.append(", lock_state=").append(lockState);
        sb.append(", batlock_state=").append(batLockState);
        sb.append(", mileage_m=").append(mileageM);
        sb.append(", verified=").append(verified);
        sb.append('}');
        String str = sb.toString();
        AppMethodBeat.o(125313);
        return str;
    }
}
