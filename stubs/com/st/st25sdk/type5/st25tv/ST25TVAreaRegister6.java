// A small working replacement for the ST25 SDK's ST25TVAreaRegister6 (the SDK is not served): the
// ST25TV's configuration register 6 (address 0x05), read with the ST read-configuration command.
package com.st.st25sdk.type5.st25tv;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25TVAreaRegister6 extends STRegister {
    public static ST25TVAreaRegister6 newInstance(ConfigCommand command) {
        return new ST25TVAreaRegister6(command);
    }

    public ST25TVAreaRegister6(ConfigCommand command) {
        super(command, (byte) 0x05, "AREA_REG6", "area configuration register 6",
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
