package com.cytavel.android.bos.moped.component.nfc2;

import android.nfc.Tag;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.moped.component.nfc.NfcTagReader;
import com.st.st25sdk.v151.ByteUtils;
import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.type5.c.i;

/**
 * The ST25 tag object for a tag the phone has found: its reader (NfcTagReader.createFor) and, for an
 * ISO 15693 (type V) tag, the ST type 5 tag over it; other tags get no tag object.
 */
public class MultiAreaType4Tag {

    public static class TagResult {
        public final NfcTagReader reader;
        public final NFCTag tag;

        TagResult(NfcTagReader reader, NFCTag tag) {
            this.reader = reader;
            this.tag = tag;
        }
    }

    /** Null when no reader serves the tag's type. The type 5 UID is the tag id read backwards (the SDK keeps it MSB first). */
    @Nullable
    public static TagResult fromTag(Tag nfcTag) throws STException {
        NfcTagReader reader = nfcTag == null ? null : NfcTagReader.createFor(nfcTag);
        if (reader == null) {
            return null;
        }
        NFCTag tag = null;
        if (reader.tagType == NFCTag.NfcTagTypes.NFC_TAG_TYPE_V) {
            tag = new i(reader, ByteUtils.reverse(nfcTag.getId()));
        }
        return new TagResult(reader, tag);
    }
}
