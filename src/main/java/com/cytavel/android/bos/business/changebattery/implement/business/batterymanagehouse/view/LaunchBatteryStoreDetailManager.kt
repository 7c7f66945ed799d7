/*
 * Opens the detail screen for a battery store order, picking the screen from the order's type
 * code. The code compares orderType with NewDeliveryType codes branch by branch, and the first
 * match wins. It passes context, guid and orderType unchanged to that activity's launch method.
 * Several types share one screen, and a type that matches no branch opens nothing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType
import com.tencent.matrix.trace.core.AppMethodBeat

object LaunchBatteryStoreDetailManager {

    fun launch(context: Context, guid: String, orderType: Int) {
        AppMethodBeat.i(109618)
        // Issue, recycle and transfer outbound orders, plus CREATE_OUT, use the outbound
        // first-phase page.
        if (orderType == NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType() || orderType == NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType()
                || orderType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() || orderType == NewDeliveryType.CREATE_OUT.getDeliveryType()) {
            BatteryStoreOutFirstPhaseActivity.launchBatteryStoreOutFirstPhasePage(context, guid, orderType)
        } else if (orderType == NewDeliveryType.BATTERY_ISSUE_INNER.getDeliveryType() || orderType == NewDeliveryType.BATTERY_RECYCLE_INNER.getDeliveryType()
                || orderType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()) {
            BatteryStoreInFirstPhaseActivity.launchBatteryStoreInFirstPhasePage(context, guid, orderType)
        } else if (NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType() == orderType || NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == orderType) {
            BatteryStoreOutBrokenBikeActivity.launchBatteryStoreBrokenBikePage(context, guid, orderType)
        } else if (NewDeliveryType.BATTERY_JY_OUT.getDeliveryType() == orderType) {
            BatteryStoreOutLeadActivity.launchBatteryStoreOutLeadPage(context, guid, orderType)
        } else if (NewDeliveryType.BATTERY_DS_OUT.getDeliveryType() == orderType || NewDeliveryType.BATTERY_BLP_OUT.getDeliveryType() == orderType
                || NewDeliveryType.BATTERY_BLP_INNER.getDeliveryType() == orderType) {
            BatteryStoreOutLostActivity.launchBatteryStoreOutLostPage(context, guid, orderType)
        } else if (NewDeliveryType.BATTERY_LY_OUT.getDeliveryType() == orderType) {
            BatteryStoreOutReceiverActivity.launchBatteryStoreOutReceiverPage(context, guid, orderType)
        } else if (NewDeliveryType.BATTERY_BF_OUT.getDeliveryType() == orderType) {
            BatteryStoreOutScrapActivity.launchBatteryStoreOutScrapPage(context, guid, orderType)
        } else if (NewDeliveryType.BATTERY_WB_OUT.getDeliveryType() == orderType || NewDeliveryType.BATTERY_CG_INNER.getDeliveryType() == orderType
                || NewDeliveryType.CREATE_INNER.getDeliveryType() == orderType) {
            BatteryStoreOutSupportActivity.launchBatteryStoreOutSupportPage(context, guid, orderType)
        } else if (NewDeliveryType.BATTERY_JYGH_INNER.getDeliveryType() == orderType) {
            BatteryStoreInBorrowActivity.launchBatteryStoreInBorrowPage(context, guid, orderType)
        }
        AppMethodBeat.o(109618)
    }

}
