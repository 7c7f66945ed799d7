// A small working replacement for the ST25 SDK's ST25TVAreaRegister3 (the SDK is not served): the
// ST25TV's configuration register 3 (address 0x02), read with the ST read-configuration command.
package com.st.st25sdk.type5.st25tv;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25TVAreaRegister3 extends STRegister {
    public static ST25TVAreaRegister3 newInstance(ConfigCommand command) {
        return new ST25TVAreaRegister3(command);
    }

    public ST25TVAreaRegister3(ConfigCommand command) {
        super(command, (byte) 0x02, "AREA_REG3", "area configuration register 3",
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
