/*
 * Adds system information to the generic type 5 tag: the constructor builds a raw command, wraps
 * it in a SystemInfoCache and registers that with the tag's cache manager. The memory size is the
 * number of blocks times the bytes per block found when the tag was created.
 */
package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.Iso15693Command;

/**
 * ISO/IEC 15693 type 5 tag whose block count is taken from the cached system information.
 */
public class Iso15693Type5Tag extends NfcType5Tag {
    protected Iso15693Command rawCommand;
    protected AbstractSystemInfo systemInfo;

    public Iso15693Type5Tag(RFReaderInterface reader, byte[] uid) {
        super(reader, uid);
        name = "Iso15693/NFC Type 5 Tag";
        rawCommand = new Iso15693Command(reader, uid);
        systemInfo = new SystemInfoCache(rawCommand);
        cacheManager.register(systemInfo);
    }

    @Override
    public int getNumberOfBlocks() throws STException {
        return systemInfo.getBlockSize() + 1;
    }

    @Override
    public int getMemSizeInBytes() throws STException {
        return getNumberOfBlocks() * getBytesPerBlock();
    }

}
