// A small working replacement for the ST25 SDK 1.5.1's basic ISO/IEC 15693 command set (the SDK is
// not served): frames read, write and system-information requests (addressed with the tag's UID
// when the flags say so), sends them through the reader and reads or writes byte ranges block by
// block.
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class Iso15693BaseCommand extends Iso15693Protocol {
    protected int maxChunkSize = 0x20;

    public Iso15693BaseCommand(RFReaderInterface reader, byte[] uid) {
        this(reader, uid, (byte) 0x22, 4);
    }

    public Iso15693BaseCommand(RFReaderInterface reader, byte[] uid, byte flags, int nbrOfBytesPerBlock) {
        super(reader, uid, flags, nbrOfBytesPerBlock);
    }

    /** flags, command code, the UID when addressed, then the parameters. */
    protected byte[] frame(byte flags, int code, byte[] uid, byte... parameters) throws STException {
        int header = getShortLength(flags);
        byte[] frame = new byte[header + parameters.length];
        frame[0] = flags;
        frame[1] = (byte) code;
        if (isOptionFlagSet(flags)) {
            copyUidInto(frame, 2, uid);
        }
        System.arraycopy(parameters, 0, frame, header, parameters.length);
        return frame;
    }

    /** The block number as the command takes it: one byte. */
    protected byte[] blockAddress(int block) {
        return new byte[]{(byte) block};
    }

    public byte[] getSystemInfo() throws STException {
        return transceive("getSystemInfo", frame(flags, 0x2B, data));
    }

    public byte[] extendedGetSystemInfo() throws STException {
        byte[] frame = frame(flags, 0x3B, data, (byte) 0x7F);
        // the parameter request field goes before the UID
        System.arraycopy(frame, 2, frame, 3, frame.length - 3);
        frame[2] = 0x7F;
        return transceive("extendedGetSystemInfo", frame);
    }

    public byte[] readSingleBlock(byte blockNumber) throws STException {
        return readSingleBlock(blockNumber, flags, data);
    }

    public byte[] readSingleBlock(byte blockNumber, byte flags, byte[] uid) throws STException {
        return transceive("readSingleBlock", frame(flags, 0x20, uid, blockNumber));
    }

    /** The reply to a one-block read of this command set: the status byte, then the block. */
    protected byte[] readBlock(int block, byte flags, byte[] uid) throws STException {
        return transceive("readSingleBlock", frame(flags, 0x20, uid, blockAddress(block)));
    }

    protected void writeBlock(int block, byte[] blockData, byte flags, byte[] uid) throws STException {
        byte[] address = blockAddress(block);
        byte[] parameters = Arrays.copyOf(address, address.length + blockData.length);
        System.arraycopy(blockData, 0, parameters, address.length, blockData.length);
        transceive("writeSingleBlock", frame(flags, 0x21, uid, parameters));
    }

    public void setMaxChunkSize(int maxChunkSize) {
        this.maxChunkSize = maxChunkSize;
    }

    /** The bytes from index on, read a block at a time, without status bytes. */
    public byte[] readBytes(int index, int count, byte flags, byte[] uid) throws STException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int block = index / bytesPerBlock;
        int skip = index % bytesPerBlock;
        while (out.size() < count) {
            byte[] reply = readBlock(block++, flags, uid);
            int take = Math.min(reply.length - 1 - skip, count - out.size());
            if (take <= 0) {
                throw new STException(STException.STExceptionCode.CMD_FAILED, reply);
            }
            out.write(reply, 1 + skip, take);
            skip = 0;
        }
        return out.toByteArray();
    }

    /** Writes the bytes from index on, keeping the rest of the first and last blocks as they are. */
    public void writeBytes(int index, byte[] bytes, byte flags, byte[] uid) throws STException {
        int block = index / bytesPerBlock;
        int offset = index % bytesPerBlock;
        int written = 0;
        while (written < bytes.length) {
            int take = Math.min(bytesPerBlock - offset, bytes.length - written);
            byte[] blockData;
            if (take < bytesPerBlock) {
                blockData = Arrays.copyOfRange(readBlock(block, flags, uid), 1, 1 + bytesPerBlock);
            } else {
                blockData = new byte[bytesPerBlock];
            }
            System.arraycopy(bytes, written, blockData, offset, take);
            writeBlock(block++, blockData, flags, uid);
            written += take;
            offset = 0;
        }
    }
}
