// A small working replacement for the ST25 SDK's ST25TVAreaRegister4 (the SDK is not served): the
// ST25TV's configuration register 4 (address 0x03), read with the ST read-configuration command.
package com.st.st25sdk.type5.st25tv;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25TVAreaRegister4 extends STRegister {
    public static ST25TVAreaRegister4 newInstance(ConfigCommand command) {
        return new ST25TVAreaRegister4(command);
    }

    public ST25TVAreaRegister4(ConfigCommand command) {
        super(command, (byte) 0x03, "AREA_REG4", "area configuration register 4",
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
