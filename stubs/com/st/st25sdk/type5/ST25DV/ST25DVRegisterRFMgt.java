// A small working replacement for the ST25 SDK's ST25DVRegisterRFMgt (the SDK is not served): the ST25DV's
// RF_MNGT register (RF interface state) at address 0x03 of its configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVRegisterRFMgt extends STRegister {
    public static ST25DVRegisterRFMgt newInstance(ConfigCommand command) {
        return new ST25DVRegisterRFMgt(command);
    }

    public ST25DVRegisterRFMgt(ConfigCommand command) {
        super(command, (byte) 0x03, "RF_MNGT", "RF interface state", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
