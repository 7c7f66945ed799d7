package com.cytavel.android.bos.moped.component.nfc2;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;

import java.io.IOException;

/**
 * The reader createReader gives type 2 and type 4 (A or B) tags: a type 4 tag's frames go over
 * ISO-DEP, a type 2 tag's over NfcA.
 */
public class M24SR04KDevice extends TechReader {
    private final TagTechnology tech;

    public M24SR04KDevice(Tag tag) {
        this(tag, IsoDep.get(tag) != null ? IsoDep.get(tag) : NfcA.get(tag));
    }

    private M24SR04KDevice(Tag tag, TagTechnology tech) {
        super(tag, tech);
        this.tech = tech;
    }

    @Override
    protected byte[] send(byte[] bArr) throws IOException {
        return tech instanceof IsoDep ? ((IsoDep) tech).transceive(bArr) : ((NfcA) tech).transceive(bArr);
    }

    @Override
    protected int maxLength() {
        return tech instanceof IsoDep ? ((IsoDep) tech).getMaxTransceiveLength() : ((NfcA) tech).getMaxTransceiveLength();
    }
}
