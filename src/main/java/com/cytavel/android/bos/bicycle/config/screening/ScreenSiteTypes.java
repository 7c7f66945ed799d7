package com.cytavel.android.bos.bicycle.config.screening;

/**
 * The site kinds of the site filter, by the site's locationType (the site editor opens 1, 2, 3 and
 * 4, 5, 6, 7, 9, 10, 12 and 14 as these), with the name shown. ALL is the filter's "all" row.
 */
public enum ScreenSiteTypes {
    ALL(0, "全部"),
    Blind_Spots(1, "盲点"),
    City_BlueTooth_Spots(2, "蓝牙站点"),
    Launch_Spots_Hot(3, "热点投放点"),
    Launch_Spots_Second(4, "次级投放点"),
    City_Manager_Storage(5, "城管收车点"),
    Active_Parking_Spots(6, "运营停车点"),
    Stack_Spots(7, "堆积点"),
    No_Parking(8, "无桩站点"),
    Forbid_Dispenses_Zone(9, "禁投区"),
    CONCENTRATE_SPOT(10, "集中点"),
    REGULAR_PART_SPOT(12, "常规停放点"),
    RECYCLE_BIKE_SPOT(14, "回收点");

    public final int code;
    public final String text;

    ScreenSiteTypes(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /** The name of the kind with this code; an unknown code gives an empty text. */
    public static String getTypeStr(int code) {
        for (ScreenSiteTypes type : values()) {
            if (type.code == code) {
                return type.text;
            }
        }
        return "";
    }
}
