// A plain stand-in for the ST25 SDK 1.5.1's Iso14443bCommand (the SDK is not served): the ISO 14443-B
// command set of a tag; the app sends none of its commands, so it only keeps the reader.
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;

public class Iso14443bCommand extends CommandBase {
    public Iso14443bCommand(RFReaderInterface reader) {
        super(reader);
    }
}
