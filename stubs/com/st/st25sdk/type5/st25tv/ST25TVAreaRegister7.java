// A small working replacement for the ST25 SDK's ST25TVAreaRegister7 (the SDK is not served): the
// ST25TV's configuration register 7 (address 0x06), read with the ST read-configuration command.
package com.st.st25sdk.type5.st25tv;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25TVAreaRegister7 extends STRegister {
    public static ST25TVAreaRegister7 newInstance(ConfigCommand command) {
        return new ST25TVAreaRegister7(command);
    }

    public ST25TVAreaRegister7(ConfigCommand command) {
        super(command, (byte) 0x06, "AREA_REG7", "area configuration register 7",
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
