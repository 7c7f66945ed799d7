// A small working replacement for the ST25 SDK's ISO 7816-4 command set of type 4 tags (the SDK is
// not served): selects the NFC Forum application and a file, and reads the selected file, one
// APDU at a time through the reader.
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

import java.util.Arrays;

public class SimpleCommand {
    /** Held while a file is selected and read, so that no other command selects another file between. */
    public static final Object LOCK = new Object();
    private static final byte[] NDEF_APPLICATION = {(byte) 0xD2, 0x76, 0x00, 0x00, (byte) 0x85, 0x01, 0x01};

    protected RFReaderInterface reader;
    protected int maxReadSize = 0xF6;
    protected int maxWriteSize = 0xF6;

    public SimpleCommand(RFReaderInterface reader) {
        this.reader = reader;
    }

    public void setMaxReadSize(int maxReadSize) {
        this.maxReadSize = maxReadSize;
    }

    public void setMaxWriteSize(int maxWriteSize) {
        this.maxWriteSize = maxWriteSize;
    }

    public int getMaxReadSize() {
        return maxReadSize;
    }

    public byte[] selectApplication() throws STException {
        byte[] apdu = new byte[6 + NDEF_APPLICATION.length];
        apdu[1] = (byte) 0xA4;
        apdu[2] = 0x04;
        apdu[4] = (byte) NDEF_APPLICATION.length;
        System.arraycopy(NDEF_APPLICATION, 0, apdu, 5, NDEF_APPLICATION.length);
        return send("selectApplication", apdu);
    }

    public byte[] selectFile(int fileId) throws STException {
        byte[] apdu = {0x00, (byte) 0xA4, 0x00, 0x0C, 0x02, (byte) (fileId >> 8), (byte) fileId};
        return send("selectFile", apdu);
    }

    /** Reads length bytes of the selected file from the offset; the reply's data, without the status word. */
    public byte[] readBinary(byte offsetHigh, byte offsetLow, byte length) throws STException {
        if ((length & 0xFF) > maxReadSize) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        byte[] apdu = {0x00, (byte) 0xB0, offsetHigh, offsetLow, length};
        return send("readBinary", apdu);
    }

    private byte[] send(String name, byte[] apdu) throws STException {
        byte[] response = reader.transceive(getClass().getSimpleName(), name, apdu);
        if (response == null || response.length < 2
                || response[response.length - 2] != (byte) 0x90 || response[response.length - 1] != 0x00) {
            throw new STException(STException.STExceptionCode.CMD_FAILED, response);
        }
        return Arrays.copyOf(response, response.length - 2);
    }
}
