package com.cytavel.android.bos.moped.component.nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcV;

import java.io.IOException;

/** The reader createFor gives a type V (ISO 15693) tag: its frames go over NfcV. */
public class M24SR64KDevice extends TechTagReader {
    private final NfcV nfcV;

    public M24SR64KDevice(Tag theTag) {
        this(theTag, NfcV.get(theTag));
    }

    private M24SR64KDevice(Tag theTag, NfcV nfcV) {
        super(theTag, nfcV);
        this.nfcV = nfcV;
    }

    @Override
    protected byte[] send(byte[] theCmd) throws IOException {
        return nfcV.transceive(theCmd);
    }

    @Override
    protected int maxLength() {
        return nfcV.getMaxTransceiveLength();
    }
}
