package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.c_2;
import com.sankuai.waimai.router.common.i;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds one method that hands the registry one path and one activity class name per call. Every
 * call passes two empty strings first and false last.
 */
public class l implements c_2 {
   /**
    * Makes 117 calls with nothing between them. The body is bracketed by AppMethodBeat calls that
    * share 131132, so any early return added here would skip the closing call.
    */
   public void a(i registry) {
      AppMethodBeat.i(131132);
      // Targets are plain strings, not class literals. Renaming or moving an activity still
      // compiles and only leaves this string stale, so each one must match the fully qualified
      // name exactly, case included.
      registry.a("", "", "/rent/operation/charger/scan_bike", "com.cytavel.android.bos.evehicle.ui.operation.charger.ChargerBikeScanActivity", false);
      registry.a("", "", "/rent/operation/charger/scan", "com.cytavel.android.bos.evehicle.ui.operation.charger.ChargerScanActivity", false);
      registry.a("", "", "/rent/order/detail", "com.cytavel.android.bos.evehicle.ui.order.EVehicleOrderDetailActivity", false);
      // "/rent/order/filter/result" and its prefix "/rent/order/filter" are two separate literal
      // paths with separate targets. One being a prefix of the other is not what links them here.
      registry.a("", "", "/rent/order/filter/result", "com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderFilterResultListActivity", false);
      registry.a("", "", "/rent/order/filter", "com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderFilterActivity", false);
      registry.a("", "", "/rent/order/search", "com.cytavel.android.bos.evehicle.ui.order.BusinessEvehicleOrderListSearchActivity", false);
      registry.a("", "", "/rent/order/bike/bind/scan", "com.cytavel.android.bos.evehicle.ui.order.bindbike.EvehicleOrderBindBikeCaptureActivity", false);
      // This path starts with /eb/ rather than /rent/, yet its target sits in the same evehicle ui
      // tree. The prefix cannot be inferred from the package.
      registry.a("", "", "/eb/eq/home", "com.cytavel.android.bos.evehicle.ui.home.EVehicleEquipmentMenuActivity", false);
      registry.a("", "", "/rent/operation/wireless_box/records", "com.cytavel.android.bos.evehicle.ui.radio.RadioOperationRecordsActivity", false);
      registry.a("", "", "/rent/operation/wireless_box/replace", "com.cytavel.android.bos.evehicle.ui.radio.RadioActivity", false);
      // This records-detail path targets a class in the takedown package. Path segments do not
      // follow the package layout.
      registry.a("", "", "/rent/operation/bike/record/detail", "com.cytavel.android.bos.evehicle.ui.takedown.EvehicleBatchBikeOperatorActivity", false);
      registry.a("", "", "/rent/operation/bike/scan", "com.cytavel.android.bos.evehicle.ui.takedown.EvehicleBikeTakeDownCaptureActivity", false);
      registry.a("", "", "/rent/return/confirm", "com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleOrderReturnBikeForClerkActivity", false);
      registry.a("", "", "/rent/order/bike/return", "com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleOrderReturnBikeActivity", false);
      registry.a("", "", "/rent/receive/handle", "com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleReceiveOrderReturnBikeActivity", false);
      // The class name is spelled Scarp, and the string must keep that spelling to resolve. The
      // same applies to the /rent/accept/damage target below.
      registry.a("", "", "/rent/recipient/damage", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarScarpBikeFormActivity", false);
      registry.a("", "", "/rent/store/recipient/detail_completed", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderDetailActivity", false);
      // "/rent/recipient/confirm/upload" and "/rent/recipient/confirm" differ only by the last
      // segment and map to different activities.
      registry.a("", "", "/rent/recipient/confirm/upload", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderUploadActivity", false);
      registry.a("", "", "/rent/recipient/confirm", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientBikeListActivity", false);
      registry.a("", "", "/rent/recipient/scan", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarCaptureActivity", false);
      registry.a("", "", "/rent/store/recipient/detail_unaccepted", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarFormActivity", false);
      registry.a("", "", "/rent/accept/damage", "com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarScarpBikeFormActivity", false);
      registry.a("", "", "/rent/accept/confirm", "com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpBikeListActivity", false);
      registry.a("", "", "/rent/accept/list", "com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarOrderListActivity", false);
      registry.a("", "", "/rent/accept/detail_unaccepted", "com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarFormActivity", false);
      registry.a("", "", "/rent/accept/scan", "com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarCaptureActivity", false);
      registry.a("", "", "/rent/accept/confirm/upload", "com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderUploadActivity", false);
      registry.a("", "", "/rent/accept/detail_completed", "com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderDetailActivity", false);
      registry.a("", "", "/rent/rescue/dispose/scan", "com.cytavel.android.bos.evehicle.ui.rescue.EvehicleRescueDisposeScanActivity", false);
      registry.a("", "", "/rent/rescue/create/scan", "com.cytavel.android.bos.evehicle.ui.rescue.EVehicleRescueCreateScanActivity", false);
      registry.a("", "", "/rent/operation/lock/records", "com.cytavel.android.bos.evehicle.ui.lock.LockOperationRecordsActivity", false);
      registry.a("", "", "/rent/operation/lock/scan", "com.cytavel.android.bos.evehicle.ui.lock.EVehicleLockOperationActivity", false);
      registry.a("", "", "/rent/operation/plate/replace", "com.cytavel.android.bos.evehicle.ui.plate.PlateActivity", false);
      registry.a("", "", "/rent/operation/plate/records", "com.cytavel.android.bos.evehicle.ui.plate.PlateOperationRecordsActivity", false);
      registry.a("", "", "/rent/operation/bike_frame/replace", "com.cytavel.android.bos.evehicle.ui.frame.FrameActivity", false);
      registry.a("", "", "/rent/operation/bike_frame/records", "com.cytavel.android.bos.evehicle.ui.frame.FrameOperationRecordsActivity", false);
      registry.a("", "", "/rent/park/home", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointSelectionActivity", false);
      registry.a("", "", "/rent/park/launch_records/detail", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordDetailActivity", false);
      registry.a("", "", "/rent/park/scan/failure", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeFailListActivity", false);
      registry.a("", "", "/rent/park_return/result", "com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EVehicleParkPointReturnBikeResultActivity", false);
      registry.a("", "", "/rent/park_return/return", "com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EVehicleParkPointReturnBikeActivity", false);
      registry.a("", "", "/rent/park_return/scan", "com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EvehicleReturnBikeScanActivity", false);
      // "/rent/park/scan/out" and "/rent/park/out/scan" differ only in segment order and name
      // different classes, confirm versus entering. "/rent/park/scan/in" and "/rent/park/in/scan"
      // below follow the same pattern.
      registry.a("", "", "/rent/park/scan/out", "com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringConfirmActivity", false);
      registry.a("", "", "/rent/park/out/scan", "com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringBikeActivity", false);
      registry.a("", "", "/rent/park/launch_records", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordListActivity", false);
      registry.a("", "", "/rent/park/scan/in", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeListActivity", false);
      // The /eb/park/... entries are mixed in among /rent/park/... entries and all target the
      // parkpoint package.
      registry.a("", "", "/eb/park/query", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointQueryActivity", false);
      registry.a("", "", "/rent/park/in/scan", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeActivity", false);
      registry.a("", "", "/rent/park/detail/bikes", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointBikeListDetailActivity", false);
      registry.a("", "", "/rent/park/create/home", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointCreationMapActivity", false);
      registry.a("", "", "/rent/park/list", "com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehiclePutPointListActivity", false);
      registry.a("", "", "/rent/park_point/search", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointSearchActivity", false);
      // "/rent/order/list" targets a class in the parkpoint package, not the order package used by
      // the other /rent/order paths.
      registry.a("", "", "/rent/order/list", "com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListActivity", false);
      registry.a("", "", "/eb/park/query/bikenum", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumQueryListActivity", false);
      registry.a("", "", "/eb/park/query/bikepart", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BusinessEvehicleBikePartQueryListActivity", false);
      registry.a("", "", "/eb/park/query/principal", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.EVehiclePrincipalQueryListActivity", false);
      registry.a("", "", "/rent/park/create/search", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationQueryListActivity", false);
      registry.a("", "", "/rent/park/create/detail", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehiclePutPointActivity", false);
      registry.a("", "", "/eb/park/creation/draw", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointDrawActivity", false);
      registry.a("", "", "/rent/park/detail/map", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointBikeMapDetailActivity", false);
      // /rent/store/... paths point into the storage package. The /rent/shop/... paths further
      // down point into the store package.
      registry.a("", "", "/rent/store/options/bike/scan/result", "com.cytavel.android.bos.evehicle.ui.storage.StorageBikeEnteringListActivity", false);
      registry.a("", "", "/storage/manager/city/storage/list", "com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageMainActivity", false);
      registry.a("", "", "/rent/store/stock", "com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageBikeListActivity", false);
      registry.a("", "", "/rent/store/options/part/scan", "com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsCaptureActivity", false);
      registry.a("", "", "/rent/store/options/scan/result", "com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsEnteringActivity", false);
      registry.a("", "", "/rent/store/purchase/bike/scan", "com.cytavel.android.bos.evehicle.ui.storage.purchase.EVehicleStoragePurchaseSendGoodsScanActivity", false);
      registry.a("", "", "/rent/store/options/bike/scan", "com.cytavel.android.bos.evehicle.ui.storage.StorageCaptureActivity", false);
      registry.a("", "", "/rent/store/stock/bike/scan", "com.cytavel.android.bos.evehicle.ui.storage.stock.EVehicleStorageStockBikeScanActivity", false);
      // The trailing 2 is part of the class name and has to stay in the string.
      registry.a("", "", "/rent/store/options", "com.cytavel.android.bos.evehicle.ui.storage.CityStorageMangerOptionActivity2", false);
      registry.a("", "", "/rent/find/scan", "com.cytavel.android.bos.evehicle.ui.findbike.scan.EVehicleMapFindBikeScanActivity", false);
      registry.a("", "", "/rent/find/detail", "com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapDetailActivity", false);
      registry.a("", "", "/rent/find/home", "com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapActivity", false);
      registry.a("", "", "/eb/bluetooth/flow", "com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowActivity", false);
      // This is the only rescue path whose target sits directly in the ui package rather than in
      // the rescue package.
      registry.a("", "", "/rent/rescue/push", "com.cytavel.android.bos.evehicle.ui.FlutterAppSkipAct", false);
      registry.a("", "", "/rent/repair/handle", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.EVehicleRepairOrderHandleActivity", false);
      registry.a("", "", "/rent/repair/cancel", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCancelActivity", false);
      registry.a("", "", "/rent/repair/list", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderMainActivity", false);
      registry.a("", "", "/rent/repair/search/result", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.search.SearchRepairOrderActivity", false);
      registry.a("", "", "/rent/repair/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderDetailActivity", false);
      registry.a("", "", "/rent/repair/create", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCreateActivity", false);
      registry.a("", "", "/rent/repair/scan", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCaptureActivity", false);
      registry.a("", "", "/rent/receive/home", "com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderListActivity", false);
      registry.a("", "", "/rent/receive/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderDetailActivity", false);
      registry.a("", "", "/rent/delivery/list", "com.cytavel.android.bos.evehicle.ui.taskorder.delivery.EvehicleDeliveryOrderListActivity", false);
      registry.a("", "", "/rent/delivery/scan", "com.cytavel.android.bos.evehicle.ui.taskorder.delivery.DeliveryTaskDeliveryScanActivity", false);
      registry.a("", "", "/rent/delivery/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.delivery.DeliveryTaskDetailActivity", false);
      registry.a("", "", "/rent/battery_replace/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryDetailActivity", false);
      registry.a("", "", "/rent/battery_replace/battery/replace", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryConfirmActivity", false);
      registry.a("", "", "/rent/battery_replace/battery/input", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderInputBatteryNoActivity", false);
      registry.a("", "", "/rent/battery_replace/bike/info", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderBikeInfoActivity", false);
      // The /eb/orders/battery/... paths sit among /rent/battery_replace/... paths and target the
      // same taskorder.battery package.
      registry.a("", "", "/eb/orders/battery/filter/query", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleFilterItemQueryActivity", false);
      registry.a("", "", "/rent/battery_replace/list", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderListActivity", false);
      registry.a("", "", "/eb/orders/battery/scan", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderScanBikeActivity", false);
      registry.a("", "", "/rent/battery_replace/list/filter", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderFilterActivity", false);
      registry.a("", "", "/rent/recover/scan", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverCaptureActivity", false);
      registry.a("", "", "/rent/recover/failed", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverNotFindActivity", false);
      registry.a("", "", "/rent/recover/success", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverActivity", false);
      registry.a("", "", "/rent/recover/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.RecoverTaskDetailActivity", false);
      // The target class says DunBike while the path says recover. Search by the class string, not
      // by the path word.
      registry.a("", "", "/rent/recover/list", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.BusinessEvehicleDunBikeOrderListActivity", false);
      registry.a("", "", "/rent/recover/record", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.BusinessEVehicleDunBikeAddRecordActivity", false);
      registry.a("", "", "/rent/delivery_tmall/sign/scan", "com.cytavel.android.bos.evehicle.ui.delivery.scan.EVehicleDeliverySignScanActivity", false);
      registry.a("", "", "/rent/location/info", "com.cytavel.android.bos.evehicle.ui.EVehicleFLocationActivity", false);
      // "/battery/records" and "/eb/battery" use no /rent/ prefix and target the battery package,
      // which is separate from taskorder.battery.
      registry.a("", "", "/battery/records", "com.cytavel.android.bos.evehicle.ui.battery.BatteryOperationRecordsActivity", false);
      registry.a("", "", "/eb/battery", "com.cytavel.android.bos.evehicle.ui.battery.BatteryCaptureActivity", false);
      // Revenue paths use two roots, /ebdelivery/order/revenue/manage/... and
      // /ebrevenue/management/..., and both point into the revenuemanagement package.
      registry.a("", "", "/ebdelivery/order/revenue/manage/spend", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueSpendListActivity", false);
      registry.a("", "", "/ebrevenue/management/unconfirmed", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementUnconfirmActivity", false);
      registry.a("", "", "/ebrevenue/management/unconfirmed/detail", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementUnconfirmDetailActivity", false);
      registry.a("", "", "/ebrevenue/management/export/done", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementExportResultActivity", false);
      registry.a("", "", "/ebrevenue/management/home", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementHomeActivity", false);
      registry.a("", "", "/ebrevenue/management/mine", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementMineActivity", false);
      registry.a("", "", "/ebdelivery/order/revenue/manage/income", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueIncomeListActivity", false);
      registry.a("", "", "/rent/shop/options/scan/result", "com.cytavel.android.bos.evehicle.ui.store.CityStoreBikeEnteringActivity", false);
      // This path parallels "/storage/manager/city/storage/list" above, with store in place of
      // storage and a target in the store package.
      registry.a("", "", "/storage/manager/city/store/list", "com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreMainActivity", false);
      registry.a("", "", "/rent/shop/stock", "com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreBikeListActivity", false);
      registry.a("", "", "/rent/shop/options/scan", "com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreScanActivity", false);
      registry.a("", "", "/rent/shop/options", "com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreMangerOptionActivity", false);
      registry.a("", "", "/rent/shop/create/selection", "com.cytavel.android.bos.evehicle.ui.store.create.CreateStoreSelectionAddressActivity", false);
      // Must stay the last statement and keep the same number as the opening call.
      AppMethodBeat.o(131132);
   }
}
