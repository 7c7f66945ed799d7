package com.cytavel.android.bos.moped.component.nfc;

import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.util.Log;

import com.st.st25sdk.HexUtil;
import com.st.st25sdk.v151.STException;

import java.io.IOException;
import java.util.Arrays;

/**
 * A reader over one of the tag's transports other than NfcA (IsoDep, NfcV, NfcB): frames go out the
 * way NfcATagReader sends them over NfcA, with the same transceive modes.
 */
abstract class TechTagReader extends NfcTagReader {
    private final TagTechnology tech;

    TechTagReader(Tag theTag, TagTechnology tech) {
        super(theTag);
        this.tech = tech;
    }

    protected abstract byte[] send(byte[] theCmd) throws IOException;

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
    public byte[] a(Object theContext, String theCmdStr, byte[] theCmd) throws STException {
        if (isMainThread()) {
            throw new STException(STException.STExceptionCode.TAG_CMD_CALLED_FROM_UI_THREAD);
        }
        if (transceiveMode == TransceiveMode.EVAL) {
            Log.d(theContext.toString(), "==> EVAL " + theCmdStr + " command: " + HexUtil.bytesToHex(theCmd));
            throw new STException(STException.STExceptionCode.TRANSCEIVE_EVAL_MODE, Arrays.copyOf(theCmd, theCmd.length));
        } else if (transceiveMode == TransceiveMode.EVAL_RECORD) {
            throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);
        }
        if (transceiveMode == TransceiveMode.RECORD) {
            recordedFrames.add(theCmd);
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
            if (transceiveMode != TransceiveMode.SILENT) {
                Log.d(theContext.toString(), "==> Send " + theCmdStr + " command: " + HexUtil.bytesToHex(theCmd));
            }
            byte[] lRes = send(theCmd);
            if (transceiveMode != TransceiveMode.SILENT) {
                Log.d(theContext.toString(), "Response: " + HexUtil.bytesToHex(lRes));
            }
            return lRes;
        } catch (Exception e) {
            throw new STException(e);
        }
    }
}
