// A small working replacement for the ST25 SDK's Type4Tag (the SDK is not served): an ISO 14443-4
// tag whose files are read through ISO 7816-4 commands, with its name, family, memory size and the
// registry of its file handlers.
package com.st.st25sdk.type4A;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.ObjectRegistry;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.command.SimpleCommand;

import java.io.ByteArrayOutputStream;

public class Type4Tag extends NFCTag {
    /** The product name. */
    protected String cityName;
    /** The tag family. */
    protected String exchangerName;
    /** The memory size in bytes. */
    protected int contactPresenter;
    protected ObjectRegistry fileRegistry = new ObjectRegistry();
    protected SimpleCommand command;

    public Type4Tag(RFReaderInterface reader, byte[] uid) throws STException {
        super(reader);
        this.uid = uid.clone();
        this.command = new SimpleCommand(reader);
        this.name = "NFC type4 tag";
        this.description = "NFC type4 - ISO/IEC 14443";
    }

    public SimpleCommand getCommand() {
        return command;
    }

    public int getMaxReadSize() {
        return command.getMaxReadSize();
    }

    public int getMaxWriteSize() {
        return 0xF6;
    }

    public byte[] readBinary(byte offsetHigh, byte offsetLow, byte length) throws STException {
        return command.readBinary(offsetHigh, offsetLow, length);
    }

    /** Reads length bytes of the selected file from the offset, in reads no longer than the tag takes. */
    public byte[] readBytes(int offset, int length) throws STException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (length > 0) {
            int chunk = Math.min(length, getMaxReadSize());
            byte[] part = readBinary((byte) (offset >> 8), (byte) offset, (byte) chunk);
            out.write(part, 0, part.length);
            offset += chunk;
            length -= chunk;
        }
        return out.toByteArray();
    }
}
