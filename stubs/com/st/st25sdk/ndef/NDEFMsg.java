// A small working replacement for the ST25 SDK's NDEFMsg (the SDK is not served): an NDEF message,
// the records that its subclass builds from its fields in setNDEFRecord().
package com.st.st25sdk.ndef;

import java.util.ArrayList;
import java.util.List;

public class NDEFMsg {
    protected List<NDEFRecord> mNDEFRecords = new ArrayList<>();

    /** Builds the message's records from its fields; a plain message has none to build. */
    public void setNDEFRecord() {
    }
}
