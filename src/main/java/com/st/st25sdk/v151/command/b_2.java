/*
 * Builds ISO 15693 request frames for block reads and writes, system-information queries and their
 * two-byte-address extended forms, and sends each one through the inherited transceive. Write
 * commands return only the first response byte, while read and info commands return the whole
 * response. Overloads that take explicit flags and UID size their frame from
 * getShortLength(flags_) and insert the UID only when isOptionFlagSet allows; the short overloads
 * forward the inherited flags and data fields instead. Every method is named a or b and overloads
 * differ only by parameter types, so changing a parameter type can silently route a call to a
 * different command.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Every frame built here puts the flags byte at index 0 and the command code at index 1. The UID
 * is copied from index 2 only when isOptionFlagSet(flags_) holds, and the parameters start at headerLength.
 */
public class b_2 extends Iso15693Protocol {
    /**
     * Defaults to flags 34 and 4 bytes per block, passing the UID straight to the superclass.
     */
    public b_2(RFReaderInterface rfReaderInterface_, byte[] uid_) {
        this(rfReaderInterface_, uid_, (byte) 34, 4);
    }

    public b_2(RFReaderInterface rfReaderInterface_, byte[] uid_, byte flags_, int nbBytesInBlock_) {
        super(rfReaderInterface_, uid_, flags_, nbBytesInBlock_);
    }

    // writeMultipleBlock command (0x24)
    public byte a(byte startBlock, byte nbBlock, byte[] data_, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121618);
        // Checking for null up front turns what would be a NullPointerException at data_.length
        // into a BAD_PARAMETER STException.
        if (data_ == null) {
            STException stException = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121618);
            throw stException;
        }
        int headerLength = getShortLength(flags_);
        int nbBlockIndex = headerLength + 1;
        // Frame length is data length + headerLength + 2. For example, with a headerLength of 10
        // and 8 bytes of data the frame is 20 bytes, with the start block at 10, the count at 11
        // and data from 12 to 19.
        byte[] frame = new byte[(data_.length + nbBlockIndex + 1)];
        frame[0] = flags_;
        frame[1] = 36;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 2, uid_);
        }
        frame[headerLength] = startBlock;
        frame[nbBlockIndex] = nbBlock;
        System.arraycopy(data_, 0, frame, nbBlockIndex + 1, data_.length);
        // Only the first response byte is returned to the caller; any further bytes of the reply
        // are not passed on.
        byte status = transceive("writeMultipleBlock", frame)[0];
        AppMethodBeat.o(121618);
        return status;
    }

    // writeSingleBlock command (0x21)
    public byte a(byte blockNumber, byte[] data_, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121616);
        if (data_ == null) {
            STException stException = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121616);
            throw stException;
        }
        int headerLength = getShortLength(flags_);
        int dataOffset = headerLength + 1;
        // With a headerLength of 10 and 4 data bytes the frame is 15 bytes: the block number at 10
        // and data at 11 to 14.
        byte[] frame = new byte[(data_.length + dataOffset)];
        frame[0] = flags_;
        frame[1] = 33;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 2, uid_);
        }
        frame[headerLength] = blockNumber;
        System.arraycopy(data_, 0, frame, dataOffset, data_.length);
        byte status = transceive("writeSingleBlock", frame)[0];
        AppMethodBeat.o(121616);
        return status;
    }

    // extendedWriteSingleBlock command (0x31); the 2-byte block address is sent low byte first
    public byte a(byte[] block, byte[] data_, byte flags_, byte[] uid_) throws STException {
        byte[] blockAddress = block;
        AppMethodBeat.i(121622);
        // The address must be exactly two bytes; null data, a null address or any other length all
        // fail with BAD_PARAMETER before anything is sent.
        if (data_ == null || blockAddress == null || blockAddress.length != 2) {
            STException stException = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121622);
            throw stException;
        }
        int headerLength = getShortLength(flags_);
        int lowByteIndex = headerLength + 1;
        byte[] frame = new byte[(data_.length + lowByteIndex + 1)];
        frame[0] = flags_;
        frame[1] = 49;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 2, uid_);
        }
        // blockAddress[1] goes out first, so callers pass the address with its high byte at index
        // 0; for example, {0x01, 0x02} is sent as 0x02 then 0x01.
        frame[headerLength] = blockAddress[1];
        frame[lowByteIndex] = blockAddress[0];
        System.arraycopy(data_, 0, frame, lowByteIndex + 1, data_.length);
        byte status = transceive("extendedWriteSingleBlock", frame)[0];
        AppMethodBeat.o(121622);
        return status;
    }

    // extendedWriteMultipleBlock command (0x34); 2-byte values are sent low byte first
    public byte a(byte[] startBlock, byte[] nbBlock, byte[] data_, byte flags_, byte[] uid_) throws STException {
        byte[] blockCount = nbBlock;
        AppMethodBeat.i(121624);
        // Both 2-byte arguments are checked, but data_ is used without a check, so a null data_
        // throws NullPointerException in the length calculation below.
        if (startBlock == null || startBlock.length != 2) {
            STException stException = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121624);
            throw stException;
        } else if (blockCount == null || blockCount.length != 2) {
            STException stException2 = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121624);
            throw stException2;
        } else {
            int headerLength = getShortLength(flags_);
            // Size is 2 + headerLength + 2 + data length; with a headerLength of 10 and 8 data
            // bytes this gives 22 bytes, with data starting at index 14.
            byte[] frame = new byte[(startBlock.length + headerLength + blockCount.length + data_.length)];
            frame[0] = flags_;
            frame[1] = 52;
            if (isOptionFlagSet(flags_)) {
                copyUidInto(frame, 2, uid_);
            }
            // Each 2-byte value is written index 1 first and index 0 second, giving start low,
            // start high, count low, count high at headerLength to headerLength + 3.
            frame[headerLength] = startBlock[1];
            int startLowIndex = headerLength + 1;
            frame[startLowIndex] = startBlock[0];
            int countHighIndex = startLowIndex + 1;
            frame[countHighIndex] = blockCount[1];
            int countLowIndex = countHighIndex + 1;
            frame[countLowIndex] = blockCount[0];
            System.arraycopy(data_, 0, frame, countLowIndex + 1, data_.length);
            byte status = transceive("extendedWriteMultipleBlock", frame)[0];
            AppMethodBeat.o(121624);
            return status;
        }
    }

    // getSystemInfo with the default flags and UID
    public byte[] a() throws STException {
        AppMethodBeat.i(121619);
        // The inherited data field is passed in the UID position, as in every other short overload
        // here.
        byte[] systemInfo = a(this.flags, this.data);
        AppMethodBeat.o(121619);
        return systemInfo;
    }

    // readSingleBlock with the default flags and UID
    public byte[] a(byte blockNumber) throws STException {
        AppMethodBeat.i(121614);
        byte[] readSingleBlock = a(blockNumber, this.flags, this.data);
        AppMethodBeat.o(121614);
        return readSingleBlock;
    }

    // readMultipleBlock command (0x23)
    public byte[] a(byte startBlock, byte nbBlock, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121617);
        int headerLength = getShortLength(flags_);
        int nbBlockIndex = headerLength + 1;
        // No payload follows the block count, so the frame ends at nbBlockIndex; the caller gets
        // the full response to parse.
        byte[] frame = new byte[(nbBlockIndex + 1)];
        frame[0] = flags_;
        frame[1] = 35;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 2, uid_);
        }
        frame[headerLength] = startBlock;
        frame[nbBlockIndex] = nbBlock;
        byte[] response = transceive("readMultipleBlock", frame);
        AppMethodBeat.o(121617);
        return response;
    }

    // readSingleBlock command (0x20)
    public byte[] a(byte blockNumber, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121615);
        int headerLength = getShortLength(flags_);
        // headerLength + 1 leaves room for just the block number after the header.
        byte[] frame = new byte[(headerLength + 1)];
        frame[0] = flags_;
        frame[1] = 32;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 2, uid_);
        }
        frame[headerLength] = blockNumber;
        byte[] response = transceive("readSingleBlock", frame);
        AppMethodBeat.o(121615);
        return response;
    }

    // getSystemInfo command (0x2B)
    public byte[] a(byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121620);
        // No parameters follow the header, so the frame is exactly getShortLength(flags_) bytes
        // long.
        byte[] frame = new byte[getShortLength(flags_)];
        frame[0] = flags_;
        frame[1] = 43;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 2, uid_);
        }
        byte[] response = transceive("getSystemInfo", frame);
        AppMethodBeat.o(121620);
        return response;
    }

    // extendedReadSingleBlock command (0x30); the 2-byte block address is sent low byte first
    public byte[] a(byte[] block, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121621);
        if (block == null || block.length != 2) {
            STException stException = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121621);
            throw stException;
        }
        int headerLength = getShortLength(flags_);
        byte[] frame = new byte[(headerLength + 2)];
        frame[0] = flags_;
        frame[1] = 48;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 2, uid_);
        }
        frame[headerLength] = block[1];
        frame[headerLength + 1] = block[0];
        byte[] response = transceive("extendedReadSingleBlock", frame);
        AppMethodBeat.o(121621);
        return response;
    }

    // extendedGetSystemInfo requesting all information (info flag 0x7F)
    public byte[] b() throws STException {
        AppMethodBeat.i(121625);
        byte[] extendedGetSystemInfo = b((byte) 127);
        AppMethodBeat.o(121625);
        return extendedGetSystemInfo;
    }

    // extendedGetSystemInfo with the default flags and UID
    public byte[] b(byte infoFlag) throws STException {
        AppMethodBeat.i(121626);
        byte[] extendedGetSystemInfo = b(infoFlag, this.flags, this.data);
        AppMethodBeat.o(121626);
        return extendedGetSystemInfo;
    }

    // extendedGetSystemInfo command (0x3B)
    public byte[] b(byte infoFlag, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121627);
        // Unlike the other commands, the info flag sits at index 2 ahead of the UID. The UID
        // therefore moves to index 3, and one byte beyond the short header length is allocated to
        // hold it.
        byte[] frame = new byte[(getShortLength(flags_) + 1)];
        frame[0] = flags_;
        frame[1] = 59;
        frame[2] = infoFlag;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        byte[] response = transceive("extendedGetSystemInfo", frame);
        AppMethodBeat.o(121627);
        return response;
    }

    // extendedReadMultipleBlock command (0x33); 2-byte values are sent low byte first
    public byte[] b(byte[] startBlock, byte[] nbBlock, byte flags_, byte[] uid_) throws STException {
        byte[] blockCount = nbBlock;
        AppMethodBeat.i(121623);
        if (startBlock == null || startBlock.length != 2) {
            STException stException = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121623);
            throw stException;
        } else if (blockCount == null || blockCount.length != 2) {
            STException stException2 = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121623);
            throw stException2;
        } else {
            int headerLength = getShortLength(flags_);
            // Four parameter bytes follow the header, so with a headerLength of 10 the frame is 14
            // bytes; this is the same layout as extendedWriteMultipleBlock, without any data.
            byte[] frame = new byte[(startBlock.length + headerLength + blockCount.length)];
            frame[0] = flags_;
            frame[1] = 51;
            if (isOptionFlagSet(flags_)) {
                copyUidInto(frame, 2, uid_);
            }
            int startLowIndex = headerLength + 1;
            // The writes are interleaved with computing the next index, but the resulting order
            // matches the write variant: startBlock[1], startBlock[0], blockCount[1],
            // blockCount[0].
            frame[headerLength] = startBlock[1];
            int countHighIndex = startLowIndex + 1;
            frame[startLowIndex] = startBlock[0];
            int countLowIndex = countHighIndex + 1;
            frame[countHighIndex] = blockCount[1];
            frame[countLowIndex] = blockCount[0];
            byte[] response = transceive("extendedReadMultipleBlock", frame);
            AppMethodBeat.o(121623);
            return response;
        }
    }
}
