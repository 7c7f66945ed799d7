// A small working replacement for the ST25 SDK's ST25DVRegisterGPO (the SDK is not served): the ST25DV's
// GPO register (GPO interrupt sources) at address 0x00 of its configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVRegisterGPO extends STRegister {
    public static ST25DVRegisterGPO newInstance(ConfigCommand command) {
        return new ST25DVRegisterGPO(command);
    }

    public ST25DVRegisterGPO(ConfigCommand command) {
        super(command, (byte) 0x00, "GPO", "GPO interrupt sources", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
