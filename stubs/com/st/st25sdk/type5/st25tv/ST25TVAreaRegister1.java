// A small working replacement for the ST25 SDK's ST25TVAreaRegister1 (the SDK is not served): the
// ST25TV's configuration register 1 (address 0x00), read with the ST read-configuration command.
package com.st.st25sdk.type5.st25tv;

import com.st.st25sdk.STException;
import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25TVAreaRegister1 extends STRegister {
    public static ST25TVAreaRegister1 newInstance(ConfigCommand command) {
        return new ST25TVAreaRegister1(command);
    }

    public ST25TVAreaRegister1(ConfigCommand command) {
        super(command, (byte) 0x00, "AREA_REG1", "area configuration register 1",
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }

    /** Bit 0 clear: the user memory is one area; set: it is split into two. */
    public boolean isSingleArea() throws STException {
        return (getValue() & 0x01) == 0;
    }
}
