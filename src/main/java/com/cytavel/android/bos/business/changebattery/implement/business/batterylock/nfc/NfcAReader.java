/*
 * Lets the ST25 SDK send commands to an Android NFC-A tag by implementing RFReaderInterface over
 * android.nfc.tech.NfcA. The three-argument a sends raw bytes and returns the tag's reply, first
 * reconnecting if the link dropped, and turns every failure into an STException. a() and b() both
 * return the tag's maximum transceive length.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.util.Log;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.HexUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

public class NfcAReader
        extends BaseNfcTag
        implements RFReaderInterface {
    /**
     * Obtained once from the tag in the constructor and reused for every exchange; it is connected
     * on demand rather than up front.
     */
    private NfcA nfcA;

    public NfcAReader(Tag tag) {
        super(tag);
        AppMethodBeat.i(103331);
        this.nfcA = NfcA.get(tag);
        AppMethodBeat.o(103331);
    }

    @Override
    public byte[] a(Object logTag, String commandName, byte[] data)
            throws STException {
        AppMethodBeat.i(103332);
        // transceive blocks, so a call that isOnUiThread() flags is refused with
        // TAG_CMD_CALLED_FROM_UI_THREAD before any I/O.
        if (isOnUiThread()) {
            STException uiThreadException = new STException(STException.STExceptionCode.TAG_CMD_CALLED_FROM_UI_THREAD);
            AppMethodBeat.o(103332);
            throw uiThreadException;
        }
        // A dropped link is reset by close then connect; an IOException there is reported as
        // TAG_NOT_IN_THE_FIELD.
        if (!this.nfcA.isConnected()) {
            try {
                this.nfcA.close();
                this.nfcA.connect();
            } catch (IOException ioException) {
                STException notInFieldException = new STException(STException.STExceptionCode.TAG_NOT_IN_THE_FIELD);
                AppMethodBeat.o(103332);
                throw notInFieldException;
            }
        }
        byte[] response;
        try {
            // logTag is cast to String inside the try, so a non-String tag fails like a lost tag.
            // The request and reply are logged as hex, and any exception is wrapped in a plain
            // STException.
            String sendMessage = String.format("==> Send " + commandName + " command: %s", new Object[]{HexUtil.bytesToHex(data)});
            Log.d((String) logTag, sendMessage);
            response = this.nfcA.transceive(data);
            String responseMessage = String.format("Response: %s", new Object[]{HexUtil.bytesToHex(response)});
            Log.d((String) logTag, responseMessage);
        } catch (Exception exception) {
            STException transceiveException = new STException(exception);
            AppMethodBeat.o(103332);
            throw transceiveException;
        }
        AppMethodBeat.o(103332);
        return response;
    }

    @Override
    public int a() {
        AppMethodBeat.i(103333);
        // Same value as b(), taken straight from NfcA.
        int i = this.nfcA.getMaxTransceiveLength();
        AppMethodBeat.o(103333);
        return i;
    }

    @Override
    public int b() {
        AppMethodBeat.i(103334);
        int i = this.nfcA.getMaxTransceiveLength();
        AppMethodBeat.o(103334);
        return i;
    }
}
