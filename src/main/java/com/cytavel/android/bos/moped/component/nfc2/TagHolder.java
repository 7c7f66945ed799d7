/*
 * Keeps the Tag of a BaseNfcReader, read once when the holder is built.
 */
package com.cytavel.android.bos.moped.component.nfc2;

import android.nfc.Tag;

import com.st.st25sdk.RFReaderInterface;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TagHolder {
    public Tag tag;

    public TagHolder(BaseNfcReader reader) {
        AppMethodBeat.i(51474);
        tag = reader.getTag();
        AppMethodBeat.o(51474);
    }

    public static TagHolder fromReader(RFReaderInterface reader) {
        AppMethodBeat.i(51473);
        // Any RFReaderInterface that is not a BaseNfcReader throws ClassCastException here.
        BaseNfcReader baseReader = (BaseNfcReader) reader;
        TagHolder tagHolder = new TagHolder(baseReader);

        AppMethodBeat.o(51473);
        return tagHolder;
    }
}
