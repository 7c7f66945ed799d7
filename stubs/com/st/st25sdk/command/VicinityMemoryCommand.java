// A small working replacement for the ST25 SDK's vicinity memory commands (the SDK is not served):
// reads a byte range of a type 5 tag block by block with ISO/IEC 15693 read single block, the flags
// byte being the command's own unless one is given.
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

import java.io.ByteArrayOutputStream;

public class VicinityMemoryCommand extends Iso15693Command {
    private static final int BYTES_PER_BLOCK = 4;

    public VicinityMemoryCommand(RFReaderInterface reader, byte[] uid) {
        super(reader, uid);
    }

    public byte getFlags() {
        return commandCode;
    }

    /** The bytes from offset on, without status bytes. */
    public byte[] readBytes(int offset, int count, byte flags, byte[] uid) throws STException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int block = offset / BYTES_PER_BLOCK;
        int skip = offset % BYTES_PER_BLOCK;
        while (out.size() < count) {
            byte[] reply = readSingleBlock((byte) block++, flags, uid);
            int take = Math.min(reply.length - 1 - skip, count - out.size());
            if (take <= 0) {
                throw new STException(STException.STExceptionCode.CMD_FAILED, reply);
            }
            out.write(reply, 1 + skip, take);
            skip = 0;
        }
        return out.toByteArray();
    }

    public byte[] readMultipleBlocks(byte firstBlock, byte numberOfBlocks, byte flags, byte[] uid) throws STException {
        return readMultipleBlock(firstBlock, numberOfBlocks, flags, uid);
    }
}
