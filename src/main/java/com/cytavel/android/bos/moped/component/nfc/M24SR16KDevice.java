package com.cytavel.android.bos.moped.component.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

/** The reader createFor gives a type 4 (A or B) tag: its frames go over ISO-DEP. */
public class M24SR16KDevice extends TechTagReader {
    private final IsoDep isoDep;

    public M24SR16KDevice(Tag theTag) {
        this(theTag, IsoDep.get(theTag));
    }

    private M24SR16KDevice(Tag theTag, IsoDep isoDep) {
        super(theTag, isoDep);
        this.isoDep = isoDep;
    }

    @Override
    protected byte[] send(byte[] theCmd) throws IOException {
        return isoDep.transceive(theCmd);
    }

    @Override
    protected int maxLength() {
        return isoDep.getMaxTransceiveLength();
    }
}
