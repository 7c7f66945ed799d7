/*
 * Reads ISO 15693 system information for a VicinityTag and parses both the plain and the extended
 * response layouts. The base class refresh calls readSystemInfo, which strips the leading status
 * byte, and then hands the result to parseSystemInfo. The parser fills the shared fields, the Q
 * and extra flags, and the raw-data copy.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.STException;

public class ExtendedInfoParser extends ExtendedInfoReader {

    public ExtendedInfoParser(VicinityTag tag) {
        super(tag);
    }


    @Override
    protected void parseSystemInfo(byte[] rxBuffer) {
        // Byte 0 holds the info flags and bytes 1 to 8 the UID, so optional fields start at offset
        // 9, and each field that is present moves the offset forward.
        int infoOffset = 9;

        // Get UID
        System.arraycopy(rxBuffer, 1, uid, 0, 8);
        uid = com.st.st25sdk.HexUtil.reverseBytes(uid);

        // Check if the Device Specific Family ID field is present
        if ((rxBuffer[0] & 0x01) == 0x01) {
            hasDsfid = true;
            dsfid = rxBuffer[infoOffset];
            infoOffset += 1;
        } else {
            hasDsfid = false;
        }

        // Check if the Application Specific Family Id field is present
        if ((rxBuffer[0] & 0x02) == 0x02) {
            hasAfi = true;
            afi = rxBuffer[infoOffset];
            infoOffset += 1;
        } else {
            hasAfi = false;
        }

        // Check if the memory information is present
        if (rxBuffer[0] > 0x0F) {
            // Block count on two bytes
            if ((rxBuffer[0] & 0x04) == 0x04) {
                // This branch runs only for a signed flags byte of 0x10 to 0x7F; bytes of 0x80 and
                // above are negative and take the one-byte branch.
                hasMemoryInfo = true;
                // The block count is two bytes, least significant first: bytes 0x3F, 0x01 give 63
                // + 256 = 319.
                blockCount = (rxBuffer[infoOffset] & 0xFF) + ((rxBuffer[infoOffset + 1] & 0xFF) << 8);
                infoOffset += 2;
                // Only the low five bits hold the block size minus one, so 0x03 gives 4-byte
                // blocks.
                blockSize = (rxBuffer[infoOffset] & 0x1F) + 1;
                infoOffset++;
            } else {
                hasMemoryInfo = false;
            }
        } else {
            if ((rxBuffer[0] & 0x04) == 0x04) {
                hasMemoryInfo = true;
                blockCount = (rxBuffer[infoOffset] & 0xFF);
                infoOffset += 1;
                blockSize = (rxBuffer[infoOffset] & 0x1F) + 1;
                infoOffset += 1;
            } else {
                hasMemoryInfo = false;
            }
        }

        // Check if the IC reference is present
        if ((rxBuffer[0] & 0x08) == 0x08) {
            hasIcRef = true;
            icRef = rxBuffer[infoOffset];
            // The offset advances past the IC reference because the extra bytes follow it.
            infoOffset += 1;
        } else {
            hasIcRef = false;
        }

        // Read extended flags
        if (rxBuffer[0] > 0x0F) {

            // Check if  flag Q present
            if ((rxBuffer[0] & 0x10) == 0x10) {
                hasFlagQ = true;
            } else {
                hasFlagQ = false;
            }

            // Check if  extra field are present
            if ((rxBuffer[0] & 0x20) == 0x20) {
                hasExtraFlag = true;
                // Four bytes are copied from the current offset and then reversed.
                System.arraycopy(rxBuffer, infoOffset, extraBytes, 0, 4);
                extraBytes = com.st.st25sdk.HexUtil.reverseBytes(extraBytes);
            } else {
                hasExtraFlag = false;
            }
        }

        if (rawData == null || rawData.length != rxBuffer.length) {
            rawData = new byte[rxBuffer.length];
        }
        System.arraycopy(rxBuffer, 0, rawData, 0, rxBuffer.length);
        dataLength = rawData.length;

    }

    @Override
    public byte[] readSystemInfo() throws STException {
        // An enabled, fresh cache returns the stored copy without contacting the tag.
        if (cacheEnabled && !needsRefresh) {
            return rawData;
        } else {
            byte[] systemInfo;
            byte[] systemInfoResponse = tag.readCommand.extendedGetSystemInfo((byte) 0x7F, tag.readCommand.getFlags(), tag.getUid());
            // A zero status byte means success; stripping it leaves the flags at index 0 for the
            // parser.
            if (systemInfoResponse[0] == (byte) 0x00) {
                systemInfo = new byte[systemInfoResponse.length - 1];
                System.arraycopy(systemInfoResponse, 1, systemInfo, 0, systemInfoResponse.length - 1);
            } else {
                // An error status from the extended request falls back to the tag's plain system
                // information before CMD_FAILED is thrown.
                systemInfoResponse = tag.getSystemInfo();
                if (systemInfoResponse[0] == 0x00) {
                    systemInfo = new byte[systemInfoResponse.length - 1];
                    System.arraycopy(systemInfoResponse, 1, systemInfo, 0, systemInfoResponse.length - 1);

                } else {
                    throw new STException(STException.STExceptionCode.CMD_FAILED);

                }

            }
            return systemInfo;
        }
    }

}
