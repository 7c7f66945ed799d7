// A small working replacement for the ST25 SDK's ST25DVRegisterRFAiSS (the SDK is not served): the
// ST25DV's RFAnSS register (address 0x04, 0x06, 0x08, 0x0A for areas 1 to 4), the RF access
// protection of area n.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVRegisterRFAiSS extends STRegister {
    public static ST25DVRegisterRFAiSS newInstance(ConfigCommand command, int area) {
        return new ST25DVRegisterRFAiSS(command, area);
    }

    public ST25DVRegisterRFAiSS(ConfigCommand command, int area) {
        super(command, (byte) (0x02 + 2 * area), "RFA" + area + "SS", "RF access protection of area " + area,
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }
}
