/*
 * Opens the detail screen that fits a battery store order's delivery type, passing the order guid
 * and type unchanged to that screen's static launcher.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 电池库单据详情路由管理
 *
 */
public class LaunchBatteryStoreDetailManager {

  /**
   * Branches are checked from top to bottom, and the first set that contains the type decides the
   * page. A type found in no set opens nothing and returns quietly. For example, BATTERY_JY_OUT
   * matches none of the first three sets and opens the lead page.
   */
  public static void Launch(Context context, String guid, int deliveryType) {
    AppMethodBeat.i(41313);
    if (deliveryType == NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType() ||
            deliveryType == NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType() ||
            deliveryType == NewDeliveryType.BATTERY_TRANSFERS_OUT.getDeliveryType() ||
            deliveryType == NewDeliveryType.CREATE_OUT.getDeliveryType()) {
      // The plain outbound types, CREATE_OUT included, share the outbound first-phase page.
      BatteryStoreOutFirstPhaseActivity.launchBatteryStoreOutFirstPhasePage(context, guid, deliveryType);
    } else if (deliveryType == NewDeliveryType.BATTERY_ISSUE_INNER.getDeliveryType() ||
            deliveryType == NewDeliveryType.BATTERY_RECYCLE_INNER.getDeliveryType() ||
            deliveryType == NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType()) {
      // The matching inbound types share the inbound first-phase page.
      BatteryStoreInFirstPhaseActivity.launchBatteryStoreInFirstPhasePage(context, guid, deliveryType);
    } else if (NewDeliveryType.BATTERY_GZC_OUT.getDeliveryType() == deliveryType ||
            NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == deliveryType) {
      // Both the outbound and the inbound GZC types open the same page.
      BatteryStoreOutBrokenBikeActivity.launchBatteryStoreBrokenBikePage(context, guid, deliveryType);
    } else if (NewDeliveryType.BATTERY_JY_OUT.getDeliveryType() == deliveryType) {
      BatteryStoreOutLeadActivity.launchBatteryStoreOutLeadPage(context, guid, deliveryType);
    } else if (NewDeliveryType.BATTERY_DS_OUT.getDeliveryType() == deliveryType ||
            NewDeliveryType.BATTERY_BLP_OUT.getDeliveryType() == deliveryType ||
            NewDeliveryType.BATTERY_BLP_INNER.getDeliveryType() == deliveryType) {
      BatteryStoreOutLostActivity.launchBatteryStoreOutLostPage(context, guid, deliveryType);
    } else if (NewDeliveryType.BATTERY_LY_OUT.getDeliveryType() == deliveryType) {
      BatteryStoreOutReceiverActivity.launchBatteryStoreOutReceiverPage(context, guid, deliveryType);
    } else if (NewDeliveryType.BATTERY_BF_OUT.getDeliveryType() == deliveryType) {
      BatteryStoreOutScrapActivity.launchBatteryStoreOutScrapPage(context, guid, deliveryType);
    } else if (NewDeliveryType.BATTERY_WB_OUT.getDeliveryType() == deliveryType ||
            NewDeliveryType.BATTERY_CG_INNER.getDeliveryType() == deliveryType ||
            NewDeliveryType.CREATE_INNER.getDeliveryType() == deliveryType) {
      // CREATE_INNER opens the same page as BATTERY_WB_OUT and BATTERY_CG_INNER.
      BatteryStoreOutSupportActivity.launchBatteryStoreOutSupportPage(context, guid, deliveryType);
    } else if (NewDeliveryType.BATTERY_JYGH_INNER.getDeliveryType() == deliveryType) {
      BatteryStoreInBorrowActivity.launchBatteryStoreInBorrowPage(context, guid, deliveryType);
    }
    AppMethodBeat.o(41313);
  }
}
