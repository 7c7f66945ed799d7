// A small working replacement for the ST25 SDK's ST25DVRegisterEH (the SDK is not served): the ST25DV's
// EH_MODE register (energy harvesting default mode) at address 0x02 of its configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVRegisterEH extends STRegister {
    public static ST25DVRegisterEH newInstance(ConfigCommand command) {
        return new ST25DVRegisterEH(command);
    }

    public ST25DVRegisterEH(ConfigCommand command) {
        super(command, (byte) 0x02, "EH_MODE", "energy harvesting default mode", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
