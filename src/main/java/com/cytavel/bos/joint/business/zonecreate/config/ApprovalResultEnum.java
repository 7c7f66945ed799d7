package com.cytavel.bos.joint.business.zonecreate.config;

/**
 * What an area approval asks for (the approval detail's approvalType), named at the head of the check
 * detail's title.
 */
public enum ApprovalResultEnum {
    CREATE(1, "新建"),
    EDIT(2, "修改"),
    OFFLINE(3, "下线");

    private final int type;
    private final String resultName;

    ApprovalResultEnum(int type, String resultName) {
        this.type = type;
        this.resultName = resultName;
    }

    public int getType() {
        return type;
    }

    /** The name of an approval type; an unknown type names nothing. */
    public static String getResultName(int type) {
        for (ApprovalResultEnum value : values()) {
            if (value.type == type) {
                return value.resultName;
            }
        }
        return "";
    }
}
