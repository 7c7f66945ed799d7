package com.cytavel.android.bos.moped.component.nfc2;

import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.util.Log;

import com.st.st25sdk.HexUtil;
import com.st.st25sdk.STException;

import java.io.IOException;

/**
 * A reader over one of the tag's transports (IsoDep, NfcA, NfcV, NfcB): frames go out the way
 * NfcAReader sends them over NfcA.
 */
abstract class TechReader extends BaseNfcReader {
    private final TagTechnology tech;

    TechReader(Tag tag, TagTechnology tech) {
        super(tag);
        this.tech = tech;
    }

    protected abstract byte[] send(byte[] bArr) throws IOException;

    protected abstract int maxLength();

    @Override
    public int a() {
        return maxLength();
    }

    @Override
    public int b() {
        return maxLength();
    }

    @Override
    public byte[] a(Object obj, String str, byte[] bArr) throws STException {
        if (isOnMainThread()) {
            throw new STException(STException.STExceptionCode.TAG_CMD_CALLED_FROM_UI_THREAD);
        }
        if (!tech.isConnected()) {
            try {
                tech.close();
                tech.connect();
            } catch (IOException e) {
                throw new STException(STException.STExceptionCode.TAG_NOT_IN_THE_FIELD);
            }
        }
        try {
            Log.d((String) obj, "==> Send " + str + " command: " + HexUtil.bytesToHex(bArr));
            byte[] transceive = send(bArr);
            Log.d((String) obj, "Response: " + HexUtil.bytesToHex(transceive));
            return transceive;
        } catch (Exception e) {
            throw new STException(e);
        }
    }
}
