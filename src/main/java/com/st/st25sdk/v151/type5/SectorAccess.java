/*
 * Holds a protocol command and a sector range as a cache entry; invalidate only sets the dirty
 * flag, and the constructor just stores its arguments, sending nothing, though it declares
 * STException.
 */
package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.Iso15693Protocol;

import java.nio.ByteBuffer;

/**
 * Cache entry for sector based access, given by the first sector and the sector count.
 */
public class SectorAccess implements CacheInterface {
    private int sectorCount;
    private int firstSector;
    private ByteBuffer buffer = null;
    private Iso15693Protocol command;
    protected boolean valid = true;
    protected boolean dirty = true;

    public SectorAccess(Iso15693Protocol command, int firstSector,
            int sectorCount) throws STException {
        this.command = command;
        this.firstSector = firstSector;
        this.sectorCount = sectorCount;

    }

    @Override
    public void invalidate() {
        this.dirty = true;
    }
}
