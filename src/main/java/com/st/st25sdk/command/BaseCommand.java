/*
 * Holds a reader, a flags byte and a copy of the tag UID, and builds two helper command objects
 * for the same reader and UID. setData pushes a UID to both helpers, and sendMemoryCommand
 * forwards its arguments unchanged to the Type5MemoryCommand helper.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class BaseCommand {
    protected RFReaderInterface reader;
    protected byte flags = 0x22;
    protected byte[] data;

    protected Iso15693Command helper;
    private Type5MemoryCommand memoryCommand;

    public BaseCommand(RFReaderInterface rfReader, byte[] uid) {
        reader = rfReader;
        helper = new Iso15693Command(rfReader, uid);
        memoryCommand = new Type5MemoryCommand(rfReader, uid);

        setData(uid);
    }

    public byte getFlags() {
        return flags;
    }

    /**
     * A null uid keeps the stored copy here but is still passed to both helpers.
     */
    public void setData(byte[] uid) {
        if (uid != null) {
            data = uid.clone();
        }
        helper.setData(uid);
        memoryCommand.setData(uid);
    }

    public byte[] sendMemoryCommand(int SrcBlockNumber, int DstBlockNumber, byte Perm, byte[] StartMemoryAddr) throws STException {
        return memoryCommand.sendMemoryCommand(SrcBlockNumber, DstBlockNumber, Perm, StartMemoryAddr);
    }
}
