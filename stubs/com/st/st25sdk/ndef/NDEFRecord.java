// A small working replacement for the ST25 SDK's NDEFRecord (the SDK is not served): one NDEF
// record's header flags, TNF, type, id and payload, as the message classes fill them in.
package com.st.st25sdk.ndef;

public class NDEFRecord {
    /** The well-known URI type, which an e-mail record uses with its "mailto:" prefix code. */
    public static final byte[] TYPE_EMAIL = {'U'};

    private boolean messageBegin;
    private boolean messageEnd;
    private short tnf;
    private byte[] type = new byte[0];
    private byte[] id = new byte[0];
    private byte[] payload = new byte[0];

    public void setMessageBegin(boolean messageBegin) {
        this.messageBegin = messageBegin;
    }

    public void setMessageEnd(boolean messageEnd) {
        this.messageEnd = messageEnd;
    }

    public void setTnf(short tnf) {
        this.tnf = tnf;
    }

    public void setType(byte[] type) {
        this.type = type;
    }

    public void setId(byte[] id) {
        this.id = id;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
