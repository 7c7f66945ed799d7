/*
 * Type 4 tag subclass that only sets the display name and description for ISO/IEC 14443A tags.
 */
package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class Type4aBaseTag extends Type4Tag
{
    public Type4aBaseTag(RFReaderInterface reader, byte[] uid) throws STException {
        super(reader, uid);
        this.name = "NFC type4A tag";
        this.description = "NFC type4A - ISO/IEC 14443A";
    }
}
