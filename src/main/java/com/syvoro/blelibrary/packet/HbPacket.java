/*
 * Frames one BLE packet as a 2-byte CRC, a 2-byte big-endian address, a control byte and a
 * payload. In the control byte, bit 7 is the last-packet flag and the low 7 bits hold the body
 * length. encode fills these fields and computes a CRC over the address, control and payload
 * bytes. decode does the reverse and rejects the packet on a CRC mismatch. Payload is a body plus
 * an optional 2-byte header, which holds the whole-message CRC in the first packet of a
 * multi-packet message.
 */
package com.syvoro.blelibrary.packet;

import com.syvoro.blelibrary.exception.CRCErrorException;
import com.syvoro.blelibrary.exception.OverLengthException;
import com.syvoro.blelibrary.exception.UnPackOutOfSizeException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * 格式：
 * <font color='blue'>Uint16CRC - Uint16Address</font>
 * <font color='blue'>uint8Ctrl - Payload</font>
 */
public class HbPacket {
    private byte[] crc;//2 bytes
    private byte[] address;//2 bytes
    private byte control;//1 byte
    private Payload payload;

    private byte[] cache = null;

    /**
     * Returns the 16-bit CRC high byte first.
     */
    static byte[] crc16(final byte[] buffer) {
        int crc = 0;
        crc = com.syvoro.blelibrary.codec.Crc16.compute(buffer);
        int high = ((crc >> 8) & 0xFF);
        int low = (crc & 0xFF);

        return new byte[]{(byte) high, (byte) low};
    }

    /**
     * The address is cut to its low 16 bits, so 13 becomes {0x00, 0x0D}. PacketAssembler passes
     * each chunk's byte offset here.
     */
    public HbPacket encode(int address, boolean isLast, Payload payload) {
        this.address = new byte[]{
                (byte) ((address & 0x0000FF00) >> 8),
                (byte) (address & 0x000000FF)
        };
        // The length counts body bytes only, not the header; bodies are at most 15 bytes, so they
        // fit the 7-bit field.
        byte ctrl = (byte) (payload.getBodyLength() & 0xFF);
        if (isLast) ctrl |= 0x80;
        this.control = ctrl;
        this.payload = payload;

        ByteBuffer packet = ByteBuffer.allocate(
                this.payload.toBytes().length + 3)
                .put(this.address)
                .put(this.control)
                .put(this.payload.toBytes());
        this.crc = crc16(packet.array());
        return this;
    }

    /**
     * A packet at address 0 without the last flag is the first of several and carries a 2-byte
     * header, so length+2 payload bytes are read. Copying past the end pads with zeros. Any index
     * exception while slicing, such as with empty input, is reported as UnPackOutOfSizeException.
     */
    public HbPacket decode(byte[] rawData) throws CRCErrorException, UnPackOutOfSizeException {
        if (rawData.length > 23)
            throw new UnPackOutOfSizeException();
        boolean hasCRC;
        try {
            this.crc = Arrays.copyOfRange(rawData, 0, 2);
            this.address = Arrays.copyOfRange(rawData, 2, 4);
            this.control = Arrays.copyOfRange(rawData, 4, 5)[0];
            hasCRC = !isLast() && this.getAddress() == 0;
            byte[] data = Arrays.copyOfRange(rawData, 5, 5 + (hasCRC ? this.getLength() + 2 : this.getLength()));
            this.payload = new Payload().parse(data, hasCRC);
            // 校验
            if (!this.checkCrc(this.crc)) {
                throw new CRCErrorException();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new UnPackOutOfSizeException();
        }
        return this;
    }

    /**
     * A cache set through setCache is returned as is, in place of the bytes built from the fields.
     */
    public byte[] toBytes() {
        if (this.cache != null) {
            return this.cache;
        }
        return ByteBuffer.allocate(5 + this.payload.toBytes().length)
                .put(this.crc)
                .put(this.address)
                .put(control)
                .put(this.payload.toBytes())
                .array();
    }

    /**
     * Reads the address as an unsigned big-endian value: {0x01, 0x02} gives 258.
     */
    public int getAddress() {
        int addr = 0;
        addr += (this.address[0] & 0x000000FF) << 8;
        addr += (this.address[1] & 0x000000FF);
        return addr;
    }

    public void setCache(byte[] data) {
        this.cache = data;
    }

    /**
     * Masks off the last-packet flag: control 0x8C gives 12.
     */
    public int getLength() {
        int len = 0;
        len += (this.control & 0x7F);
        return len;
    }

    /**
     * Rebuilds the same address, control and payload bytes that encode covers, then compares their
     * CRC with rawCrc.
     */
    public boolean checkCrc(byte[] rawCrc) {
        ByteBuffer packet =
                ByteBuffer.allocate(
                        this.payload.toBytes().length + 3)
                        .put(this.address)
                        .put(this.control)
                        .put(this.payload.toBytes());
        return Arrays.equals(rawCrc, crc16(packet.array()));
    }

    public boolean isLast() {
        int flags = 0;
        flags += this.control & 0x00000080;
        return flags != 0;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private byte[] header;
        private byte[] body;

        /**
         * A body-only payload may hold at most 15 bytes.
         */
        public Payload withData(byte[] body) {
            if (body.length > 15) {
                throw new OverLengthException("HBPackagePayload", 15);
            }
            this.body = body;
            return this;
        }

        /**
         * 解析获取body和crc
         */
        public Payload parse(byte[] buf, boolean hasCRC) throws UnPackOutOfSizeException {
            // At most 18 bytes are accepted: a 2-byte header plus the body.
            if (buf.length > 18) {
                throw new UnPackOutOfSizeException();
            }
            byte[] data;
            if (hasCRC) {
                this.header = Arrays.copyOfRange(buf, 0, 2);
                data = Arrays.copyOfRange(buf, 2, buf.length);
            } else {
                data = Arrays.copyOf(buf, buf.length);
            }
            this.body = data;
            return this;
        }

        /**
         * With a header, the body is limited to 13 bytes, so the payload stays at 15 bytes in
         * total.
         */
        public Payload withHeaderAndBody(byte[] header, byte[] body) {
            if (body.length > 13) {
                throw new OverLengthException("HBPackagePayload with CRC", 13);
            }
            this.header = header;
            this.body = body;
            return this;
        }

        public byte[] getHeader() {
            return this.header;
        }

        public int getBodyLength() {
            return this.body.length;
        }

        public byte[] getBody() {
            return body;
        }

        /**
         * Without a header, the body array itself is returned.
         */
        public byte[] toBytes() {
            byte[] res;
            if (header != null) {
                res = ByteBuffer.allocate(header.length + body.length)
                        .put(header)
                        .put(body)
                        .array();
            } else {
                res = body;
            }
            return res;
        }
    }
}
