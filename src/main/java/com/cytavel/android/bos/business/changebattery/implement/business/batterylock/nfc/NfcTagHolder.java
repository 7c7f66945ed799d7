/*
 * Keeps the Android Tag of a reader so it can be passed on without the reader. fromReader casts
 * its argument to BaseNfcTag, so it accepts only readers such as NfcAReader; any other
 * implementation throws ClassCastException.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.nfc;

import android.nfc.Tag;

import com.st.st25sdk.RFReaderInterface;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NfcTagHolder {
    public Tag tag;

    public NfcTagHolder(BaseNfcTag baseNfcTag) {
        AppMethodBeat.i(103340);
        this.tag = baseNfcTag.getTag();
        AppMethodBeat.o(103340);
    }

    public static NfcTagHolder fromReader(RFReaderInterface rFReaderInterface) {
        AppMethodBeat.i(103339);
        NfcTagHolder nfcTagHolder = new NfcTagHolder((BaseNfcTag) rFReaderInterface);
        AppMethodBeat.o(103339);
        return nfcTagHolder;
    }
}
