// A small working replacement for the ST25 SDK's STRegister (the SDK is not served): one register of
// an ST type 5 tag's configuration, read through the ST read-configuration command when its kept
// value is out of date.
package com.st.st25sdk;

import com.st.st25sdk.command.ConfigCommand;

public class STRegister {
    public enum RegisterAccessRights {
        REGISTER_READ_ONLY,
        REGISTER_READ_WRITE
    }

    public enum RegisterDataSize {
        REGISTER_DATA_ON_8_BITS,
        REGISTER_DATA_ON_16_BITS
    }

    protected ConfigCommand configCommand;
    protected byte address;
    protected String name;
    protected String description;
    protected RegisterAccessRights rights;
    protected RegisterDataSize size;
    protected int value;
    protected boolean valueOutdated = true;

    public STRegister(ConfigCommand configCommand, byte address, String name, String description,
            RegisterAccessRights rights, RegisterDataSize size) {
        this.configCommand = configCommand;
        this.address = address;
        this.name = name;
        this.description = description;
        this.rights = rights;
        this.size = size;
    }

    protected int loadValue() throws STException {
        value = configCommand.readConfigValue(address) & 0xFF;
        valueOutdated = false;
        return value;
    }

    public int getValue() throws STException {
        return valueOutdated ? loadValue() : value;
    }
}
