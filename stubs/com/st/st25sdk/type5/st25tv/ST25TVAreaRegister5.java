// A small working replacement for the ST25 SDK's ST25TVAreaRegister5 (the SDK is not served): the
// ST25TV's configuration register 5 (address 0x04), read with the ST read-configuration command.
package com.st.st25sdk.type5.st25tv;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25TVAreaRegister5 extends STRegister {
    public static ST25TVAreaRegister5 newInstance(ConfigCommand command) {
        return new ST25TVAreaRegister5(command);
    }

    public ST25TVAreaRegister5(ConfigCommand command) {
        super(command, (byte) 0x04, "AREA_REG5", "area configuration register 5",
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
