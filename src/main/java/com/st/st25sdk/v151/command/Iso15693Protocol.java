/*
 * Shared base for ISO 15693 commands: it keeps the reader, a private copy of a data buffer, a
 * flags byte and a block size, sends request packets through transceive, and turns tag error
 * responses into typed STException codes. transceive passes each reply to checkResponse, which
 * calls handleErrorResponse when the first byte is non-zero. The length helpers depend only on bit
 * 0x20 of the flags byte passed to them, not on the stored field.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.AppLog;
import com.st.st25sdk.v151.ByteUtils;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.STException.STExceptionCode;

public class Iso15693Protocol {

    protected RFReaderInterface reader;
    protected byte[] data;
    protected byte flags = 0x22;			// Flags field default value
    protected int bytesPerBlock;


    public Iso15693Protocol(RFReaderInterface reader, byte[] buffer, byte defaultFlags, int nbrOfBytesPerBlock) {
        this.reader = reader;
        // setData stores a clone, so later changes to the caller's buffer are not seen; a null
        // buffer leaves data null.
        setData(buffer);
        flags = defaultFlags;
        bytesPerBlock = nbrOfBytesPerBlock;
        // A zero block size is only logged; construction still completes.
        if (bytesPerBlock == 0) {
            AppLog.error("Error! Invalid nbrOfBytesPerBlock");
        }
    }

    protected int getShortLength(byte flags) {
        // Example: flags 0x22 has bit 0x20 set, giving 10; flags 0x02 gives 2.
        return (isOptionFlagSet(flags) ? 10 : 2);
    }

    protected int getLongLength(byte flags) {
        return (isOptionFlagSet(flags) ? 11 : 3);
    }

    protected boolean isOptionFlagSet(byte flag) {
        return (flag & 0x20) == 0x20;
    }

    // Maps the error code of the response to the matching exception
    protected void handleErrorResponse(byte[] response) throws STException {
        // response[1] is read unchecked, so callers must ensure at least two bytes, as
        // checkResponse does; every path throws, including unknown codes.
        switch (response[1]) {
            case 0x01:
                throw new STException(STExceptionCode.ISO15693_CMD_NOT_SUPPORTED, response);
            case 0x02:
                throw new STException(STExceptionCode.ISO15693_CMD_NOT_RECOGNIZED, response);
            case 0x03:
                throw new STException(STExceptionCode.ISO15693_CMD_OPTION_NOT_SUPPORTED, response);
            case 0x0F:
                throw new STException(STExceptionCode.CMD_FAILED, response);
            case 0x10:
                throw new STException(STExceptionCode.ISO15693_BLOCK_NOT_AVAILABLE, response);
            case 0x11:
                throw new STException(STExceptionCode.ISO15693_BLOCK_ALREADY_LOCKED, response);
            case 0x12:
                throw new STException(STExceptionCode.ISO15693_BLOCK_IS_LOCKED, response);
            case 0x13:
                throw new STException(STExceptionCode.ISO15693_BLOCK_PROGRAMMING_FAILED, response);
            case 0x14:
                throw new STException(STExceptionCode.ISO15693_BLOCK_LOCKING_FAILED, response);
            case 0x15:
                throw new STException(STExceptionCode.ISO15693_BLOCK_PROTECTED, response);
            default:
                throw new STException(STExceptionCode.INVALID_ERROR_CODE, response);
        }
    }

    protected void checkResponse(byte[] response) throws STException {
        // Any error ?
        if ((response != null) && ((byte)0x00 != response[0])) {
            // Check the packet size
            if (response.length < 2) {
                throw new STException(STExceptionCode.CMD_FAILED, response);
            }
            handleErrorResponse(response);
        }

    }

    protected void copyUidInto(byte[] dstArray, int pos, byte[] uid) throws STException {
        // Input sanity check
        if ((uid == null) || (uid.length != 8)) {
            throw new STException(STExceptionCode.BAD_PARAMETER);
        }

        // Copy in reverse order
        System.arraycopy(ByteUtils.reverse(uid), 0, dstArray, pos, 8);
    }

    public byte[] transceive(String tag, byte[] packet)  throws STException {
        byte[] responseData;

        try {
            responseData = reader.transceive(getClass().getSimpleName(), tag, packet);
            checkResponse(responseData);
        } catch (Exception e) {
            e.printStackTrace();
            throw new STException(STExceptionCode.CMD_FAILED);
        }

        return responseData;
    }


    public void setData(byte[] buffer) {
        if (buffer != null)
            data = buffer.clone();
    }

    public byte[] getData() {
        return data;
    }

    public byte getFlags() {
        return flags;
    }


    public void setFlags(byte flags) {
        this.flags = flags;
    }
}
