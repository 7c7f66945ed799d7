/*
 * Caches a tag's system information: a subclass supplies the raw bytes through readInfoBytes,
 * parseInfo decodes them into flag-guarded fields, and getBlockSize goes through refreshIfNeeded
 * first. The stale flag is the shared state: invalidate sets it and load clears it only after a
 * read and parse succeed, so after a failed read the next call tries again.
 */
package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.ByteUtils;
import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.STException;

import java.nio.ByteBuffer;

public abstract class AbstractSystemInfo implements CacheInterface {
    protected boolean hasDsfid;
    protected byte dsfid;
    protected boolean hasAfi;
    protected byte afi;
    protected boolean hasMemorySize;
    protected boolean hasIcReference;
    protected byte icReference;
    protected byte[] uid = new byte[8];
    protected byte[] rawInfo;
    protected int dataLength;
    protected int blockSize;
    protected int blockCount;
    protected boolean cacheEnabled = true;
    /**
     * Starts true so the first getter call reads the information.
     */
    protected boolean stale = true;

    /**
     * @return The system information as plain bytes.
     * @throws STException
     *             in case of failure
     */
    public abstract byte[] readInfoBytes() throws STException;

    @Override
    public void invalidate() {
        stale = true;
    }

    /**
     * Parses the system information: info flags, UID (stored reversed) and the
     * optional fields announced by the flags.
     * 
     * @param info
     */
    protected void parseInfo(byte[] info) {
        // Optional fields follow in a fixed order, each present only when its flag bit is set; an
        // array shorter than the flags announce makes ByteBuffer.get throw
        // BufferUnderflowException.
        ByteBuffer byteBuffer = ByteBuffer.wrap(info);

        // flags
        byte flags = byteBuffer.get();

        // uid, reversed
        byteBuffer.get(uid, 0, 8);
        uid = ByteUtils.reverse(uid);

        // dsfid.
        if ((flags & 0x01) == 0x01) {
            hasDsfid = true;
            dsfid = byteBuffer.get();
        } else {
            hasDsfid = false;
        }

        // afi
        if ((flags & 0x02) == 0x02) {
            hasAfi = true;
            afi = byteBuffer.get();
        } else {
            hasAfi = false;
        }

        // memory size
        if ((flags & 0x04) == 0x04) {
            hasMemorySize = true;

            int tmph = ByteUtils.unsigned(byteBuffer.get());
            blockSize = tmph;

            // Low five bits plus one: 0x23 gives 3, so blockCount is 4.
            tmph = ByteUtils.unsigned((byte) (byteBuffer.get() & 0x1F));
            blockCount = tmph + 1;
        } else {
            hasMemorySize = false;
        }

        // ic reference
        if ((flags & 0x08) == 0x08) {
            hasIcReference = true;
            icReference = byteBuffer.get();
        } else {
            hasIcReference = false;
        }

        // wrap shares the array, so rawInfo is info itself and dataLength counts all its bytes,
        // not only the parsed ones.
        rawInfo = byteBuffer.array();
        dataLength = rawInfo.length;
    }

    public int getBlockSize() throws STException {
        refreshIfNeeded();
        return blockSize;
    }

    public void load() throws STException {
        if (cacheEnabled) {
            // The subclasses' readInfoBytes skips its command unless stale, so this forces a fresh
            // read instead of returning the old bytes.
            invalidate();
            parseInfo(readInfoBytes());
            stale = false;
        }
    }

    public boolean isUpToDate() {
        return !stale;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    protected void refreshIfNeeded() throws STException {
        if (!isCacheEnabled()) {
            parseInfo(readInfoBytes());
        } else if (!isUpToDate()) {
            load();
        }
    }
}
