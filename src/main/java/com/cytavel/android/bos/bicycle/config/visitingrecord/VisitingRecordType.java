package com.cytavel.android.bos.bicycle.config.visitingrecord;

import com.cytavel.bicyclemaintain.R;

/**
 * The kinds of an inspection record (the record's inspectionStatus), with the caption and the map
 * dot that shows it. The normal records are the ones a user adds; start and off work are written
 * by the work timer. The tree gives no codes: numbered in a plain order (README, values chosen).
 */
public enum VisitingRecordType {
    SITE_INSPECT(1, "站点巡检", true),
    BIKE_INSPECT(2, "车辆巡检", true),
    OTHER(3, "其他", true),
    START_WORK(4, "上班", false),
    OFF_WORK(5, "下班", false);

    private final int value;
    private final String type;
    private final boolean normalRecord;

    VisitingRecordType(int value, String type, boolean normalRecord) {
        this.value = value;
        this.type = type;
        this.normalRecord = normalRecord;
    }

    public int getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public boolean isNormalRecord() {
        return normalRecord;
    }

    private static VisitingRecordType of(int value) {
        for (VisitingRecordType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    /** The caption of the kind with this value, or "" for a value no kind has. */
    public static String getTypeByValue(int value) {
        VisitingRecordType type = of(value);
        return type == null ? "" : type.type;
    }

    /** The map dot: blue for a user's record, grey for start and off work. */
    public static int getImaResIdByValue(int value) {
        return isNormalRecord(value) ? R.drawable.business_bicycle_shape_blue_point : R.drawable.business_bicycle_shape_gray_point;
    }

    public static boolean isNormalRecord(int value) {
        VisitingRecordType type = of(value);
        return type != null && type.normalRecord;
    }
}
