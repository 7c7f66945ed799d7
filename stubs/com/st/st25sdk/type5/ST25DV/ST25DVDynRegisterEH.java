// A small working replacement for the ST25 SDK's ST25DVDynRegisterEH (the SDK is not served): the ST25DV's
// EH_CTRL_DYN register (energy harvesting control) at address 0x02 of its dynamic configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.DynamicRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVDynRegisterEH extends DynamicRegister {
    public static ST25DVDynRegisterEH newInstance(ConfigCommand command) {
        return new ST25DVDynRegisterEH(command);
    }

    public ST25DVDynRegisterEH(ConfigCommand command) {
        super(command, (byte) 0x02, "EH_CTRL_DYN", "energy harvesting control", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
