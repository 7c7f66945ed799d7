/*
 * Holds a tag's four-byte capability container: parse() splits it into magic, version, memory size
 * and access nibbles, toBytes() packs them back, and subclasses fetch the raw bytes in read().
 * While pending is true, getters load once and reuse the fields until invalidate() sets stale.
 */
package com.st.st25sdk.v151.type2;

import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.ByteUtils;

public abstract class CapabilityContainerBase implements CacheInterface
{

    // CC file: magic, version, memory size (in units of 8 bytes), read/write access nibbles
    protected int ccLength;
    protected byte magic;
    protected byte version;
    protected int memorySize;
    protected byte readAccess;
    protected byte writeAccess;
    protected int readLength;

    /**
     * stale starts true, so the first getter call loads the container.
     */
    protected boolean pending = true;
    protected boolean stale = true;

    /**
     * When pending is false the CC file is re-read and parsed on every call. Otherwise it is
     * loaded once until invalidate() marks it stale.
     */
    private void refreshIfNeeded() throws STException {
        if (!needsLoad()) {
            parse(read());
        } else if (!isLoaded()) {
            load();
        }
    }

    @Override
    public void invalidate() {
        stale = true;
    }

    public void parse(byte[] data) throws STException {
        if (data.length != 4) {
            throw new STException(STException.STExceptionCode.INVALID_CCFILE);
        }

        this.ccLength = data.length;
        // The size byte counts 8-byte units and is read unsigned: 0x10 gives 128 bytes and 0xFF
        // gives 2040 rather than a negative value.
        this.memorySize = ByteUtils.unsigned(data[2]) * 8;
        this.magic = data[0];
        this.version = data[1];
        // Nibbles are masked but not shifted, so toBytes() can OR them straight back: 0x0F yields
        // read 0x00 and write 0x0F.
        this.readAccess = (byte) (data[3] & 0xF0);
        this.writeAccess = (byte) (data[3] & 0x0F);
    }

    public abstract byte[] read() throws STException;

    public int getMemorySize() throws STException {
        refreshIfNeeded();
        return memorySize;
    }

    public void load() throws STException {
        if (needsLoad()) {
            // Setting stale first makes read() fetch from the tag rather than rebuild bytes from
            // the cached fields.
            invalidate();
            byte[] ccFile = read();
            parse(ccFile);
            stale = false;
        }
    }

    public boolean isLoaded() {
        return !stale;
    }

    public boolean needsLoad() {
        return pending;
    }

    public byte[] toBytes() throws STException {
        if (ccLength != 4) {
            throw new STException(STException.STExceptionCode.INVALID_CCFILE);
        }

        byte[] result = new byte[ccLength];
        result[0] = (byte) magic;
        result[1] = (byte) version;
        result[2] = (byte) (memorySize / 8);
        result[3] = (byte) (readAccess | writeAccess);

        return result;
    }
}
