// A small working replacement for the ST25 SDK's NFCTag (the SDK is not served): the base of every
// tag class, holding the reader that reaches the tag, its UID, name and description.
package com.st.st25sdk.v151;

public class NFCTag {
    public enum NfcTagTypes {
        NFC_TAG_TYPE_1,
        NFC_TAG_TYPE_2,
        NFC_TAG_TYPE_3,
        NFC_TAG_TYPE_4A,
        NFC_TAG_TYPE_4B,
        NFC_TAG_TYPE_5,
        NFC_TAG_TYPE_A,
        NFC_TAG_TYPE_B,
        NFC_TAG_TYPE_F,
        NFC_TAG_TYPE_V,
        NFC_TAG_TYPE_UNKNOWN
    }

    public enum TagAddressingMode {
        ADDRESSED,
        NON_ADDRESSED
    }

    public static final String TYPE_M24SR = "M24SR";
    public static final String TYPE_ST25TA = "ST25TA";
    public static final String M24SR_FAMILY = TYPE_M24SR;
    public static final String ST25TA_FAMILY = TYPE_ST25TA;

    protected RFReaderInterface reader;
    protected byte[] uid;
    protected String name;
    protected String description;
    protected NfcTagTypes type = NfcTagTypes.NFC_TAG_TYPE_UNKNOWN;
    /** Whether commands to the tag carry its UID. */
    protected TagAddressingMode lastTwoExchangerLayout = TagAddressingMode.ADDRESSED;

    public NFCTag(RFReaderInterface reader) {
        this.reader = reader;
    }

    public RFReaderInterface getReaderInterface() {
        return reader;
    }

    public byte[] getUid() {
        return uid;
    }
}
