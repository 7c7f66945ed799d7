package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.AppLog;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class for ST type 5 tags with memory areas.
 */
public abstract class AbstractType5Tag extends Iso15693Type5Tag {
    protected List<MemoryArea> areas;

    public AbstractType5Tag(RFReaderInterface reader, byte[] uid) {
        super(reader, uid);
        this.name = "ST Type 5 tag";
        this.areas = new ArrayList<MemoryArea>();
    }

    /**
     * Area numbers are 1-based, from 1 to getAreaCount() inclusive; this throws whenever the count
     * is not implemented.
     */
    protected boolean isValidAreaNumber(int areaNumber) throws STException {
        return (areaNumber >= 1 && areaNumber <= getAreaCount());
    }

    /**
     * Returns the area count.
     * 
     * @throws STException
     *             if not implemented
     */
    public int getAreaCount() throws STException {
        throw new STException(
                STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    /**
     * Returns the size of the given area.
     * 
     * @throws STException
     *             if not implemented
     */
    public int getAreaSize(int area) throws STException {
        throw new STException(
                STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    /**
     * Returns the start address of the given area.
     * 
     * @throws STException
     *             if not implemented
     */
    public int getAreaStart(int area) throws STException {
        throw new STException(
                STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    /**
     * Returns the security level of the given area.
     * 
     * @throws STException
     *             if not implemented
     */
    public int getAreaSecurity(int area) throws STException {
        throw new STException(
                STException.STExceptionCode.NOT_IMPLEMENTED);
    }

    /**
     * Rebuilds the list of areas of this tag and registers them with the cache manager.
     * Areas that fail to initialize are skipped.
     * 
     * @throws STException
     *             if the area count cannot be read
     */
    protected void refreshAreas() throws STException {
        // Old areas are unregistered first so the cache manager keeps no entries for areas dropped
        // from the list.
        for (MemoryArea area : areas) {
            cacheManager.unregister(area);
        }
        areas.clear();
        // If the count cannot be read, the exception leaves areas empty, since the list was
        // already cleared.
        int count = getAreaCount();
        for (int i = 1; i <= count; i++) {
            MemoryArea area = null;
            // An area whose start or size cannot be read is logged and skipped, so list positions
            // can differ from area numbers; if area 2 fails, area 3 sits at index 1.
            try {
                area = new MemoryArea(this, getAreaStart(i), getAreaSize(i));
            } catch (STException e) {
                AppLog.error("Failed to initialize Area " + i);
            }
            if (area != null) {
                areas.add(area);
                cacheManager.register(area);
            }
        }
    }
}
