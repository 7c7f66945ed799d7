package com.st.st25sdk.type5;

import com.st.st25sdk.STException;

/**
 * System information of a PasswordVicinityTag, read from the tag.
 */
public class SystemInfoReader extends CachedSystemInfo {
    /**
     * The source of the raw response. Its first byte must be the status.
     */
    private PasswordVicinityTag tag;

    /**
     * Constructor from tag.
     *
     * @param tag Associated tag
     */
    public SystemInfoReader(PasswordVicinityTag tag) {
        this.tag = tag;
    }

    @Override
    protected void parseSystemInfo(byte[] rxBuffer) {
        int infoOffset = 9;

        // Get UID
        System.arraycopy(rxBuffer, 1, uid, 0, 8);
        uid = com.st.st25sdk.HexUtil.reverseBytes(uid);

        // Check if the Device Specific Family ID field is present
        if (((rxBuffer[0] & 0x01) == 0x01) && (infoOffset < rxBuffer.length)) {
            hasDsfid = true;
            dsfid = rxBuffer[infoOffset];
            infoOffset += 1;
        } else {
            hasDsfid = false;
        }

        // Check if the Application Specific Family Id field is present
        if (((rxBuffer[0] & 0x02) == 0x02) && (infoOffset < rxBuffer.length)) {
            hasAfi = true;
            afi = rxBuffer[infoOffset];
            infoOffset += 1;
        } else {
            hasAfi = false;
        }

        // Check if the memory information is present
        if (((rxBuffer[0] & 0x04) == 0x04) && (infoOffset + 2 < rxBuffer.length)) {
            hasMemoryInfo = true;
            // The block count is read on two bytes, least significant byte first
            blockCount = rxBuffer[infoOffset++] & 0xFF;
            if (blockCount == 0xFF) {
                blockCount += ((rxBuffer[infoOffset++] & 0xFF) << 8);
            } else {
                blockCount += ((rxBuffer[infoOffset++] & 0xFF) << 8);
            }

            // Here the whole byte plus one is used as the block size. For example, 0x03 gives 4
            // bytes.
            blockSize = (rxBuffer[infoOffset++] & 0xFF) + 1;
        } else {
            hasMemoryInfo = false;
        }

        // Check if the IC reference is present
        if (((rxBuffer[0] & 0x08) == 0x08) && (infoOffset < rxBuffer.length)) {
            hasIcRef = true;
            // This is the last field, so there is no advance.
            icRef = rxBuffer[infoOffset];
        } else {
            hasIcRef = false;
        }

        if (rawData == null || rawData.length != rxBuffer.length) {
            rawData = new byte[rxBuffer.length];
        }
        System.arraycopy(rxBuffer, 0, rawData, 0, rxBuffer.length);
        dataLength = rawData.length;
    }

    @Override
    public byte[] readSystemInfo() throws STException {
        if (cacheEnabled && !needsRefresh) {
            return rawData;
        } else {
            byte[] systemInfo;
            byte[] systemInfoResponse = tag.getSystemInfo();
            // Status 0x00 is success and is stripped. Any other status gives CMD_FAILED. A null
            // response is not checked.
            if (systemInfoResponse[0] == (byte) 0x00) {
                systemInfo = new byte[systemInfoResponse.length - 1];
                System.arraycopy(systemInfoResponse, 1, systemInfo, 0, systemInfoResponse.length - 1);

            } else {
                throw new STException(STException.STExceptionCode.CMD_FAILED);
            }
            return systemInfo;
        }
    }
}
