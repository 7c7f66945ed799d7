package com.cytavel.android.bos.moped.component.nfc;

import android.nfc.Tag;

/** The reader createFor gives a type 2 tag: a type 2 tag speaks NfcA, so its frames go as NfcATagReader sends them. */
public class M24SR04KDevice extends NfcATagReader {
    public M24SR04KDevice(Tag theTag) {
        super(theTag);
    }
}
