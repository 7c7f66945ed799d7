// A small working replacement for the ST25 SDK's RFReaderInterface (the SDK is not served): the
// reader that carries ST25 commands to a tag. The app's readers implement its short-named members
// (the SDK's minified names); the SDK's own command classes call it by its real names, which hand
// on to them.
package com.st.st25sdk;

public interface RFReaderInterface {
    /** The longest frame the reader sends, in bytes. */
    int a();

    /** The longest frame the reader receives, in bytes. */
    int b();

    /** Sends one command frame to the tag and returns its reply. */
    byte[] a(Object context, String commandName, byte[] command) throws STException;

    /** The tag type that a UID tells: an 8-byte UID that starts with 0xE0 is an ISO 15693 (type V) tag. */
    default NFCTag.NfcTagTypes a(byte[] uid) throws STException {
        if (uid != null && uid.length == 8 && (uid[0] == (byte) 0xE0 || uid[7] == (byte) 0xE0)) {
            return NFCTag.NfcTagTypes.NFC_TAG_TYPE_V;
        }
        return NFCTag.NfcTagTypes.NFC_TAG_TYPE_UNKNOWN;
    }

    default byte[] transceive(Object context, String commandName, byte[] command) throws STException {
        return a(context, commandName, command);
    }
}
