package com.st.st25sdk;

import com.st.st25sdk.command.ConfigCommand;

/**
 * Register whose value is read from the tag each time it is loaded
 * 
 *
 */
public class DynamicRegister extends STRegister {
    /**
     * A register whose value is read again from the tag on each load
     * 
     * @param configCmd
     *            the ConfigCommand to use when accessing the register
     * @param address
     *            the register address
     * @param name
     *            the register's name
     * @param description
     *            the register's description
     * @param rights
     *            the register's access rights
     * @param size
     *            the register's size
     */
    public DynamicRegister(ConfigCommand configCmd, byte address, String name,
            String description, STRegister.RegisterAccessRights rights,
            RegisterDataSize size) {
        super(configCmd, address, name, description, rights, size);
    }

    /**
     * The tag is queried on every call, so the value is never taken from the cache. Clearing
     * valueOutdated marks the freshly read value as current.
     */
    @Override
    protected int loadValue() throws STException {
        value = configCommand.readDynConfigValue(address) & 0xFF;
        valueOutdated = false;
        return value;
    }
}
