package com.cytavel.android.bos.bicycle.business.warehouse.config;

/** The two kinds of part take/restore record the history lists: usable parts, and unusable ones. */
public enum ReceiveReturnRecordTypeConfig {
    AVAILABLE_RECEIVE_RETURN(1),
    UNAVAILABLE_RECEIVE(2);

    private final int code;

    ReceiveReturnRecordTypeConfig(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
