package com.syvoro.ebikemaintain.config.menu;

/**
 * The home menu's category names: each menu item names its category, and the home grid shows one
 * header with that name before the first item of each category.
 */
public class MenuCategory {
    public static final String categoryCustom = "常用功能";
    public static final String categoryCustomFunction = "首页功能";
    public static final String categoryMaintainOperate = "运维操作";
    public static final String categoryWarehouse = "仓库管理";
    public static final String categoryTools = "工具";
    public static final String categoryCommon = "通用";
    public static final String categoryManage = "管理";
    public static final String categoryMoneyManage = "资产管理";
}
