// A small working replacement for the ST25 SDK 1.5.1's Iso15693Command (the SDK is not served): the
// ISO/IEC 15693 command set with one-byte block numbers, as Iso15693BaseCommand frames it.
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;

public class Iso15693Command extends Iso15693BaseCommand {
    public Iso15693Command(RFReaderInterface reader, byte[] uid) {
        super(reader, uid);
    }
}
