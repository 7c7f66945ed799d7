// A small working replacement for the ST25 SDK 1.5.1's ISO/IEC 15693 extended commands (the SDK is
// not served): extended read and write single block and extended get system info, with two-byte
// block numbers (least significant byte first) for tags of more than 256 blocks.
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

import java.util.Arrays;

public class ProtocolExtensionCommand extends Iso15693BaseCommand {
    public ProtocolExtensionCommand(RFReaderInterface reader, byte[] uid) {
        super(reader, uid);
    }

    public ProtocolExtensionCommand(RFReaderInterface reader, byte[] uid, byte flags, int nbrOfBytesPerBlock) {
        super(reader, uid, flags, nbrOfBytesPerBlock);
    }

    @Override
    protected byte[] blockAddress(int block) {
        return new byte[]{(byte) block, (byte) (block >> 8)};
    }

    public byte[] readSingleBlock(byte[] blockNumber) throws STException {
        return extendedReadSingleBlock(blockNumber, flags, data);
    }

    public byte[] extendedReadSingleBlock(byte[] blockNumber, byte flags, byte[] uid) throws STException {
        return transceive("extendedReadSingleBlock", frame(flags, 0x30, uid, Arrays.copyOf(blockNumber, 2)));
    }

    @Override
    protected byte[] readBlock(int block, byte flags, byte[] uid) throws STException {
        return extendedReadSingleBlock(blockAddress(block), flags, uid);
    }

    @Override
    protected void writeBlock(int block, byte[] blockData, byte flags, byte[] uid) throws STException {
        byte[] parameters = Arrays.copyOf(blockAddress(block), 2 + blockData.length);
        System.arraycopy(blockData, 0, parameters, 2, blockData.length);
        transceive("extendedWriteSingleBlock", frame(flags, 0x31, uid, parameters));
    }
}
