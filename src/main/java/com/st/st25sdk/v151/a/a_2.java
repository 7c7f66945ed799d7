/*
 * Models a tag reached over ISO/IEC 14443-B. The constructor hands the reader to NFCTag, sets the
 * name and description, keeps its own copy of the UID, and builds an Iso14443bCommand on the same
 * reader.
 */
package com.st.st25sdk.v151.a;

import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.Iso14443bCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;

public class a_2 extends NFCTag {
    protected Iso14443bCommand j;

    public a_2(RFReaderInterface rfReaderInterface_, byte[] tagUid_) throws STException {
        super(rfReaderInterface_);
        AppMethodBeat.i(121511);

        name = "ISO14443B tag";
        description = "Tag based on ISO/IEC 14443-B";
        // Copying the array means later changes to the caller's tagUid_ do not reach uid; a null
        // tagUid_ throws NullPointerException here.
        uid = Arrays.copyOf(tagUid_, tagUid_.length);
        j = new Iso14443bCommand(rfReaderInterface_);

        AppMethodBeat.o(121511);
    }
}
