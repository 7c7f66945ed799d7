package com.cytavel.android.bos.bicycle.config.bikescrap;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

/**
 * The approver's view of a scrap application's status: the same codes as ScrapApplyStatus (the
 * approve list compares one against the other), captioned for the approver; a finished approval
 * is "passed".
 */
public enum ScrapApproveStatus {
    WAIT_APPROVE(ScrapApplyStatus.WAIT_APPROVE, "待审批"),
    IN_APPROVE(ScrapApplyStatus.IN_APPROVE, "审批中"),
    APPROVE_PASS(ScrapApplyStatus.APPROVE_DONE, "审批通过"),
    APPROVE_NO_PASS(ScrapApplyStatus.APPROVE_NO_PASS, "审批不通过");

    private final ScrapApplyStatus status;
    private final String value;

    ScrapApproveStatus(ScrapApplyStatus status, String value) {
        this.status = status;
        this.value = value;
    }

    public int getCode() {
        return status.getCode();
    }

    private static ScrapApproveStatus of(int code) {
        for (ScrapApproveStatus status : values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        return null;
    }

    public static String getValue(int code) {
        ScrapApproveStatus status = of(code);
        return status == null ? ScrapApplyStatus.getValue(code) : status.value;
    }

    public static int getColor(int code) {
        return ScrapApplyStatus.getColor(code);
    }

    public static int getBackground(int code) {
        return ScrapApplyStatus.getBackground(code);
    }

    public static int getImgRes(int code) {
        return ScrapApplyStatus.getImgRes(code);
    }
}
