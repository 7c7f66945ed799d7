package com.cytavel.android.bos.bicycle.config.screening;

/**
 * A bike's riding state (runType), with the text the bike views show.
 */
public enum RidingStatusEnum {
    NOT_RIDING(0, "未骑行"),
    RIDING(1, "骑行中");

    public final int type;
    public final String text;

    RidingStatusEnum(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /** The text of the state with this runType; an unknown one gives an empty text. */
    public static String getTypeStr(int type) {
        for (RidingStatusEnum status : values()) {
            if (status.type == type) {
                return status.text;
            }
        }
        return "";
    }
}
