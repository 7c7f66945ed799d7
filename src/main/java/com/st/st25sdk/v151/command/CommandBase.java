/*
 * Holds the RF reader given at construction in a protected field for subclasses, plus a public
 * static two-byte status pattern, 0x90 0x00.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;

public class CommandBase {

    // ------------------------ Attributes --------------------------
    protected RFReaderInterface reader;

    public static byte[] okStatus = {(byte)0x90, (byte)0x00};

    // -------------------------- Methods ---------------------------

    public CommandBase(RFReaderInterface reader) {
        // Initialize attributes
        this.reader = reader;
    }



}
