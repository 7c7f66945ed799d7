/*
 * Reuses Type4Tag's construction with the given reader and UID, then overwrites only the name and
 * description so the tag reports itself as type 4B.
 */
package com.st.st25sdk.v151.b;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.type4a.Type4Tag;

public class a_2 extends Type4Tag {

    public a_2(RFReaderInterface rfReaderInterface_, byte[] tagUid_) throws STException {
        super(rfReaderInterface_, tagUid_);
        name = "NFC type4B tag";
        description = "NFC type4B - ISO/IEC 14443B";
    }
}
