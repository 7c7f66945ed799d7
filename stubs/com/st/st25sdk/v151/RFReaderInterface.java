// A small working replacement for the ST25 SDK 1.5.1's RFReaderInterface (the SDK is not served):
// the reader that carries ST25 commands to a tag, with its transceive mode. The app's readers
// implement its short-named members (the SDK's minified names); the SDK's own command classes call
// it by its real names, which hand on to them.
package com.st.st25sdk.v151;

public interface RFReaderInterface {
    enum TransceiveMode {
        NORMAL,
        SILENT,
        RECORD,
        EVAL,
        EVAL_RECORD,
        ISO14443A_TRANSPARENT,
        ISO14443B_TRANSPARENT
    }

    /** The longest frame the reader sends, in bytes. */
    int a();

    /** The tag type that a UID tells. */
    NFCTag.NfcTagTypes a(byte[] uid) throws STException;

    void a(TransceiveMode mode);

    /** Sends one command frame to the tag and returns its reply. */
    byte[] a(Object context, String commandName, byte[] command) throws STException;

    /** The ISO 15693 flags byte to use with the tag of this UID. */
    byte b(byte[] uid) throws STException;

    /** The longest frame the reader receives, in bytes. */
    int b();

    byte c(byte[] uid) throws STException;

    TransceiveMode c();

    byte d(byte[] uid) throws STException;

    default byte[] transceive(Object context, String commandName, byte[] command) throws STException {
        return a(context, commandName, command);
    }

    default TransceiveMode getTransceiveMode() {
        return c();
    }
}
