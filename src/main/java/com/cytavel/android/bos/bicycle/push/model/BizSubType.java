package com.cytavel.android.bos.bicycle.push.model;

/**
 * A task push's sub type (CommonPushData.bizSub) and the asset sound that its arrival plays. The
 * program names no sub type codes or sounds, so none stand here: every code finds no sound.
 */
public enum BizSubType {
    ;

    private final int code;
    private final String soundPath;

    BizSubType(int code, String soundPath) {
        this.code = code;
        this.soundPath = soundPath;
    }

    /** The sound asset of the sub type with this code, or null where the code has none. */
    public static String getSoundPathByCode(int code) {
        for (BizSubType type : values()) {
            if (type.code == code) {
                return type.soundPath;
            }
        }
        return null;
    }
}
