package com.st.st25sdk.type5;

import com.st.st25sdk.STException;

/**
 * Takes system information from tag.getSystemInfo() and parses it with the one byte block count
 * layout.
 */
public class ExtendedInfoReader extends CachedSystemInfo {

    /* Set when the response carries the extra bytes */
    protected boolean hasExtraFlag = false;

    /* Set when flag 0x10 is present in the response */
    protected boolean hasFlagQ = false;

    /* Extra bytes, in reversed byte order */
    protected byte[] extraBytes = new byte[4];


    VicinityTag tag;

    public ExtendedInfoReader(VicinityTag tag) {
        this.tag = tag;
    }

    @Override
    public byte[] readSystemInfo() throws STException {
        // While the cache is fresh, the stored data is returned without touching the tag.
        if (cacheEnabled && !needsRefresh) {
            return rawData;
        } else {
            byte[] systemInfoResponse = tag.getSystemInfo();
            // Only a non-null response with status 0x00 is accepted. The status byte is stripped
            // so that the flags byte comes first, and anything else gives CMD_FAILED.
            if ((systemInfoResponse != null) && (systemInfoResponse[0] == 0x00)) {
                byte[] systemInfo = new byte[systemInfoResponse.length - 1];
                System.arraycopy(systemInfoResponse, 1, systemInfo, 0, systemInfoResponse.length - 1);
                return systemInfo;
            } else {
                throw new STException(STException.STExceptionCode.CMD_FAILED);
            }
        }
    }
}
