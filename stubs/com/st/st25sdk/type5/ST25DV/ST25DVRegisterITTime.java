// A small working replacement for the ST25 SDK's ST25DVRegisterITTime (the SDK is not served): the ST25DV's
// IT_TIME register (interrupt pulse duration) at address 0x01 of its configuration.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVRegisterITTime extends STRegister {
    public static ST25DVRegisterITTime newInstance(ConfigCommand command) {
        return new ST25DVRegisterITTime(command);
    }

    public ST25DVRegisterITTime(ConfigCommand command) {
        super(command, (byte) 0x01, "IT_TIME", "interrupt pulse duration", RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
