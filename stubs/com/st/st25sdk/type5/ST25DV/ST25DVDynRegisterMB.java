// A small working replacement for the ST25 SDK's ST25DVDynRegisterMB (the SDK is not served): the ST25DV's
// MB_CTRL_DYN register (mailbox control) at address 0x0D of its dynamic configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.DynamicRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVDynRegisterMB extends DynamicRegister {
    public static ST25DVDynRegisterMB newInstance(ConfigCommand command) {
        return new ST25DVDynRegisterMB(command);
    }

    public ST25DVDynRegisterMB(ConfigCommand command) {
        super(command, (byte) 0x0D, "MB_CTRL_DYN", "mailbox control", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
