// A small working replacement for the ST25 SDK's ST25DVDynRegisterGPO (the SDK is not served): the ST25DV's
// GPO_DYN register (GPO control) at address 0x00 of its dynamic configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.DynamicRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVDynRegisterGPO extends DynamicRegister {
    public static ST25DVDynRegisterGPO newInstance(ConfigCommand command) {
        return new ST25DVDynRegisterGPO(command);
    }

    public ST25DVDynRegisterGPO(ConfigCommand command) {
        super(command, (byte) 0x00, "GPO_DYN", "GPO control", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
