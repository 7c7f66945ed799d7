// A small working replacement for the ST25 SDK 1.5.1's vicinity memory commands (the SDK is not
// served): read and write single block with the protocol format extension flag (0x08), whose block
// numbers take two bytes, least significant first, as the large ST vicinity tags use them.
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;

public class VicinityMemoryCommand extends Iso15693BaseCommand {
    public VicinityMemoryCommand(RFReaderInterface reader, byte[] uid) {
        this(reader, uid, (byte) 0x2A, 4);
    }

    public VicinityMemoryCommand(RFReaderInterface reader, byte[] uid, byte flags, int nbrOfBytesPerBlock) {
        super(reader, uid, flags, nbrOfBytesPerBlock);
    }

    @Override
    protected byte[] blockAddress(int block) {
        return new byte[]{(byte) block, (byte) (block >> 8)};
    }
}
