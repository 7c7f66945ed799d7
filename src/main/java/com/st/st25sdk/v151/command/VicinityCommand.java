/*
 * Extends the protocol extension command and builds a VicinityMemoryCommand from the same reader,
 * buffer, flags and block size. A flags byte without bit 0x08 is only logged, and construction
 * continues.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.AppLog;
import com.st.st25sdk.v151.RFReaderInterface;

public class VicinityCommand extends ProtocolExtensionCommand {

    private VicinityMemoryCommand vicinityMemory;

    public VicinityCommand(RFReaderInterface reader, byte[] buffer) {
        // Default flags 0x2A include bit 0x08.
        this(reader, buffer, (byte)0x2A, 4);
    }

    public VicinityCommand(RFReaderInterface reader, byte[] buffer, byte flags, int nbrOfBytesPerBlock) {
        super(reader, buffer, flags, nbrOfBytesPerBlock);
        // 0x08: PROTOCOL_FORMAT_EXTENSION flag
        if ((flags & 0x08) == 0) {
            AppLog.error("Error! Flag PROTOCOL_FORMAT_EXTENSION is mandatory for this class");
        }
        vicinityMemory = new VicinityMemoryCommand(reader, buffer, flags, nbrOfBytesPerBlock);
    }
}
