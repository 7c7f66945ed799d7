/*
 * Reads and writes a one-byte register through ISO 15693 register commands, in plain or secured
 * form, keeping the result in the inherited value field and clearing the inherited invalidated
 * flag after each successful transfer.
 */
package com.st.st25sdk.v151;

import com.st.st25sdk.v151.command.Iso15693Command;

/**
 * Register whose value is read and written as a single byte
 */
public class ByteRegister extends STRegister {
    public ByteRegister(Iso15693Command iso15693Command, int address, String shortName, String description,
            RegisterAccessRights access, RegisterDataSize dataSize) {
        super(iso15693Command, address, shortName, description, access, dataSize);

        
    }

    protected int readValue(boolean secured) throws STException {
        byte [] data;
        if (secured == false) {
            data = iso15693Command.readRegister((byte) address);
        } else {
            data = iso15693Command.readSecuredRegister((byte) address);
        }

        // The value is taken from byte 1 of the response, so shorter responses are rejected with
        // CMD_FAILED carrying the raw response.
        if (data.length < 2) {
            throw new STException(STException.STExceptionCode.CMD_FAILED, data);
        }

        // Converts the signed byte to 0..255, e.g. 0xF0 gives 240 rather than -16.
        value = ByteUtils.unsigned(data[1]);
        invalidated = false;
        return value;
    }

    /**
     * Writes through the non-secured register command.
     */
    @Override
    public void writeValue(int input) throws STException {
        writeValue(input, false);
    }

    public void writeValue(int input, boolean secured) throws STException {
    	
        switch (dataSize) {
            case REGISTER_DATA_ON_8_BITS:
                // A value such as 0x100 is rejected here, before any command is sent.
                if(input > 0xFF){
            		AppLog.error("This register supports only 8 bits data!");
                	throw new STException(STException.STExceptionCode.BAD_PARAMETER);
                }
                final byte input_byte = (byte) input;
                if (secured == false) {
                    iso15693Command.writeRegister((byte) address, input_byte);
                } else {
                    iso15693Command.writeSecuredRegister((byte) address, input_byte);
                }
                break;

            case REGISTER_DATA_ON_16_BITS:
                throw new STException(STException.STExceptionCode.NOT_IMPLEMENTED);

            default:
                break;
        }

        // The written value becomes the cached value without a read-back, and listeners are
        // notified afterwards.
        value = input;
        invalidated = false;
        onValueWritten();
    }

    /**
     * Reads through the non-secured register command.
     */
    @Override
    protected int readValue() throws STException {
        return readValue(false);
    }

    /**
     * Non-static inner class, so each option needs an enclosing ByteRegister instance.
     */
    public class RegisterOption extends Option {

        public RegisterOption(String shortName, String description, int value
        ) {
            super(shortName, description, value);
        }
        
        
    }
}
