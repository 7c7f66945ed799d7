/*
 * A singleton holding this module's button-click analytics events as shared instances. Every event
 * uses the same first argument, "switchpower". The second string groups events by page, and the
 * third tells apart buttons on that page.
 */
package com.cytavel.android.bos.business.changebattery.implement.ubt

import com.cytavel.hiubt.event.ClickButtonEvent

object ClickButtonEvents {

    /**
     * These two events share a page string and differ only in their button label.
     */
    val openBatteryLockClick = ClickButtonEvent("switchpower", "APP_扫码换电_扫描助力车", "开电池锁")

    val lostReportClick = ClickButtonEvent("switchpower", "APP_扫码换电_扫描助力车", "丢失上报")

    /**
     * These events belong to the warehouse screens: four from one page, then one confirm each from
     * the shelf-up and shelf-down pages.
     */
    val batteryShelfUpClick = ClickButtonEvent("switchpower", "APP_电池仓储", "充电上架")

    val batteryShelfDownClick = ClickButtonEvent("switchpower", "APP_电池仓储", "充电下架")

    val bindClick = ClickButtonEvent("switchpower", "APP_电池仓储", "绑定")

    val unbindClick = ClickButtonEvent("switchpower", "APP_电池仓储", "解绑")

    val confirmShelfUpClick = ClickButtonEvent("switchpower", "APP_电池仓储_充电上架页", "确认充电上架")

    val confirmShelfDownClick = ClickButtonEvent("switchpower", "APP_电池仓储_充电下架页", "确认充电下架")

    val abnormalCodeReportClick = ClickButtonEvent("switchpower", "APP_换电运维_虚电绑定", "异常码上报")

    /**
     * The switch and warehouse home pages have the same entry and tab labels, so only the second
     * string tells their events apart.
     */
    val transferEntryClick = ClickButtonEvent("switchpower", "APP_换电运维_首页", "转单入口")

    val warehouseTransferEntryClick = ClickButtonEvent("switchpower", "APP_仓库周边运维_首页", "转单入口")

    val billTabClick = ClickButtonEvent("switchpower", "APP_换电运维_首页", "单据TAB")

    val operationTabClick = ClickButtonEvent("switchpower", "APP_换电运维_首页", "操作TAB")

    val warehouseBillTabClick = ClickButtonEvent("switchpower", "APP_仓库周边运维_首页", "单据TAB")

    val warehouseOperationTabClick = ClickButtonEvent("switchpower", "APP_仓库周边运维_首页", "操作TAB")

    /**
     * These events share their page string with PageViewEvents.batteryScanPage, so views and
     * clicks on that screen line up.
     */
    val abnormalBatteryClick = ClickButtonEvent("switchpower", "APP_转单_电池扫码页", "异常码电池")

    val scanListClick = ClickButtonEvent("switchpower", "APP_转单_电池扫码页", "扫描列表")

    val phoneScanClick = ClickButtonEvent("switchpower", "APP_转单_电池扫码页", "手机扫码")

    val retransferClick = ClickButtonEvent("switchpower", "APP_转单_电池扫码页", "重新转单")

    val scanOpsIdentityClick = ClickButtonEvent("switchpower", "APP_转单_电池扫码页", "扫描运维身份码")

    val confirmTransferOutClick = ClickButtonEvent("switchpower", "APP_转单交接扫码页", "确认转出")

    /**
     * This uses the same page string as PageViewEvents.warehouseBillListPage, not the one in
     * billDetailPage.
     */
    val billDetailClick = ClickButtonEvent("switchpower", "APP_仓库周边运维_单据_单据列表", "单据查看")

}
