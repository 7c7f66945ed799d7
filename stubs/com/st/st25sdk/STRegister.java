// A small working replacement for the ST25 SDK's STRegister (the SDK is not served): one register of
// an ST type 5 tag's configuration, read through the ST read-configuration command when its kept
// value is out of date.
package com.st.st25sdk;

import com.st.st25sdk.command.ConfigCommand;

import java.util.ArrayList;
import java.util.List;

public class STRegister {
    public enum RegisterAccessRights {
        REGISTER_READ_ONLY,
        REGISTER_READ_WRITE
    }

    public enum RegisterDataSize {
        REGISTER_DATA_ON_8_BITS,
        REGISTER_DATA_ON_16_BITS
    }

    /** Told when the register's value changes. */
    public interface RegisterListener {
        default void registerChange(STRegister register) {
        }
    }

    protected ConfigCommand configCommand;
    protected byte address;
    protected String name;
    protected String description;
    protected RegisterAccessRights rights;
    protected RegisterDataSize size;
    protected int value;
    protected boolean valueOutdated = true;
    protected final List<RegisterListener> listeners = new ArrayList<>();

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
        int previous = value;
        value = configCommand.readConfigValue(address) & 0xFF;
        valueOutdated = false;
        if (value != previous) {
            for (RegisterListener listener : listeners) {
                listener.registerChange(this);
            }
        }
        return value;
    }

    public int getValue() throws STException {
        return valueOutdated ? loadValue() : value;
    }

    public void addRegisterListener(RegisterListener listener) {
        listeners.add(listener);
    }

    /** The register's place among the tag's registers: its address. */
    public int getRegisterIndex() {
        return address & 0xFF;
    }
}
