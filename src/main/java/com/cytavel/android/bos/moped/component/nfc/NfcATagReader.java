/*
 * Sends raw command frames to an NfcA tag for the SDK's RFReaderInterface. The constructor takes
 * the NfcA handle once; the frame method checks the calling thread, applies the transceive mode
 * inherited from NfcTagReader, reconnects if needed and wraps failures in STException.
 */
package com.cytavel.android.bos.moped.component.nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.util.Log;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.HexUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Arrays;

public class NfcATagReader extends NfcTagReader implements RFReaderInterface {
    /**
     * NfcA.get gives null for a tag without NfcA, and each method here dereferences this field.
     */
    private NfcA nfcA;

    public NfcATagReader(Tag theTag)
    {
        super(theTag);
        AppMethodBeat.i(51493);
        nfcA = NfcA.get(theTag);
        AppMethodBeat.o(51493);
    }

    /**
     * Reports the largest frame, in bytes, that NfcA.transceive accepts for this tag.
     */
    @Override
    public int a() {
        AppMethodBeat.i(51495);
        int xlen=nfcA.getMaxTransceiveLength();
        AppMethodBeat.o(51495);
        return xlen;
    }

    @Override
    public byte[] a(Object theContext, String theCmdStr, byte[] theCmd)
            throws STException {
        AppMethodBeat.i(51494);
        // transceive blocks, so calls from the thread that owns the main Looper are refused before
        // anything is sent.
        if(isMainThread()) {
            AppMethodBeat.o(51494);
            throw new STException(STException.STExceptionCode.TAG_CMD_CALLED_FROM_UI_THREAD);
        }

        // EVAL mode sends nothing: it logs the frame and throws an STException holding a copy of
        // it.
        if (transceiveMode == TransceiveMode.EVAL) {
            String lStrCmd = String.format("==> EVAL " + theCmdStr +
                    " command: %s", HexUtil.bytesToHex(theCmd));

            Log.d(theContext.toString(), lStrCmd);
            // Return the command as the response
            byte [] lCmd = Arrays.copyOf(theCmd, theCmd.length);
            AppMethodBeat.o(51494);
            throw new STException(STException.STExceptionCode.TRANSCEIVE_EVAL_MODE, lCmd);
        }

        else if (transceiveMode == TransceiveMode.EVAL_RECORD) {
            AppMethodBeat.o(51494);
            throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
        }
        // RECORD mode keeps the caller's array itself, not a copy, and still sends the frame.
        if (transceiveMode == TransceiveMode.RECORD) {
            recordedFrames.add(theCmd);
        }

        // Reconnect if needed, then send the command
        if (!nfcA.isConnected()) {
            // An IOException from close or connect is reported as TAG_NOT_IN_THE_FIELD.
            try {
                nfcA.close();
                nfcA.connect();
            } catch (IOException e) {
                AppMethodBeat.o(51494);
                throw new STException(STException.STExceptionCode.TAG_NOT_IN_THE_FIELD);
            }
        }
        byte[] lRes;
        try {
            // SILENT mode skips only the logging; the frame is still sent.
            if (transceiveMode != TransceiveMode.SILENT) {
                String lStrCmd = String.format("==> Send " + theCmdStr + " command: %s", HexUtil.bytesToHex(theCmd));

                Log.d(theContext.toString(), lStrCmd);
            }
            lRes = nfcA.transceive(theCmd);
            if (transceiveMode != TransceiveMode.SILENT) {
                String lStrCmd = String.format("Response: %s", HexUtil.bytesToHex(lRes));

                Log.d(theContext.toString(), lStrCmd);
            }
        } catch (Exception e) {
            AppMethodBeat.o(51494);
            // Any exception inside the try, from transceive or from logging, becomes the cause of
            // an STException.
            throw new STException(e);
        }

        AppMethodBeat.o(51494);
        return lRes;
    }

    /**
     * Returns the same NfcA maximum transceive length as a().
     */
    @Override
    public int b() {
        // Retrieve the maximum transceive length supported
        AppMethodBeat.i(51496);
        int xlen = nfcA.getMaxTransceiveLength();
        AppMethodBeat.o(51496);
        return xlen;
    }
}
