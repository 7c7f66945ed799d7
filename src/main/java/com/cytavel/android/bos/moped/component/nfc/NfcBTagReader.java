package com.cytavel.android.bos.moped.component.nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcB;

import java.io.IOException;

/** The reader createFor gives a plain type B tag: its frames go over NfcB. */
public class NfcBTagReader extends TechTagReader {
    private final NfcB nfcB;

    public NfcBTagReader(Tag theTag) {
        this(theTag, NfcB.get(theTag));
    }

    private NfcBTagReader(Tag theTag, NfcB nfcB) {
        super(theTag, nfcB);
        this.nfcB = nfcB;
    }

    @Override
    protected byte[] send(byte[] theCmd) throws IOException {
        return nfcB.transceive(theCmd);
    }

    @Override
    protected int maxLength() {
        return nfcB.getMaxTransceiveLength();
    }
}
