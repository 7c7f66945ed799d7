// A small working replacement for the ST25 SDK's ST25DVRegisterLockCfg (the SDK is not served): the ST25DV's
// LOCK_CFG register (configuration lock) at address 0x0F of its configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVRegisterLockCfg extends STRegister {
    public static ST25DVRegisterLockCfg newInstance(ConfigCommand command) {
        return new ST25DVRegisterLockCfg(command);
    }

    public ST25DVRegisterLockCfg(ConfigCommand command) {
        super(command, (byte) 0x0F, "LOCK_CFG", "configuration lock", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
