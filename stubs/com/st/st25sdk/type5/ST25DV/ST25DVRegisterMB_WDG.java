// A small working replacement for the ST25 SDK's ST25DVRegisterMB_WDG (the SDK is not served): the ST25DV's
// MB_WDG register (mailbox watchdog) at address 0x0E of its configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVRegisterMB_WDG extends STRegister {
    public static ST25DVRegisterMB_WDG newInstance(ConfigCommand command) {
        return new ST25DVRegisterMB_WDG(command);
    }

    public ST25DVRegisterMB_WDG(ConfigCommand command) {
        super(command, (byte) 0x0E, "MB_WDG", "mailbox watchdog", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
