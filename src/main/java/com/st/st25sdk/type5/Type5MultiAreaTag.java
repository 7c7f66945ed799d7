package com.st.st25sdk.type5;

import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class Type5MultiAreaTag extends Type5Tag implements MultiAreaInterface, STType5PasswordInterface {
    /**
     * Areas of this Type5 tag
     */
    protected List<Type5Area> areas;

    /**
     * Type5MultiAreaTag Constructor: allows to manage Type5Tags that have several areas
     *
     * @param nfcContext Reader interface
     * @param inUid      Tag unique id
     */
    public Type5MultiAreaTag(RFReaderInterface nfcContext, byte[] inUid) {
        super(nfcContext, inUid);
        AppMethodBeat.i(70329);

        // Subclasses overwrite this name after calling this constructor.
        this.tagName = "ST Type 5 tag";
        this.areas = new ArrayList<>();
        AppMethodBeat.o(70329);
    }

    /**
     * Scans tag memory areas and initialize corresponding Areas structures
     */
    protected void refreshAreas() throws STException {
        AppMethodBeat.i(70330);
        // Old areas are removed from scanPhone before the list is cleared, so no stale entries
        // remain there.
        for (Type5Area area : this.areas) {
            this.scanPhone.remove(area);
        }

        this.areas.clear();

        int nbAreas = getNumberOfAreas();
        // Areas are numbered from 1 to nbAreas inclusive.
        for (int areaIndex = 1; areaIndex <= nbAreas; areaIndex++) {
            Type5Area area = new Type5Area(this, areaIndex);
            this.areas.add(area);
            this.scanPhone.add(area);
        }
        AppMethodBeat.o(70330);
    }

    /**
     * Provides the total number of blocks in a given area
     *
     * @param areaIndex area index, must be between 1 and getNumberOfAreas value
     * @return size of the area in blocks
     */
    public int getAreaSize(int areaIndex) throws STException {
        // Base default: 0 blocks. Multi-area subclasses override it.
        return 0;
    }

    /**
     * Provides the total number of bytes in a given area
     *
     * @param areaIndex area index, must be between 1 and getNumberOfAreas value
     * @return size of the area in bytes
     */
    public int getAreaByteSize(int areaIndex) throws STException {
        return 0;
    }

    public int getNumberOfAreas() throws STException {
        // Base default of 0, so refreshAreas creates no areas unless a subclass overrides this.
        return 0;
    }

    @Override
    public PasswordLength getPasswordLength(byte passwordId) throws STException {
        // Base default returns null; callers must handle that unless a subclass overrides it.
        return null;
    }

    @Override
    public void writePassword(byte passwordNumber, byte[] passwordBytes) throws STException {

    }
}
