package com.cytavel.bos.joint.business.zonecreate.config;

/**
 * An area's status as the server sends it (areaStatus), with the text the zone screens show for it.
 */
public enum AreaStatusEnum {
    WAIT_VERIFICATION(1, "待审核"),
    CANCEL_VERIFICATION(2, "已撤销审核"),
    NOT_PASS(3, "审核未通过"),
    WAIT_PUBLISH(4, "待发布"),
    WAIT_ONLINE(5, "待上线"),
    ONLINE(6, "已上线"),
    APPROVAL(7, "审核中"),
    DISABLE(8, "已停用");

    private final int status;
    private final String text;

    AreaStatusEnum(int status, String text) {
        this.status = status;
        this.text = text;
    }

    public int getStatus() {
        return status;
    }

    /** The text of a status code; an unknown code shows nothing. */
    public static String getStatusText(int status) {
        for (AreaStatusEnum value : values()) {
            if (value.status == status) {
                return value.text;
            }
        }
        return "";
    }
}
