package com.cytavel.android.bos.moped.component.nfc2;

import android.nfc.Tag;
import android.nfc.tech.NfcV;

import java.io.IOException;

/** The reader createReader gives a type V (ISO 15693) tag: its frames go over NfcV. */
public class M24SR16KDevice extends TechReader {
    private final NfcV nfcV;

    public M24SR16KDevice(Tag tag) {
        this(tag, NfcV.get(tag));
    }

    private M24SR16KDevice(Tag tag, NfcV nfcV) {
        super(tag, nfcV);
        this.nfcV = nfcV;
    }

    @Override
    protected byte[] send(byte[] bArr) throws IOException {
        return nfcV.transceive(bArr);
    }

    @Override
    protected int maxLength() {
        return nfcV.getMaxTransceiveLength();
    }
}
