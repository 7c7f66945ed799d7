package com.cytavel.android.bos.bicycle.business.warehouse.config;

/**
 * The status filter of the in/out records: all (no status sent), waiting to be signed, signed and
 * partly signed (the codes the record list and detail compare with).
 */
public enum RecordStatusConfig {
    ALL(null, "全部"),
    WAITING_SIGN(0, "待签收"),
    SIGNED(1, "已签收"),
    PARTIAL_SIGN(3, "部分签收");

    private final Integer code;
    private final String text;

    RecordStatusConfig(Integer code, String text) {
        this.code = code;
        this.text = text;
    }

    public Integer getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
