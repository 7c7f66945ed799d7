// A small working replacement for the ST25 SDK's STException (the SDK is not served; ST ships it as
// a jar download): the error an ST25 command or reader ends with, its code and the tag's raw reply.
package com.st.st25sdk;

public class STException extends Exception {
    public enum STExceptionCode {
        BAD_PARAMETER,
        CMD_FAILED,
        CONFIG_PASSWORD_NEEDED,
        FILE_APPLICATION_NOT_SUPPORTED,
        INVALID_CCFILE,
        INVALID_DATA,
        INVALID_ERROR_CODE,
        ISO15693_BLOCK_ALREADY_LOCKED,
        ISO15693_BLOCK_IS_LOCKED,
        ISO15693_BLOCK_LOCKING_FAILED,
        ISO15693_BLOCK_NOT_AVAILABLE,
        ISO15693_BLOCK_PROGRAMMING_FAILED,
        ISO15693_BLOCK_PROTECTED,
        ISO15693_CMD_NOT_RECOGNIZED,
        ISO15693_CMD_NOT_SUPPORTED,
        ISO15693_CMD_OPTION_NOT_SUPPORTED,
        NFC_TYPE2_NACK,
        NFC_TYPE2_WRONG_ACK_NACK,
        NOT_IMPLEMENTED,
        NOT_SUPPORTED,
        PASSWORD_NEEDED,
        RFREADER_NO_RESPONSE,
        TAG_CMD_CALLED_FROM_UI_THREAD,
        TAG_NOT_IN_THE_FIELD,
        TRANSCEIVE_EVAL_MODE,
        WRONG_SECURITY_STATUS
    }

    private final STExceptionCode error;
    private final byte[] errorData;

    public STException(STExceptionCode error) {
        this(error, null);
    }

    public STException(STExceptionCode error, byte[] errorData) {
        super(error.name());
        this.error = error;
        this.errorData = errorData;
    }

    public STException(Exception cause) {
        super(cause);
        this.error = STExceptionCode.CMD_FAILED;
        this.errorData = null;
    }

    public STException(String message) {
        super(message);
        this.error = STExceptionCode.CMD_FAILED;
        this.errorData = null;
    }

    public STExceptionCode getError() {
        return error;
    }

    /** The tag's raw reply (or the command, in evaluation mode) that came with the error. */
    public byte[] getErrorData() {
        return errorData;
    }
}
