/*
 * Describes an NFC Type 4B tag on the given reader and keeps its UID.
 */
package com.st.st25sdk.tagtype;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class NfcType4BTag extends NFCTag {
    public NfcType4BTag(RFReaderInterface reader, byte[] uid) throws STException {
        super(reader);
        name = "NFC Type 4B tag";
        description = "NFC type 4B - ISO/IEC 14443-B";

        // Copies the UID, so changing the caller's array later leaves the tag unchanged.
        this.uid = new byte[uid.length];
        System.arraycopy(uid, 0, this.uid, 0, uid.length);
    }
}
