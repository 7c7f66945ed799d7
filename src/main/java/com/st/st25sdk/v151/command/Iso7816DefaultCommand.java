/*
 * Adds only a constructor that passes the reader and size limits straight to its parent.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;

public class Iso7816DefaultCommand extends Iso7816Command {

    public Iso7816DefaultCommand(RFReaderInterface rfri, int maxReadSize, int maxLength) {
        super(rfri, maxReadSize, maxLength);
    }
}
