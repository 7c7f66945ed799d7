package com.st.st25sdk.type5;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.STException;

/**
 * Sector interface of a type 5 tag.
 */
public class SectorInterface implements com.st.st25sdk.CacheInterface {
    /**
     * Pointer to tag object.
     */
    protected NFCTag tag;

    /**
     * Command object, chosen by the tag type.
     */
    private com.st.st25sdk.command.ConfigApi sectorCommand;

    /**
     * Flag of part A, true by default.
     */
    protected boolean flagA;
    /**
     * Flag of part B, true by default.
     */
    protected boolean flagB;

    /**
     * Raw data, null until read.
     */
    protected byte[] cachedBytes = null;

    /**
     * Constructor from tag object.
     *
     * @param tag Instance of NfcTag or derived classes
     * @throws STException Constructor failed
     */
    public SectorInterface(NFCTag tag) throws STException {
        this.tag = tag;

        // Both flags default to true
        flagA = true;
        // Both flags start as true for every tag type, before the command object is chosen.
        flagB = true;

        // The command object depends on the tag type
        if (tag instanceof PasswordVicinityTag) {
            // The command class follows the runtime class of the tag. For any other tag type
            // sectorCommand stays null.
            sectorCommand = new com.st.st25sdk.command.VicinityCommand(tag.getReaderInterface(), tag.getUid());
        } else if (tag instanceof VicinityTag) {
            sectorCommand = new com.st.st25sdk.command.ConfigCommand(tag.getReaderInterface(), tag.getUid());
        }
    }
}
