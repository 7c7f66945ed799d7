// A small working replacement for the ST25 SDK's ST25TVAreaRegister2 (the SDK is not served): the
// ST25TV's configuration register 2 (address 0x01), read with the ST read-configuration command.
package com.st.st25sdk.type5.st25tv;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25TVAreaRegister2 extends STRegister {
    public static ST25TVAreaRegister2 newInstance(ConfigCommand command) {
        return new ST25TVAreaRegister2(command);
    }

    public ST25TVAreaRegister2(ConfigCommand command) {
        super(command, (byte) 0x01, "AREA_REG2", "area configuration register 2",
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
