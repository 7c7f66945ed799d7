package com.cytavel.android.bos.bicycle.business.warehouse.config;

/** The state of one step of a material application's approval process, with the text it shows. */
public enum MaterialApplyApprovalStateConfig {
    SUBMIT_APPLY(0, "提交申请"),
    CHECKING(1, "审核中"),
    PASS(2, "审核通过"),
    REJECT(3, "审核驳回");

    private final int code;
    private final String text;

    MaterialApplyApprovalStateConfig(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
