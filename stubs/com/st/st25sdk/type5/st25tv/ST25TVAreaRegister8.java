// A small working replacement for the ST25 SDK's ST25TVAreaRegister8 (the SDK is not served): the
// ST25TV's configuration register 8 (address 0x07), read with the ST read-configuration command.
package com.st.st25sdk.type5.st25tv;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25TVAreaRegister8 extends STRegister {
    public static ST25TVAreaRegister8 newInstance(ConfigCommand command) {
        return new ST25TVAreaRegister8(command);
    }

    public ST25TVAreaRegister8(ConfigCommand command) {
        super(command, (byte) 0x07, "AREA_REG8", "area configuration register 8",
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
