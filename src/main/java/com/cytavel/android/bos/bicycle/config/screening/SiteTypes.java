package com.cytavel.android.bos.bicycle.config.screening;

/**
 * The kinds of site, by the site's locationType, with the name and description that the site-type
 * picker shows. A blind spot is what a site falls back to; the picker offers the others.
 */
public enum SiteTypes {
    Blind_Spots(1, "盲点", "车辆聚集但未设站点的位置"),
    City_BlueTooth_Spots(2, "蓝牙站点", "设有蓝牙道钉的停车站点"),
    Launch_Spots(3, "投放点", "车辆投放的站点"),
    CITY_MANAGER_STORAGE(5, "城管收车点", "城管收缴车辆的存放点"),
    ACTIVE_PARKING_SPOTS(6, "运营停车点", "运营中的停车点"),
    Stack_Spots(7, "堆积点", "车辆容易堆积的站点"),
    FORBID_DISPENSES_ZONE(9, "禁投区", "禁止投放车辆的区域"),
    CONCENTRATE_SPOT(10, "集中点", "集中收拢车辆的站点"),
    REGULAR_PART_SPOT(12, "常规停放点", "常规停放车辆的站点");

    private final int code;
    private final String text;
    private final String desc;

    SiteTypes(int code, String text, String desc) {
        this.code = code;
        this.text = text;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getDesc() {
        return desc;
    }
}
