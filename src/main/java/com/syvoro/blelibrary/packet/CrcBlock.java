/*
 * Holds a message payload with the CRC-16 computed from it at construction. PacketAssembler.split
 * sends that CRC as the header of a multi-packet message, and merge checks the rejoined bytes with
 * verify.
 */
package com.syvoro.blelibrary.packet;

import com.syvoro.blelibrary.codec.HexUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CrcBlock {
    private byte[] payload;
    private byte[] crc;

    public CrcBlock(String stf) {
        this(stf, true);
    }

    /**
     * When convertHex is set, the string is read as hex pairs; an odd trailing character is
     * ignored, and a non-hex pair throws NumberFormatException. Otherwise the string's bytes in
     * the platform default charset are used.
     */
    public CrcBlock(String stf, boolean convertHex) {
        if (convertHex) {
            ByteBuffer buf = ByteBuffer.allocate(stf.length() / 2);
            for (int i = 0; i < stf.length() / 2; i++) {
                char[] charArr = new char[2];
                charArr[0] = stf.charAt(i * 2);
                charArr[1] = stf.charAt(i * 2 + 1);
                buf.put((byte) (Integer.parseInt(new String(charArr, 0, 2), 16) & 0xFF));
            }
            this.payload = buf.array();
        } else {
            this.payload = stf.getBytes();
        }
        this.crc = HbPacket.crc16(this.payload);
    }

    public CrcBlock(byte[] rawStream) {
        // Stores the given array itself, not a copy, so later changes to it make the stored CRC
        // stale.
        this.payload = rawStream;
        this.crc = HbPacket.crc16(this.payload);
    }

    public String toHex() {
        return HexUtils.bytesToHex(this.payload);
    }

    public boolean verify(byte[] checksum) {
        // Recomputes the CRC from the current payload and compares it with the given checksum; a
        // null checksum gives false.
        return Arrays.equals(checksum, HbPacket.crc16(payload));
    }

    public byte[] getPayload() {
        return payload;
    }

    public byte[] getCrc() {
        return crc;
    }
}
