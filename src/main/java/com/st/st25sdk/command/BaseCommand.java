package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class BaseCommand {
    protected RFReaderInterface reader;
    protected byte flags = 0x22;
    protected byte[] data;

    protected a_2 helper;
    private Type5MemoryCommand memoryCommand;

    public BaseCommand(RFReaderInterface rfReader, byte[] uid) {
        reader = rfReader;
        // setData runs after both helpers exist because it forwards the UID to them; calling it
        // first would throw NullPointerException.
        helper = new a_2(rfReader, uid);
        memoryCommand = new Type5MemoryCommand(rfReader, uid);

        setData(uid);
    }

    public byte getFlags() {
        return flags;
    }

    public void setData(byte[] uid) {
        // A null UID keeps the previous copy but is still forwarded to both helpers.
        if (uid != null) {
            data = uid.clone();
        }
        helper.b(uid);
        memoryCommand.a(uid);
    }

    public byte[] sendMemoryCommand(int SrcBlockNumber, int DstBlockNumber, byte Perm, byte[] StartMemoryAddr) throws STException {
        return memoryCommand.b(SrcBlockNumber, DstBlockNumber, Perm, StartMemoryAddr);
    }
}
