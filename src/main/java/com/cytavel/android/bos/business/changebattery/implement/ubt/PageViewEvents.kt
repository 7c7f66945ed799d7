/*
 * A singleton holding one page-view analytics event per screen, each with the first argument
 * "switchpower". Several page strings match those in ClickButtonEvents, so views and clicks of a
 * screen carry the same page string.
 */
package com.cytavel.android.bos.business.changebattery.implement.ubt

import com.cytavel.hiubt.event.PageViewEvent

object PageViewEvents {

    val switchBatteryHomePage = PageViewEvent("switchpower", "APP_换电运维_首页")

    val warehouseHomePage = PageViewEvent("switchpower", "APP_仓库周边运维_首页")

    val switchBillPage = PageViewEvent("switchpower", "APP_换电运维_单据页")

    val warehouseBillPage = PageViewEvent("switchpower", "APP_仓库周边运维_单据页")

    val batteryScanPage = PageViewEvent("switchpower", "APP_转单_电池扫码页")

    val batteryListPage = PageViewEvent("switchpower", "APP_转单_电池列表页")

    val transferHandoverScanPage = PageViewEvent("switchpower", "APP_转单交接扫码页")

    /**
     * The switch and warehouse bill lists are separate events that differ only in their page
     * string.
     */
    val billListPage = PageViewEvent("switchpower", "APP_换电运维_单据_单据列表")

    val warehouseBillListPage = PageViewEvent("switchpower", "APP_仓库周边运维_单据_单据列表")

    val billDetailPage = PageViewEvent("switchpower", "APP_转单_单据明细")

}
