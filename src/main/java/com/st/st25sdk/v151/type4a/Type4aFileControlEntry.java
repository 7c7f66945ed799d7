/*
 * Decodes one 8-byte file control entry of the system file into type, length, file id, file size
 * and access bytes.
 */
package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.ByteUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class Type4aFileControlEntry {
    private byte type;
    private int length;

    // Fields from system file
    private int fileId;
    private int fileSize;
    private byte readAccess;
    private byte writeAccess;

    public Type4aFileControlEntry(byte type, int length) {
        this.type = type;
        this.length = length;
    }

    public static Type4aFileControlEntry parse(byte[] data) {
        AppMethodBeat.i(121353);
        // An entry is exactly 8 bytes long
        if (data.length != 8) {
            AppMethodBeat.o(121353);
            // Any other length yields null rather than an exception, so callers may receive null
            // entries.
            return null;
        }

        Type4aFileControlEntry entry = new Type4aFileControlEntry(data[0], ByteUtils.unsigned(data[1]));
        entry.readFields(data);
        AppMethodBeat.o(121353);
        return entry;
    }

    public void readFields(byte[] data) {
        // Big-endian 16-bit values; masking with 0xFF stops sign extension, so bytes 0xE1 0x04
        // give 0xE104 (57604) instead of a negative number.
        fileId = ((data[2] & 0xFF) << 8) + (data[3] & 0xFF);
        fileSize = ((data[4] & 0xFF) << 8) + (data[5] & 0xFF);
        readAccess = data[6];
        writeAccess = data[7];
    }
}
