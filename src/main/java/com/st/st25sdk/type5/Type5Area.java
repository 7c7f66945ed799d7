/*
 * Holds one numbered area of a multi-area Type 5 tag, with a back-reference to that tag, an NDEF
 * message slot that starts null, and read and write permissions that both start true.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.ManagedItem;
import com.st.st25sdk.ndef.NDEFMsg;

public class Type5Area implements ManagedItem {
    private Type5MultiAreaTag tag;
    private int areaNumber;
    private NDEFMsg ndefMessage = null;
    private boolean readAllowed;
    private boolean writeAllowed;

    public Type5Area(Type5MultiAreaTag embeddedTag, int areaNumber) {
        this.tag = embeddedTag;
        this.areaNumber = areaNumber;
        this.readAllowed  = true;
        this.writeAllowed = true;
    }
}
