package com.cytavel.android.bos.moped.component.code.codec;

/**
 * The one-byte check PackedCodec puts after a packed tag code and verifies on reading it: a CRC-8
 * (polynomial x^8 + x^2 + x + 1, 0x07, initial value 0) over the given bytes. The program does
 * not give the algorithm; its callers give the width (one byte) and what it covers (README).
 */
public final class Checksum {

    private Checksum() {
    }

    public static byte compute(byte[] data, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return (byte) crc;
    }
}
