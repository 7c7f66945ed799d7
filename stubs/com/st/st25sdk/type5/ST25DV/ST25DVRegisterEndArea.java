// A small working replacement for the ST25 SDK's ST25DVRegisterEndArea (the SDK is not served): the
// ST25DV's ENDAn register (address 0x05, 0x07, 0x09 for areas 1 to 3), the last block of area n,
// in 8-block units.
package com.st.st25sdk.type5.ST25DV;

import com.st.st25sdk.STException;
import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.ConfigCommand;

public class ST25DVRegisterEndArea extends STRegister {
    public static ST25DVRegisterEndArea newInstance(ConfigCommand command, int area) {
        return new ST25DVRegisterEndArea(command, area);
    }

    public ST25DVRegisterEndArea(ConfigCommand command, int area) {
        super(command, (byte) (0x03 + 2 * area), "ENDA" + area, "end of area " + area,
                RegisterAccessRights.REGISTER_READ_WRITE, RegisterDataSize.REGISTER_DATA_ON_8_BITS);
    }

    public byte getEndArea() throws STException {
        return (byte) getValue();
    }

    public int getEndAreaAsInt() throws STException {
        return getValue();
    }
}
