/*
 * Adds only constructors to its parent; the shorter one forwards the same reader and buffer with
 * default settings.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;

public class Iso15693DefaultCommand extends Iso15693MemoryCommand {

    public Iso15693DefaultCommand(RFReaderInterface reader, byte[] buffer) {
        // Defaults: flags 0x22 and 4 bytes per block.
        this(reader, buffer, (byte)0x22, 4);
    }


    public Iso15693DefaultCommand(RFReaderInterface reader, byte[] buffer, byte flags, int nbrOfBytesPerBlock) {
        super(reader, buffer, flags, nbrOfBytesPerBlock);
    }
}
