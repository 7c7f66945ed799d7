// A small working replacement for the ST25 SDK 1.5.1's ISO/IEC 15693 memory command set (the SDK is
// not served): reads and writes byte ranges of a tag with one-byte block numbers.
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;

public class Iso15693MemoryCommand extends Iso15693BaseCommand {
    public Iso15693MemoryCommand(RFReaderInterface reader, byte[] uid) {
        super(reader, uid);
    }

    public Iso15693MemoryCommand(RFReaderInterface reader, byte[] uid, byte flags, int nbrOfBytesPerBlock) {
        super(reader, uid, flags, nbrOfBytesPerBlock);
    }
}
