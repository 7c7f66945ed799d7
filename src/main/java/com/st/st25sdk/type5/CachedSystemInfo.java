package com.st.st25sdk.type5;

import com.st.st25sdk.STException;

/**
 * ISO 15693 Type V tag system information.
 * This class implements parsing and caching such system information.
 * Implementations must provide a method to retrieve system information as raw byte array.
 */
public abstract class CachedSystemInfo implements com.st.st25sdk.CacheInterface {
    /**
     * Number of bytes of system information structure as received from last tag.
     */
    protected int dataLength;

    /* System information flags */
    protected boolean hasDsfid, hasAfi, hasMemoryInfo, hasIcRef;

    /* System information fields */
    protected byte dsfid;
    protected byte afi;
    protected byte icRef;
    protected int blockCount;
    protected int blockSize;

    /**
     * Contains tag information as response data from ISO15693 get system information command.
     * If cache is on, contains last response data received from tag.
     */
    protected byte[] rawData;

    /**
     * UID, in reversed byte order of the response.
     */
    protected byte[] uid = new byte[8];

    /* Caching may be disabled to force all reads to go to the tag */
    protected boolean cacheEnabled = true;

    /* True while the cached data has to be read again */
    protected boolean needsRefresh = true;

    /**
     * A disabled cache forces every getter to read the tag again.
     */
    private boolean shouldRefresh() {
        return !cacheEnabled || needsRefresh;
    }

    /**
     * Parse system information fields from raw data. May be overridden when information structure differs.
     *
     * @param rxBuffer Raw system information response data, with the status byte removed
     */
    protected void parseSystemInfo(byte[] rxBuffer) {
        // The response starts with the flags byte and the 8 byte UID at 1..8, so optional fields
        // start at 9.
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
        if ((rxBuffer[0] & 0x04) == 0x04) {
            hasMemoryInfo = true;
            // The block count is one byte here, so 0..255.
            blockCount = rxBuffer[infoOffset] & 0xFF;
            infoOffset += 1;
            // The low 5 bits hold the block size minus one. For example, 0x03 gives 4 bytes.
            blockSize = (rxBuffer[infoOffset] & 0x1F) + 1;
            infoOffset += 1;
        } else {
            hasMemoryInfo = false;
        }

        // Check if the IC reference is present
        if ((rxBuffer[0] & 0x08) == 0x08) {
            hasIcRef = true;
            // This is the last field, so there is no advance.
            icRef = rxBuffer[infoOffset];
        } else {
            hasIcRef = false;
        }

        // rawData is reused when it already has the received size and is reallocated otherwise.
        if (rawData == null || rawData.length != rxBuffer.length) {
            rawData = new byte[rxBuffer.length];
        }
        System.arraycopy(rxBuffer, 0, rawData, 0, rxBuffer.length);
        dataLength = rawData.length;
    }

    /**
     * Retrieve system information in raw byte array format. Implementations must provide this method.
     *
     * @return Byte[]: Array containing the tag's system information
     * @throws STException Any error occurs during NFC communication.
     */
    public abstract byte[] readSystemInfo() throws STException;

    /**
     * Use cached data if possible
     *
     * @return Number of data blocks the tag reported.
     * @throws STException Any error occurs during NFC communication.
     */
    public int getBlockCount() throws STException {
        // This may read the tag when the cache is stale or disabled.
        refreshIfNeeded();

        return blockCount;
    }

    /**
     * Use cached data if possible
     *
     * @return Returns the size of memory blocks in bytes.
     * @throws STException Any error occurs during NFC communication.
     */
    public int getBlockSize() throws STException {
        refreshIfNeeded();

        return blockSize;
    }

    /**
     * Reread system information from the tag and update freshness flag.
     *
     * @throws STException Any error occurs during NFC communication.
     */
    public void refresh() throws STException {
        byte[] systemInfo = readSystemInfo();
        // The response is parsed whether or not caching is enabled. needsRefresh is cleared only
        // after a parse, so a null response leaves it set.
        if (systemInfo != null) {
            parseSystemInfo(systemInfo);
            needsRefresh = false;
        }
    }

    /**
     * Update system information cache, if required and enabled.
     *
     * @throws STException Any error occurs during NFC communication.
     */
    protected void refreshIfNeeded() throws STException {
        if (shouldRefresh()) {
            refresh();
        }
    }
}
