// A plain stand-in for the ST25 SDK's Type5MemoryCommand (the SDK is not served): the memory command
// of BaseCommand, which nothing in the app or the SDK's tree sends; its frame is known from no
// caller, so the stand-in keeps the tag's UID and answers that the command is not supported.
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class Type5MemoryCommand extends Iso15693Command {
    public Type5MemoryCommand(RFReaderInterface reader, byte[] uid) {
        super(reader, uid);
    }

    public byte[] sendMemoryCommand(int sourceBlock, int destinationBlock, byte permission, byte[] startAddress)
            throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }
}
