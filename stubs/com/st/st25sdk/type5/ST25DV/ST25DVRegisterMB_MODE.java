// A small working replacement for the ST25 SDK's ST25DVRegisterMB_MODE (the SDK is not served): the ST25DV's
// MB_MODE register (fast transfer mode allowed) at address 0x0D of its configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVRegisterMB_MODE extends STRegister {
    public static ST25DVRegisterMB_MODE newInstance(ConfigCommand command) {
        return new ST25DVRegisterMB_MODE(command);
    }

    public ST25DVRegisterMB_MODE(ConfigCommand command) {
        super(command, (byte) 0x0D, "MB_MODE", "fast transfer mode allowed", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
