package com.cytavel.android.bos.bicycle.business.warehouse.config;

/** How a record is signed for: all its goods at once, or part of them. */
public enum SignTypeConfig {
    ALL_SIGN(1),
    PARTIAL_SIGN(2);

    private final int code;

    SignTypeConfig(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
