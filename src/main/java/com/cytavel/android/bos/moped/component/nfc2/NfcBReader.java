package com.cytavel.android.bos.moped.component.nfc2;

import android.nfc.Tag;
import android.nfc.tech.NfcB;

import java.io.IOException;

/** The reader createReader gives a plain type B tag: its frames go over NfcB. */
public class NfcBReader extends TechReader {
    private final NfcB nfcB;

    public NfcBReader(Tag tag) {
        this(tag, NfcB.get(tag));
    }

    private NfcBReader(Tag tag, NfcB nfcB) {
        super(tag, nfcB);
        this.nfcB = nfcB;
    }

    @Override
    protected byte[] send(byte[] bArr) throws IOException {
        return nfcB.transceive(bArr);
    }

    @Override
    protected int maxLength() {
        return nfcB.getMaxTransceiveLength();
    }
}
