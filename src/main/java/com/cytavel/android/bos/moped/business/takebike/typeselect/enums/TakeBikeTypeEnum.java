package com.cytavel.android.bos.moped.business.takebike.typeselect.enums;

/**
 * The kinds of take-bike task: ALL (0, no filter), and the two the type screen creates, new bikes
 * and bikes moved between cities, numbered on in that screen's order; each with the name the
 * filter lists.
 */
public enum TakeBikeTypeEnum {
    ALL(0, "全部"),
    NEW_BIKE(1, "新车取车"),
    SWITCH_CITY(2, "跨城调车");

    private final int typeValue;
    private final String typeName;

    TakeBikeTypeEnum(int typeValue, String typeName) {
        this.typeValue = typeValue;
        this.typeName = typeName;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public String getTypeName() {
        return typeName;
    }

    /** The kind with this name (as the filter hands it back), else ALL. */
    public static TakeBikeTypeEnum getType(String typeName) {
        for (TakeBikeTypeEnum type : values()) {
            if (type.typeName.equals(typeName)) {
                return type;
            }
        }
        return ALL;
    }
}
