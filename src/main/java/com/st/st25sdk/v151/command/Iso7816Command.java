/*
 * Builds ISO 7816 APDUs for file selection and binary reads and sends them through the reader,
 * checking replies with ResponseValidator except in the ISO 14443 A or B transparent modes.
 * readBinaryRange splits a long read into readBinary calls no larger than maxReadSize and strips
 * the two trailing status bytes from each reply. The limit methods can only lower the read and
 * length caps set at construction. activateMapping tries the version 2 activation first and falls
 * back to version 1.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.ByteUtils;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.STException.STExceptionCode;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Iso7816Command {

    private RFReaderInterface reader;
    protected int maxReadSize;
    protected int maxLength;
    /**
     * Static, so one lock is shared by every instance of this class and its subclasses.
     */
    public static final Lock lock = new ReentrantLock();


    public Iso7816Command(RFReaderInterface rfri, int maxReadSize, int maxLength) {
        this.reader = rfri;
        this.maxReadSize = maxReadSize;
        this.maxLength = maxLength;
    }


    public void limitMaxReadSize(int maxReadSizeLimit) {
        maxReadSize = Math.min(maxReadSizeLimit, maxReadSize);
    }

    public void limitMaxLength(int maxLengthLimit) {
        maxLength = Math.min(maxLengthLimit, maxLength);
    }

    public byte[] activateMappingVersion1() throws STException {
        byte[] response;
        byte[] cmd = {};

        try {
            response = transceive("Activate application MappingVersion1", cmd);
        } catch (Exception e) {
            e.printStackTrace();
            throw new STException(STExceptionCode.CMD_FAILED);
        }
        return response;
    }

    public byte[] activateMappingVersion2() throws STException {
        byte[] response;
        byte[] cmd = {};

        try {
            response = transceive("Activate application MappingVersion2", cmd);
        } catch (Exception e) {
            e.printStackTrace();
            throw new STException(STExceptionCode.CMD_FAILED);
        }
        return response;
    }

    /**
     * Any STException from the version 2 attempt triggers the version 1 attempt; only a version 1
     * failure reaches the caller.
     */
    public byte[] activateMapping() throws STException {
        try {
            return activateMappingVersion2();
        } catch (STException e) {
            return activateMappingVersion1();
        }
    }

    public byte[] selectFile(int fileId) throws STException {
        byte[] response;
        byte[] fileIdBytes = ByteUtils.zeroBytes(fileId);
        // P2 is 0x0C and no Le byte is sent; the data length follows what ByteUtils.zeroBytes
        // returns for fileId.
        byte[] cmd = new byte[5 + fileIdBytes.length]; //CLASS INS P1 P2 Lc Data
        cmd[0] = 0x00;
        cmd[1] = (byte)0xA4;
        cmd[2] = 0x00;
        cmd[3] = 0x0C;
        cmd[4] = (byte)fileIdBytes.length;
        System.arraycopy(fileIdBytes, 0, cmd, 5, fileIdBytes.length);

        String message = "SelectFile 0x" + ByteUtils.toHexInt(fileId);

        try {
            response = transceive(message, cmd);
        } catch (Exception e) {
            e.printStackTrace();
            throw new STException(STExceptionCode.CMD_FAILED);
        }
        return response;
    }

    public byte[] readBinary(byte offsetHigh,byte offsetLow,byte maxLength)throws STException{
        byte[] response;
        byte[] cmd = new byte[5]; //CLASS INS P1 P2 Le
        cmd[0] = 0x00;
        cmd[1] = (byte)0xB0;
        cmd[2] = offsetHigh;
        cmd[3] = offsetLow;
        cmd[4] = maxLength;

        // Le is read as unsigned, so 0xF0 counts as 240, and is checked against maxReadSize before
        // anything is sent.
        if (ByteUtils.unsigned(maxLength) > maxReadSize) {
            throw new STException(STExceptionCode.BAD_PARAMETER);
        }
        try {
            response = transceive("readBinary", cmd);
        } catch (Exception e) {
            e.printStackTrace();
            throw new STException(STExceptionCode.CMD_FAILED);
        }
        return response;
    }

    public byte[] readBinaryRange(int offset, int length) throws STException {
        int offset_ = offset;
        int length_ = length;
        int readLen;
        byte[] data = null;

        while (length_ > 0) {
            // Example: offset 0x0100, length 300, maxReadSize 246: the first chunk reads 246 bytes
            // at P1 0x01 P2 0x00, the second reads 54 at 0x01F6.
            readLen = length_ > maxReadSize ? maxReadSize : length_;

            // Only the low 16 bits of the running offset reach P1 and P2.
            byte high = (byte) ((offset_ & 0xFF00) >> 8);
            byte low = (byte) (offset_ & 0xFF);
            byte len = (byte) (readLen & 0xFF);
            byte[] response = this.readBinary(high, low, len);

            if (data == null) {
                data = new byte[length];
            }

            // index is the distance from the starting offset, which is where this chunk goes in
            // data.
            int index = offset_ - offset;

            // Replies shorter than requested leave zero bytes in data, replies that would overrun
            // it raise INVALID_DATA, and a length of zero or less returns null.
            if ((response.length - 2) + index > length)
                throw new STException(STExceptionCode.INVALID_DATA);

            System.arraycopy(response, 0, data, index, response.length - 2);

            offset_ += readLen;
            length_ -= readLen;
        }

        return data;
    }


    public byte[] transceive(String tag, byte[] packet)  throws STException {
        byte[] responseData;
        responseData = reader.transceive(this.getClass().getSimpleName(), tag, packet);
        // In either transparent mode the raw reply is returned without status checking.
        if(reader.getTransceiveMode() != RFReaderInterface.TransceiveMode.ISO14443A_TRANSPARENT &&
                reader.getTransceiveMode() != RFReaderInterface.TransceiveMode.ISO14443B_TRANSPARENT) {
            ResponseValidator.checkResponse(responseData);
        }
        return responseData;
    }
}
