/*
 * Adds only a constructor that uses the parent's default block and read sizes.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;

public class Type2ExtraCommand extends Type2Command {

    public Type2ExtraCommand(RFReaderInterface rfri) {
        super(rfri);

    }

}
