// A small working replacement for the ST25 SDK 1.5.1's STRegister (the SDK is not served): one
// register of an ST type 5 tag, with its name, access rights and size, read again from the tag once
// invalidated.
package com.st.st25sdk.v151;

import com.st.st25sdk.v151.command.Iso15693Command;

public abstract class STRegister {
    public enum RegisterAccessRights {
        REGISTER_READ_ONLY,
        REGISTER_READ_WRITE
    }

    public enum RegisterDataSize {
        REGISTER_DATA_ON_8_BITS,
        REGISTER_DATA_ON_16_BITS
    }

    /** A named value that the register can take. */
    public static class Option {
        protected final String shortName;
        protected final String description;
        protected final int value;

        public Option(String shortName, String description, int value) {
            this.shortName = shortName;
            this.description = description;
            this.value = value;
        }
    }

    protected Iso15693Command iso15693Command;
    protected int address;
    protected String shortName;
    protected String description;
    protected RegisterAccessRights access;
    protected RegisterDataSize dataSize;
    protected int value;
    protected boolean invalidated = true;

    public STRegister(Iso15693Command iso15693Command, int address, String shortName, String description,
            RegisterAccessRights access, RegisterDataSize dataSize) {
        this.iso15693Command = iso15693Command;
        this.address = address;
        this.shortName = shortName;
        this.description = description;
        this.access = access;
        this.dataSize = dataSize;
    }

    protected abstract int readValue() throws STException;

    public abstract void writeValue(int input) throws STException;

    /** Called once a new value is on the tag; a register that others depend on tells them here. */
    protected void onValueWritten() {
    }
}
