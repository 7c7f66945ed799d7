/*
 * Encodes one log payload once, at construction, into a record made of a 16-byte header and the
 * payload bytes, in the layout LogBuffer appends and reads back.
 */
package com.cytavel.hlog;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.nio.ByteBuffer;

/**
 * 日志条目
 *
 */
public class LogEntry {
    private ByteBuffer  buffer;
    private byte[]      data;
    private int         offset;
    private int         length;
    private int         type;
    private int         encoding;

    public LogEntry(byte[] data, int offset, int length) {
        AppMethodBeat.i(60707);
        this.data       = data;
        this.offset     = offset;
        this.length     = length;

        type            = 0;
        encoding        = 0;

        encodeRecord();
        AppMethodBeat.o(60707);
    }

    /**
     * 编码日志
     */
    private void encodeRecord() {
        AppMethodBeat.i(60708);
        // Copies data from offset for length bytes after the 16 header bytes, so later changes to
        // the caller's array don't reach the record.
        buffer = ByteBuffer.allocate(length + 16);
        buffer.putLong(-1518889748221104281L); // 记录头标识
        buffer.putInt(computeFlags());
        buffer.putInt(length);
        buffer.put(data, offset, length);
        AppMethodBeat.o(60708);
    }

    /**
     * 计算编码格式的标志
     */
    private int computeFlags() {
        int flags = 0;
        // type fills bits 0-1 and encoding fills bits 2-3; both are 0 here, so flags is 0, while
        // type 1 with encoding 2 would give 1 | 8 = 9.
        flags |= type & 0x3;
        flags |= encoding << 2 & 0xC;
        return flags;
    }

    /**
     * 转为字节数组
     */
    public byte[] toByteArray() {
        AppMethodBeat.i(60709);
        // The backing array is exactly getTotalSize bytes, so the whole array is the record; it is
        // returned without copying.
        byte[] data = buffer.array();
        AppMethodBeat.o(60709);
        return data;
    }

    /**
     * 获取总大小
     */
    public int getTotalSize() {
        return length + 16;
    }

}
