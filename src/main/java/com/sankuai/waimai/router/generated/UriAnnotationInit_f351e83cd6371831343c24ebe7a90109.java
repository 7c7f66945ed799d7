package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds one method that hands the registry one path and one activity class name per call. Every
 * call passes two empty strings first and false last.
 */
public class UriAnnotationInit_f351e83cd6371831343c24ebe7a90109 implements IUriAnnotationInit {
   /**
    * Makes 117 calls with nothing between them. The body is bracketed by AppMethodBeat calls that
    * share 131132, so any early return added here would skip the closing call.
    */
   public void init(UriAnnotationHandler registry) {
      AppMethodBeat.i(131132);
      // Targets are plain strings, not class literals. Renaming or moving an activity still
      // compiles and only leaves this string stale, so each one must match the fully qualified
      // name exactly, case included.
      registry.register("", "", "/rent/operation/charger/scan_bike", "com.cytavel.android.bos.evehicle.ui.operation.charger.ChargerBikeScanActivity", false);
      registry.register("", "", "/rent/operation/charger/scan", "com.cytavel.android.bos.evehicle.ui.operation.charger.ChargerScanActivity", false);
      registry.register("", "", "/rent/order/detail", "com.cytavel.android.bos.evehicle.ui.order.EVehicleOrderDetailActivity", false);
      // "/rent/order/filter/result" and its prefix "/rent/order/filter" are two separate literal
      // paths with separate targets. One being a prefix of the other is not what links them here.
      registry.register("", "", "/rent/order/filter/result", "com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderFilterResultListActivity", false);
      registry.register("", "", "/rent/order/filter", "com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderFilterActivity", false);
      registry.register("", "", "/rent/order/search", "com.cytavel.android.bos.evehicle.ui.order.BusinessEvehicleOrderListSearchActivity", false);
      registry.register("", "", "/rent/order/bike/bind/scan", "com.cytavel.android.bos.evehicle.ui.order.bindbike.EvehicleOrderBindBikeCaptureActivity", false);
      // This path starts with /eb/ rather than /rent/, yet its target sits in the same evehicle ui
      // tree. The prefix cannot be inferred from the package.
      registry.register("", "", "/eb/eq/home", "com.cytavel.android.bos.evehicle.ui.home.EVehicleEquipmentMenuActivity", false);
      registry.register("", "", "/rent/operation/wireless_box/records", "com.cytavel.android.bos.evehicle.ui.radio.RadioOperationRecordsActivity", false);
      registry.register("", "", "/rent/operation/wireless_box/replace", "com.cytavel.android.bos.evehicle.ui.radio.RadioActivity", false);
      // This records-detail path targets a class in the takedown package. Path segments do not
      // follow the package layout.
      registry.register("", "", "/rent/operation/bike/record/detail", "com.cytavel.android.bos.evehicle.ui.takedown.EvehicleBatchBikeOperatorActivity", false);
      registry.register("", "", "/rent/operation/bike/scan", "com.cytavel.android.bos.evehicle.ui.takedown.EvehicleBikeTakeDownCaptureActivity", false);
      registry.register("", "", "/rent/return/confirm", "com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleOrderReturnBikeForClerkActivity", false);
      registry.register("", "", "/rent/order/bike/return", "com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleOrderReturnBikeActivity", false);
      registry.register("", "", "/rent/receive/handle", "com.cytavel.android.bos.evehicle.ui.returnbike.EvehicleReceiveOrderReturnBikeActivity", false);
      // The class name is spelled Scarp, and the string must keep that spelling to resolve. The
      // same applies to the /rent/accept/damage target below.
      registry.register("", "", "/rent/recipient/damage", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarScarpBikeFormActivity", false);
      registry.register("", "", "/rent/store/recipient/detail_completed", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderDetailActivity", false);
      // "/rent/recipient/confirm/upload" and "/rent/recipient/confirm" differ only by the last
      // segment and map to different activities.
      registry.register("", "", "/rent/recipient/confirm/upload", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderUploadActivity", false);
      registry.register("", "", "/rent/recipient/confirm", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientBikeListActivity", false);
      registry.register("", "", "/rent/recipient/scan", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarCaptureActivity", false);
      registry.register("", "", "/rent/store/recipient/detail_unaccepted", "com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientCarFormActivity", false);
      registry.register("", "", "/rent/accept/damage", "com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarScarpBikeFormActivity", false);
      registry.register("", "", "/rent/accept/confirm", "com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpBikeListActivity", false);
      registry.register("", "", "/rent/accept/list", "com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarOrderListActivity", false);
      registry.register("", "", "/rent/accept/detail_unaccepted", "com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarFormActivity", false);
      registry.register("", "", "/rent/accept/scan", "com.cytavel.android.bos.evehicle.ui.receivecar.EvehicleReceiveCarCaptureActivity", false);
      registry.register("", "", "/rent/accept/confirm/upload", "com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderUploadActivity", false);
      registry.register("", "", "/rent/accept/detail_completed", "com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderDetailActivity", false);
      registry.register("", "", "/rent/rescue/dispose/scan", "com.cytavel.android.bos.evehicle.ui.rescue.EvehicleRescueDisposeScanActivity", false);
      registry.register("", "", "/rent/rescue/create/scan", "com.cytavel.android.bos.evehicle.ui.rescue.EVehicleRescueCreateScanActivity", false);
      registry.register("", "", "/rent/operation/lock/records", "com.cytavel.android.bos.evehicle.ui.lock.LockOperationRecordsActivity", false);
      registry.register("", "", "/rent/operation/lock/scan", "com.cytavel.android.bos.evehicle.ui.lock.EVehicleLockOperationActivity", false);
      registry.register("", "", "/rent/operation/plate/replace", "com.cytavel.android.bos.evehicle.ui.plate.PlateActivity", false);
      registry.register("", "", "/rent/operation/plate/records", "com.cytavel.android.bos.evehicle.ui.plate.PlateOperationRecordsActivity", false);
      registry.register("", "", "/rent/operation/bike_frame/replace", "com.cytavel.android.bos.evehicle.ui.frame.FrameActivity", false);
      registry.register("", "", "/rent/operation/bike_frame/records", "com.cytavel.android.bos.evehicle.ui.frame.FrameOperationRecordsActivity", false);
      registry.register("", "", "/rent/park/home", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointSelectionActivity", false);
      registry.register("", "", "/rent/park/launch_records/detail", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordDetailActivity", false);
      registry.register("", "", "/rent/park/scan/failure", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeFailListActivity", false);
      registry.register("", "", "/rent/park_return/result", "com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EVehicleParkPointReturnBikeResultActivity", false);
      registry.register("", "", "/rent/park_return/return", "com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EVehicleParkPointReturnBikeActivity", false);
      registry.register("", "", "/rent/park_return/scan", "com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.EvehicleReturnBikeScanActivity", false);
      // "/rent/park/scan/out" and "/rent/park/out/scan" differ only in segment order and name
      // different classes, confirm versus entering. "/rent/park/scan/in" and "/rent/park/in/scan"
      // below follow the same pattern.
      registry.register("", "", "/rent/park/scan/out", "com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringConfirmActivity", false);
      registry.register("", "", "/rent/park/out/scan", "com.cytavel.android.bos.evehicle.ui.parkpoint.out.OutEnteringBikeActivity", false);
      registry.register("", "", "/rent/park/launch_records", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeRecordListActivity", false);
      registry.register("", "", "/rent/park/scan/in", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeListActivity", false);
      // The /eb/park/... entries are mixed in among /rent/park/... entries and all target the
      // parkpoint package.
      registry.register("", "", "/eb/park/query", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointQueryActivity", false);
      registry.register("", "", "/rent/park/in/scan", "com.cytavel.android.bos.evehicle.ui.parkpoint.EnteringBikeActivity", false);
      registry.register("", "", "/rent/park/detail/bikes", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointBikeListDetailActivity", false);
      registry.register("", "", "/rent/park/create/home", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointCreationMapActivity", false);
      registry.register("", "", "/rent/park/list", "com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehiclePutPointListActivity", false);
      registry.register("", "", "/rent/park_point/search", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointSearchActivity", false);
      // "/rent/order/list" targets a class in the parkpoint package, not the order package used by
      // the other /rent/order paths.
      registry.register("", "", "/rent/order/list", "com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListActivity", false);
      registry.register("", "", "/eb/park/query/bikenum", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumQueryListActivity", false);
      registry.register("", "", "/eb/park/query/bikepart", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BusinessEvehicleBikePartQueryListActivity", false);
      registry.register("", "", "/eb/park/query/principal", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.EVehiclePrincipalQueryListActivity", false);
      registry.register("", "", "/rent/park/create/search", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationQueryListActivity", false);
      registry.register("", "", "/rent/park/create/detail", "com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehiclePutPointActivity", false);
      registry.register("", "", "/eb/park/creation/draw", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointDrawActivity", false);
      registry.register("", "", "/rent/park/detail/map", "com.cytavel.android.bos.evehicle.ui.parkpoint.EVehicleParkPointBikeMapDetailActivity", false);
      // /rent/store/... paths point into the storage package. The /rent/shop/... paths further
      // down point into the store package.
      registry.register("", "", "/rent/store/options/bike/scan/result", "com.cytavel.android.bos.evehicle.ui.storage.StorageBikeEnteringListActivity", false);
      registry.register("", "", "/storage/manager/city/storage/list", "com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageMainActivity", false);
      registry.register("", "", "/rent/store/stock", "com.cytavel.android.bos.evehicle.ui.storage.EvehicleCityStorageBikeListActivity", false);
      registry.register("", "", "/rent/store/options/part/scan", "com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsCaptureActivity", false);
      registry.register("", "", "/rent/store/options/scan/result", "com.cytavel.android.bos.evehicle.ui.storage.parts.EvehiclePartsEnteringActivity", false);
      registry.register("", "", "/rent/store/purchase/bike/scan", "com.cytavel.android.bos.evehicle.ui.storage.purchase.EVehicleStoragePurchaseSendGoodsScanActivity", false);
      registry.register("", "", "/rent/store/options/bike/scan", "com.cytavel.android.bos.evehicle.ui.storage.StorageCaptureActivity", false);
      registry.register("", "", "/rent/store/stock/bike/scan", "com.cytavel.android.bos.evehicle.ui.storage.stock.EVehicleStorageStockBikeScanActivity", false);
      // The trailing 2 is part of the class name and has to stay in the string.
      registry.register("", "", "/rent/store/options", "com.cytavel.android.bos.evehicle.ui.storage.CityStorageMangerOptionActivity2", false);
      registry.register("", "", "/rent/find/scan", "com.cytavel.android.bos.evehicle.ui.findbike.scan.EVehicleMapFindBikeScanActivity", false);
      registry.register("", "", "/rent/find/detail", "com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapDetailActivity", false);
      registry.register("", "", "/rent/find/home", "com.cytavel.android.bos.evehicle.ui.findbike.EVehicleFindBikeOnMapActivity", false);
      registry.register("", "", "/eb/bluetooth/flow", "com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowActivity", false);
      // This is the only rescue path whose target sits directly in the ui package rather than in
      // the rescue package.
      registry.register("", "", "/rent/rescue/push", "com.cytavel.android.bos.evehicle.ui.FlutterAppSkipAct", false);
      registry.register("", "", "/rent/repair/handle", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.EVehicleRepairOrderHandleActivity", false);
      registry.register("", "", "/rent/repair/cancel", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCancelActivity", false);
      registry.register("", "", "/rent/repair/list", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderMainActivity", false);
      registry.register("", "", "/rent/repair/search/result", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.search.SearchRepairOrderActivity", false);
      registry.register("", "", "/rent/repair/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderDetailActivity", false);
      registry.register("", "", "/rent/repair/create", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCreateActivity", false);
      registry.register("", "", "/rent/repair/scan", "com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.EvehicleRepairOrderCaptureActivity", false);
      registry.register("", "", "/rent/receive/home", "com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderListActivity", false);
      registry.register("", "", "/rent/receive/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.EvehicleReceiveBikeOrderDetailActivity", false);
      registry.register("", "", "/rent/delivery/list", "com.cytavel.android.bos.evehicle.ui.taskorder.delivery.EvehicleDeliveryOrderListActivity", false);
      registry.register("", "", "/rent/delivery/scan", "com.cytavel.android.bos.evehicle.ui.taskorder.delivery.DeliveryTaskDeliveryScanActivity", false);
      registry.register("", "", "/rent/delivery/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.delivery.DeliveryTaskDetailActivity", false);
      registry.register("", "", "/rent/battery_replace/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryDetailActivity", false);
      registry.register("", "", "/rent/battery_replace/battery/replace", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryConfirmActivity", false);
      registry.register("", "", "/rent/battery_replace/battery/input", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderInputBatteryNoActivity", false);
      registry.register("", "", "/rent/battery_replace/bike/info", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderBikeInfoActivity", false);
      // The /eb/orders/battery/... paths sit among /rent/battery_replace/... paths and target the
      // same taskorder.battery package.
      registry.register("", "", "/eb/orders/battery/filter/query", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleFilterItemQueryActivity", false);
      registry.register("", "", "/rent/battery_replace/list", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderListActivity", false);
      registry.register("", "", "/eb/orders/battery/scan", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderScanBikeActivity", false);
      registry.register("", "", "/rent/battery_replace/list/filter", "com.cytavel.android.bos.evehicle.ui.taskorder.battery.EVehicleBatteryOrderFilterActivity", false);
      registry.register("", "", "/rent/recover/scan", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverCaptureActivity", false);
      registry.register("", "", "/rent/recover/failed", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverNotFindActivity", false);
      registry.register("", "", "/rent/recover/success", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.EvehicleFinishRecoverActivity", false);
      registry.register("", "", "/rent/recover/detail", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.RecoverTaskDetailActivity", false);
      // The target class says DunBike while the path says recover. Search by the class string, not
      // by the path word.
      registry.register("", "", "/rent/recover/list", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.BusinessEvehicleDunBikeOrderListActivity", false);
      registry.register("", "", "/rent/recover/record", "com.cytavel.android.bos.evehicle.ui.taskorder.recover.BusinessEVehicleDunBikeAddRecordActivity", false);
      registry.register("", "", "/rent/delivery_tmall/sign/scan", "com.cytavel.android.bos.evehicle.ui.delivery.scan.EVehicleDeliverySignScanActivity", false);
      registry.register("", "", "/rent/location/info", "com.cytavel.android.bos.evehicle.ui.EVehicleFLocationActivity", false);
      // "/battery/records" and "/eb/battery" use no /rent/ prefix and target the battery package,
      // which is separate from taskorder.battery.
      registry.register("", "", "/battery/records", "com.cytavel.android.bos.evehicle.ui.battery.BatteryOperationRecordsActivity", false);
      registry.register("", "", "/eb/battery", "com.cytavel.android.bos.evehicle.ui.battery.BatteryCaptureActivity", false);
      // Revenue paths use two roots, /ebdelivery/order/revenue/manage/... and
      // /ebrevenue/management/..., and both point into the revenuemanagement package.
      registry.register("", "", "/ebdelivery/order/revenue/manage/spend", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueSpendListActivity", false);
      registry.register("", "", "/ebrevenue/management/unconfirmed", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementUnconfirmActivity", false);
      registry.register("", "", "/ebrevenue/management/unconfirmed/detail", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementUnconfirmDetailActivity", false);
      registry.register("", "", "/ebrevenue/management/export/done", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementExportResultActivity", false);
      registry.register("", "", "/ebrevenue/management/home", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.EVehicleRevenueManagementHomeActivity", false);
      registry.register("", "", "/ebrevenue/management/mine", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueManagementMineActivity", false);
      registry.register("", "", "/ebdelivery/order/revenue/manage/income", "com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueIncomeListActivity", false);
      registry.register("", "", "/rent/shop/options/scan/result", "com.cytavel.android.bos.evehicle.ui.store.CityStoreBikeEnteringActivity", false);
      // This path parallels "/storage/manager/city/storage/list" above, with store in place of
      // storage and a target in the store package.
      registry.register("", "", "/storage/manager/city/store/list", "com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreMainActivity", false);
      registry.register("", "", "/rent/shop/stock", "com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreBikeListActivity", false);
      registry.register("", "", "/rent/shop/options/scan", "com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreScanActivity", false);
      registry.register("", "", "/rent/shop/options", "com.cytavel.android.bos.evehicle.ui.store.EvehicleCityStoreMangerOptionActivity", false);
      registry.register("", "", "/rent/shop/create/selection", "com.cytavel.android.bos.evehicle.ui.store.create.CreateStoreSelectionAddressActivity", false);
      // Must stay the last statement and keep the same number as the opening call.
      AppMethodBeat.o(131132);
   }
}
