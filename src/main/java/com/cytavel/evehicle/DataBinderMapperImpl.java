/*
 * Finds the data-binding class for a view inflated from one of this module's layouts, and throws
 * when the view's tag does not match that layout. A static table turns each of 210 layout resource
 * ids into a code from 1 to 210. getDataBinder looks up the code, requires a non-null view tag,
 * and hands off to one of five group methods by (code - 1) / 50. Each group holds a switch over
 * its codes that compares the tag with one exact "layout/..._0" string and then builds the binding
 * or throws IllegalArgumentException. Layout ids not in the table yield null, and
 * collectDependencies supplies five further mappers. Every method opens with AppMethodBeat.i and
 * calls AppMethodBeat.o with the same id on each return and throw path.
 */
package com.cytavel.evehicle;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.evehicle.databinding.BluetoothRecognitionBindingImpl;
import com.cytavel.evehicle.databinding.ParkPointReturnBikeBinding;
import com.cytavel.evehicle.databinding.ParkPointReturnBikeResultBindingImpl;
import com.cytavel.evehicle.databinding.PickUpOrderDetailBindingImpl;
import com.cytavel.evehicle.databinding.PickUpOrderUploadBindingImpl;
import com.cytavel.evehicle.databinding.PutPointListBindingImpl;
import com.cytavel.evehicle.databinding.SearchBindingImpl;
import com.cytavel.evehicle.databinding.ReceiveBikeOrderDetailBindingImpl;
import com.cytavel.evehicle.databinding.ReceiveBikeOrderListBindingImpl;
import com.cytavel.evehicle.databinding.EVehicleRecipientOrderDetailBindingImpl;
import com.cytavel.evehicle.databinding.EVehicleRecipientOrderUploadBindingImpl;
import com.cytavel.evehicle.databinding.RecoverTaskDetailBindingImpl;
import com.cytavel.evehicle.databinding.RentRecordDetailBindingImpl;
import com.cytavel.evehicle.databinding.EnteringBikeRecordItemBindingImpl;
import com.cytavel.evehicle.databinding.RepairOrderCancelBindingImpl;
import com.cytavel.evehicle.databinding.RepairOrderDetailBindingImpl;
import com.cytavel.evehicle.databinding.RepairOrderListBindingImpl;
import com.cytavel.evehicle.databinding.RevenueUnconfirmBindingImpl;
import com.cytavel.evehicle.databinding.RevenueUnconfirmDetailBinding;
import com.cytavel.evehicle.databinding.RevenueManagementHomeBindingImpl;
import com.cytavel.evehicle.databinding.RevenueManagementExportBindingImpl;
import com.cytavel.evehicle.databinding.RevenueManagementMineBindingImpl;
import com.cytavel.evehicle.databinding.EvehicleCityStorageBikeListBindingImpl;
import com.cytavel.evehicle.databinding.StorageBikeListItemBindingImpl;
import com.cytavel.evehicle.databinding.EvehicleStorageListBindingImpl;
import com.cytavel.evehicle.databinding.DepotPartItemBindingImpl;
import com.cytavel.evehicle.databinding.TaskOrderDeliveryBinding;
import com.cytavel.evehicle.databinding.ReceiveCarAdditionalBindingImpl;
import com.cytavel.evehicle.databinding.BikePartQueryBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehicleBikeScanInfoMiddleBindingImpl;
import com.cytavel.evehicle.databinding.BillingDetailPanelBinding;
import com.cytavel.evehicle.databinding.BottomButtonBinding;
import com.cytavel.evehicle.databinding.ScanViewBinding;
import com.cytavel.evehicle.databinding.StorageItemBindingImpl;
import com.cytavel.evehicle.databinding.StoreItemBindingImpl;
import com.cytavel.evehicle.databinding.ButtonEnabledBindingImpl;
import com.cytavel.evehicle.databinding.ReturnBikeValidateBindingImpl;
import com.cytavel.evehicle.databinding.ActionTextBinding;
import com.cytavel.evehicle.databinding.DeliveryTaskBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehicleFindBikeOnMapMapControlBindingImpl;
import com.cytavel.evehicle.databinding.ReturnBikeBinding;
import com.cytavel.evehicle.databinding.RecoverMoneyBinding;
import com.cytavel.evehicle.databinding.FinishRecoverNotFindBindingImpl;
import com.cytavel.evehicle.databinding.ReturnBikeCompensationBinding;
import com.cytavel.evehicle.databinding.ReturnBikeFeeSummaryBinding;
import com.cytavel.evehicle.databinding.ReturnBikePartContainerBinding;
import com.cytavel.evehicle.databinding.BatteryChangeBinding;
import com.cytavel.evehicle.databinding.BatteryInputBinding;
import com.cytavel.evehicle.databinding.FindBikeMapFilterBindingImpl;
import com.cytavel.evehicle.databinding.BluetoothRecognitionTitleBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehicleFragmentBluetoothRecognitionRetryBindingImpl;
import com.cytavel.evehicle.databinding.FrameBikeInfoBinding;
import com.cytavel.evehicle.databinding.FrameReplacementFormBinding;
import com.cytavel.evehicle.databinding.BatteryReplacementInfoBinding;
import com.cytavel.evehicle.databinding.EvehicleOrderListBindingImpl;
import com.cytavel.evehicle.databinding.PlateViewBindingImpl;
import com.cytavel.evehicle.databinding.PlateReplacementBindingImpl;
import com.cytavel.evehicle.databinding.RadioBikeInfoBindingImpl;
import com.cytavel.evehicle.databinding.RadioTestBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehicleFragmentReceiveBikeOrderListBindingImpl;
import com.cytavel.evehicle.databinding.ConstraintTextBinding;
import com.cytavel.evehicle.databinding.BaseListBindingImpl;
import com.cytavel.evehicle.databinding.RevenueAccountBindingImpl;
import com.cytavel.evehicle.databinding.StorageBikeOrPartListBinding;
import com.cytavel.evehicle.databinding.OrderStatisticsBinding;
import com.cytavel.evehicle.databinding.OrderCountBinding;
import com.cytavel.evehicle.databinding.SpaceBinding;
import com.cytavel.evehicle.databinding.OrderAllDataPanelBinding;
import com.cytavel.evehicle.databinding.DeliveryOrderItemBindingImpl;
import com.cytavel.evehicle.databinding.DunBikeOrderItemBindingImpl;
import com.cytavel.evehicle.databinding.OrderItemBindingImpl;
import com.cytavel.evehicle.databinding.ParkPointItemBinding;
import com.cytavel.evehicle.databinding.RecoverTaskDetailRecordBinding;
import com.cytavel.evehicle.databinding.RepairDetailItemBinding;
import com.cytavel.evehicle.databinding.RevenueIncomeItemBindingImpl;
import com.cytavel.evehicle.databinding.RevenueManagementItemAccountOfBindingImpl;
import com.cytavel.evehicle.databinding.BikeDetailBinding;
import com.cytavel.evehicle.databinding.ScannerBinding;
import com.cytavel.evehicle.databinding.EnteringBikeBinding;
import com.cytavel.evehicle.databinding.BikeDetailBindingImpl;
import com.cytavel.evehicle.databinding.EnteringBikeBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehicleLayoutPickUpRefreshLayoutBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehicleLayoutRecipientRefreshLayoutBindingImpl;
import com.cytavel.evehicle.databinding.LoadingPagerTextBinding;
import com.cytavel.evehicle.databinding.RepairOrderNoteBinding;
import com.cytavel.evehicle.databinding.EVehicleOrderDetailBindingImpl;
import com.cytavel.evehicle.databinding.OrderFilterTagsBindingImpl;
import com.cytavel.evehicle.databinding.OrderStatisticsBindingImpl;
import com.cytavel.evehicle.databinding.ReturnBikeBindingImpl;
import com.cytavel.evehicle.databinding.ReturnBikeOverdueBinding;
import com.cytavel.evehicle.databinding.OrderReturnPicsBinding;
import com.cytavel.evehicle.databinding.BusinessEvehicleActivityCreateStoreSearchBarBindingImpl;
import com.cytavel.evehicle.databinding.ParkPointQueryBinding;
import com.cytavel.evehicle.databinding.BaseQueryBindingImpl;
import com.cytavel.evehicle.databinding.LocationQueryBindingImpl;
import com.cytavel.evehicle.databinding.ParkPointQueryBindingImpl;
import com.cytavel.evehicle.databinding.ParkPointQueryBindingAltImpl;
import com.cytavel.evehicle.databinding.RefreshQueryBindingImpl;
import com.cytavel.evehicle.databinding.BikeListDetailBindingImpl;
import com.cytavel.evehicle.databinding.MapDetailBindingImpl;
import com.cytavel.evehicle.databinding.BrokenBikePartBinding;
import com.cytavel.evehicle.databinding.ParkPointMapBinding;
import com.cytavel.evehicle.databinding.ParkPointCreationDrawBinding;
import com.cytavel.evehicle.databinding.ParkPointQueryResultBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehiclePutPointBinding;
import com.cytavel.evehicle.databinding.SearchableMapControlBindingImpl;
import com.cytavel.evehicle.databinding.EVehicleParkPointSelectionBindingImpl;
import com.cytavel.evehicle.databinding.BadPartItemBinding;
import com.cytavel.evehicle.databinding.PartsEnteringBindingImpl;
import com.cytavel.evehicle.databinding.ScanPartDialogBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehiclePickUpBikeListHeaderBindingImpl;
import com.cytavel.evehicle.databinding.ReceiveCarItemBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehiclePickUpBikeSpecItemBindingImpl;
import com.cytavel.evehicle.databinding.PickUpListBindingImpl;
import com.cytavel.evehicle.databinding.PickUpOrderFullBinding;
import com.cytavel.evehicle.databinding.PickUpShippingListBinding;
import com.cytavel.evehicle.databinding.PickUpTabBarBinding;
import com.cytavel.evehicle.databinding.PickUpShippingBindingImpl;
import com.cytavel.evehicle.databinding.PickUpDetailBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehiclePickUpOrderDetailBindingImpl;
import com.cytavel.evehicle.databinding.PickUpFragmentBindingImpl;
import com.cytavel.evehicle.databinding.PickUpDamageBindingImpl;
import com.cytavel.evehicle.databinding.PickUpPhotoBindingImpl;
import com.cytavel.evehicle.databinding.ReceiveCarOrderFormBindingImpl;
import com.cytavel.evehicle.databinding.ModelSpecBinding;
import com.cytavel.evehicle.databinding.StorageReceiveCarOrderListBinding;
import com.cytavel.evehicle.databinding.ReceiveCarOrderItemBinding;
import com.cytavel.evehicle.databinding.ReceiveCarScarpBikeFormBinding;
import com.cytavel.evehicle.databinding.ReceiveCarScarpBikeFormBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehicleReceiveOrderReturnBikeBindingImpl;
import com.cytavel.evehicle.databinding.ReturnBikePartBindingImpl;
import com.cytavel.evehicle.databinding.PickUpScanCountBinding;
import com.cytavel.evehicle.databinding.BikeListItemBinding;
import com.cytavel.evehicle.databinding.ModelSpecGuidelineBinding;
import com.cytavel.evehicle.databinding.RecipientCarFormBinding;
import com.cytavel.evehicle.databinding.ModelSpecSummaryBinding;
import com.cytavel.evehicle.databinding.RecipientCarScarpBikeFormBinding;
import com.cytavel.evehicle.databinding.RecipientCarScarpFormTopBindingImpl;
import com.cytavel.evehicle.databinding.RecipientOrderDetailPagerBindingImpl;
import com.cytavel.evehicle.databinding.RecipientOrderDetailBindingImpl;
import com.cytavel.evehicle.databinding.RecyclerViewBindingImpl;
import com.cytavel.evehicle.databinding.PickUpTabBindingImpl;
import com.cytavel.evehicle.databinding.RecipientBikeDetailBinding;
import com.cytavel.evehicle.databinding.RecipientOrderListFragmentBinding;
import com.cytavel.evehicle.databinding.DunBikeAddRecordBindingImpl;
import com.cytavel.evehicle.databinding.PickupScrapBinding;
import com.cytavel.evehicle.databinding.ReceiveCarBaseBindingImpl;
import com.cytavel.evehicle.databinding.FinishRecoverBindingImpl;
import com.cytavel.evehicle.databinding.RepairOrderInfoBinding;
import com.cytavel.evehicle.databinding.RepairOrderHandleBindingImpl;
import com.cytavel.evehicle.databinding.RepairOrderFaultBindingImpl;
import com.cytavel.evehicle.databinding.EvehicleRepairOrderCreateBinding;
import com.cytavel.evehicle.databinding.EvehicleBikeInfoBindingImpl;
import com.cytavel.evehicle.databinding.EvehicleOrderNoteBindingImpl;
import com.cytavel.evehicle.databinding.RepairOrderProcessBindingImpl;
import com.cytavel.evehicle.databinding.RepairOrderItemBinding;
import com.cytavel.evehicle.databinding.RepairOrderPriceBinding;
import com.cytavel.evehicle.databinding.BusinessEvehicleReturnBikeOrderCompleteBindingImpl;
import com.cytavel.evehicle.databinding.ReturnBikeOverdueFeeBindingImpl;
import com.cytavel.evehicle.databinding.OverdueFeeBaseBindingImpl;
import com.cytavel.evehicle.databinding.ReturnBikeFullBinding;
import com.cytavel.evehicle.databinding.ReturnBikeBaseBindingImpl;
import com.cytavel.evehicle.databinding.ReturnBikeTopPaneBinding;
import com.cytavel.evehicle.databinding.WayChoiceBinding;
import com.cytavel.evehicle.databinding.RevenueUnconfirmedBillBinding;
import com.cytavel.evehicle.databinding.TitleTextBinding;
import com.cytavel.evehicle.databinding.RevenueBillSummaryBaseBindingImpl;
import com.cytavel.evehicle.databinding.RevenueAccountDetailBinding;
import com.cytavel.evehicle.databinding.ScanListBinding;
import com.cytavel.evehicle.databinding.RecyclerListBaseBindingImpl;
import com.cytavel.evehicle.databinding.SectionItemBindingImpl;
import com.cytavel.evehicle.databinding.ServiceInfoItemBindingImpl;
import com.cytavel.evehicle.databinding.ServiceListBindingImpl;
import com.cytavel.evehicle.databinding.ServicePositionBindingImpl;
import com.cytavel.evehicle.databinding.StopDunConfirmBindingImpl;
import com.cytavel.evehicle.databinding.StorageSectionBindingImpl;
import com.cytavel.evehicle.databinding.StorageOptionBindingImpl;
import com.cytavel.evehicle.databinding.BikeNoBindingImpl;
import com.cytavel.evehicle.databinding.StoreOptionBindingImpl;
import com.cytavel.evehicle.databinding.BikeTakeDownItemBinding;
import com.cytavel.evehicle.databinding.TakeDownBatchBinding;
import com.cytavel.evehicle.databinding.BatteryOrderBikeInfoBinding;
import com.cytavel.evehicle.databinding.BatteryOrderDetailBindingImpl;
import com.cytavel.evehicle.databinding.BatteryOrderFilterBindingImpl;
import com.cytavel.evehicle.databinding.BatteryOrderInputBatteryNoBindingImpl;
import com.cytavel.evehicle.databinding.BatteryOrderItemBindingImpl;
import com.cytavel.evehicle.databinding.BatteryOrderChangeBindingImpl;
import com.cytavel.evehicle.databinding.UploadImgBindingImpl;
import com.cytavel.evehicle.databinding.RecoverTaskDetailInfoBinding;
import com.cytavel.evehicle.databinding.RevenueManagementAccountOfBinding;
import com.cytavel.evehicle.databinding.DamagedPartItemBinding;
import com.cytavel.evehicle.databinding.RevenueEmailTitleBinding;
import com.cytavel.evehicle.databinding.CleanableFilterArgumentBindingImpl;
import com.cytavel.evehicle.databinding.ExportBillEmailBindingImpl;
import com.cytavel.evehicle.databinding.LayoutRepairDetailPartCancelBindingImpl;
import com.cytavel.evehicle.databinding.RepairOrderDetailFullBindingImpl;
import com.cytavel.evehicle.databinding.RepairOrderDetailSummaryBindingImpl;
import com.cytavel.evehicle.databinding.LayoutRepairDetailPartUnreceiveBindingImpl;
import com.cytavel.evehicle.databinding.RevenueFilterTimeBindingImpl;
import com.cytavel.evehicle.databinding.FindBikeOnMapBindingImpl;
import com.cytavel.evehicle.databinding.InputCodeBindingImpl;
import com.cytavel.evehicle.databinding.StorageOptionBinding;
import com.cytavel.evehicle.databinding.OrderFilterBindingImpl;
import com.cytavel.evehicle.databinding.TabPagerBindingImpl;
import com.cytavel.evehicle.databinding.BusinessEvehicleActivityCreateStoreBindingImpl;
import com.cytavel.evehicle.databinding.DeliveryOrderListBindingImpl;
import com.cytavel.evehicle.databinding.TabLayoutViewPagerBindingImpl;
import com.cytavel.evehicle.databinding.ScanViewBindingImpl;
import com.cytavel.evehicle.databinding.EVehicleOrderSearchBindingImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a layout takes coordinated edits: a table entry with an unused positive code, a case in
 * the group method whose fifty-code range holds that code, and, for codes above 250, a new case in
 * getDataBinder's dispatch switch, since (251 - 1) / 50 = 5 matches no case there.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** 布局文件与code的映射 **/
  private static final SparseIntArray layoutIdToCode;

  static {
    // Marks entry to the static initialiser; the matching AppMethodBeat.o with the same id closes
    // it after the last put, so the whole table fill is traced as one span.
    AppMethodBeat.i(129516);
    // The initial capacity of 210 equals the number of put calls below, so the array does not have
    // to grow while it fills. Codes must stay positive, because SparseIntArray.get returns 0 for a
    // missing key and getDataBinder treats any code that is not above zero as an unknown layout.
    layoutIdToCode = new SparseIntArray(210);
    // Code 1 opens group 1: (1 - 1) / 50 = 0, so getDataBinder sends this layout to
    // createBindingGroup1.
    layoutIdToCode.put(R.layout.business_evehicle_activity_bluetooth_recognition_list, 1);
    // Keys are layout resource ids and must be distinct; a second put with the same id would
    // replace the earlier code, and the first code's case would then be unreachable.
    layoutIdToCode.put(R.layout.business_evehicle_activity_create_bottom_info, 2);
    layoutIdToCode.put(R.layout.business_evehicle_activity_create_store, 3);
    layoutIdToCode.put(R.layout.business_evehicle_activity_create_store_search_bar, 4);
    layoutIdToCode.put(R.layout.business_evehicle_activity_delivery_order_list, 5);
    layoutIdToCode.put(R.layout.business_evehicle_activity_dun_bike_add_record, 6);
    layoutIdToCode.put(R.layout.business_evehicle_activity_dun_bike_order_list, 7);
    layoutIdToCode.put(R.layout.business_evehicle_activity_equipment_battery_scanner, 8);
    layoutIdToCode.put(R.layout.business_evehicle_activity_find_bike_on_map, 9);
    layoutIdToCode.put(R.layout.business_evehicle_activity_input_code, 10);
    // This layout's code 11 yields a StorageOptionBinding, while the storage_option layout further
    // down (code 187) yields a StorageOptionBindingImpl; the two codes stay separate.
    layoutIdToCode.put(R.layout.business_evehicle_activity_option_top_cell, 11);
    layoutIdToCode.put(R.layout.business_evehicle_activity_order_filter, 12);
    layoutIdToCode.put(R.layout.business_evehicle_activity_order_list, 13);
    layoutIdToCode.put(R.layout.business_evehicle_activity_order_list_search, 14);
    // Code 15 yields a ParkPointReturnBikeBinding, and the result layout right after it (code 16)
    // yields a ParkPointReturnBikeResultBindingImpl.
    layoutIdToCode.put(R.layout.business_evehicle_activity_park_point_return_bike, 15);
    layoutIdToCode.put(R.layout.business_evehicle_activity_park_point_return_bike_result, 16);
    layoutIdToCode.put(R.layout.business_evehicle_activity_pick_up_bike_list, 17);
    layoutIdToCode.put(R.layout.business_evehicle_activity_pick_up_upload_order, 18);
    layoutIdToCode.put(R.layout.business_evehicle_activity_put_point_list, 19);
    layoutIdToCode.put(R.layout.business_evehicle_activity_query, 20);
    layoutIdToCode.put(R.layout.business_evehicle_activity_receive_bike_order_detail, 21);
    layoutIdToCode.put(R.layout.business_evehicle_activity_receive_bike_order_list, 22);
    layoutIdToCode.put(R.layout.business_evehicle_activity_recipient_bike_list, 23);
    layoutIdToCode.put(R.layout.business_evehicle_activity_recipient_upload_order, 24);
    layoutIdToCode.put(R.layout.business_evehicle_activity_recover_task_detail, 25);
    layoutIdToCode.put(R.layout.business_evehicle_activity_rent_bike_record_detial, 26);
    layoutIdToCode.put(R.layout.business_evehicle_activity_rent_bike_record_list_item, 27);
    layoutIdToCode.put(R.layout.business_evehicle_activity_repair_order_cancel, 28);
    layoutIdToCode.put(R.layout.business_evehicle_activity_repair_order_detail, 29);
    layoutIdToCode.put(R.layout.business_evehicle_activity_repair_order_main, 30);
    layoutIdToCode.put(R.layout.business_evehicle_activity_revenue_manage_unconfirm, 31);
    layoutIdToCode.put(R.layout.business_evehicle_activity_revenue_manage_unconfirm_detail, 32);
    layoutIdToCode.put(R.layout.business_evehicle_activity_revenue_management, 33);
    layoutIdToCode.put(R.layout.business_evehicle_activity_revenue_management_export, 34);
    layoutIdToCode.put(R.layout.business_evehicle_activity_revenue_management_mine, 35);
    layoutIdToCode.put(R.layout.business_evehicle_activity_storage_bike_list, 36);
    layoutIdToCode.put(R.layout.business_evehicle_activity_storage_bike_list_item, 37);
    layoutIdToCode.put(R.layout.business_evehicle_activity_storage_list, 38);
    layoutIdToCode.put(R.layout.business_evehicle_activity_storage_part_list_item, 39);
    layoutIdToCode.put(R.layout.business_evehicle_activity_task_order_delivery_detail, 40);
    layoutIdToCode.put(R.layout.business_evehicle_additional_img, 41);
    layoutIdToCode.put(R.layout.business_evehicle_bike_part_query_activity, 42);
    layoutIdToCode.put(R.layout.business_evehicle_bike_scan_info_middle, 43);
    layoutIdToCode.put(R.layout.business_evehicle_billing_detail_head_view_panel_info, 44);
    layoutIdToCode.put(R.layout.business_evehicle_bottom_button, 45);
    layoutIdToCode.put(R.layout.business_evehicle_capture_parts_fragment, 46);
    layoutIdToCode.put(R.layout.business_evehicle_city_storage_item, 47);
    layoutIdToCode.put(R.layout.business_evehicle_city_store_item, 48);
    layoutIdToCode.put(R.layout.business_evehicle_common_bottom_btn, 49);
    // Code 50 is the last code of group 1, since (50 - 1) / 50 = 0.
    layoutIdToCode.put(R.layout.business_evehicle_dialog_return_bike_bike_info, 50);
    // Code 51 starts group 2: (51 - 1) / 50 = 1 selects createBindingGroup2.
    layoutIdToCode.put(R.layout.business_evehicle_dialog_select_dun_bike_type, 51);
    layoutIdToCode.put(R.layout.business_evehicle_dialog_task_order_delivery_vehicle_info, 52);
    layoutIdToCode.put(R.layout.business_evehicle_find_bike_on_map_map_control, 53);
    layoutIdToCode.put(R.layout.business_evehicle_finish_recover_complete, 54);
    layoutIdToCode.put(R.layout.business_evehicle_finish_recover_money, 55);
    layoutIdToCode.put(R.layout.business_evehicle_finish_recover_not_find, 56);
    layoutIdToCode.put(R.layout.business_evehicle_finish_recover_not_find_scarp, 57);
    layoutIdToCode.put(R.layout.business_evehicle_finish_recover_scarp_edittexts, 58);
    layoutIdToCode.put(R.layout.business_evehicle_finish_recover_scarp_view, 59);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_battery_info, 60);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_battery_input_battery_no, 61);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_bike_status_side, 62);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_bluetooth_recognition, 63);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_bluetooth_recognition_retry, 64);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_frame_info, 65);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_frame_input_frame_no, 66);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_new_battery_info, 67);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_order_list, 68);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_plate_info, 69);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_plate_input_plate_no, 70);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_radio_info, 71);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_radio_test, 72);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_receive_bike_order_list, 73);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_rent_bike_record_detail_item, 74);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_repair_order_fragment_list, 75);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_revenue_management_account_of, 76);
    layoutIdToCode.put(R.layout.business_evehicle_fragment_storage_list, 77);
    layoutIdToCode.put(R.layout.business_evehicle_head_order_all_count_info, 78);
    layoutIdToCode.put(R.layout.business_evehicle_head_order_payed_info, 79);
    layoutIdToCode.put(R.layout.business_evehicle_head_order_search, 80);
    layoutIdToCode.put(R.layout.business_evehicle_head_order_using_info, 81);
    layoutIdToCode.put(R.layout.business_evehicle_item_delivery_order_list, 82);
    layoutIdToCode.put(R.layout.business_evehicle_item_dun_bike_order, 83);
    layoutIdToCode.put(R.layout.business_evehicle_item_order_list, 84);
    layoutIdToCode.put(R.layout.business_evehicle_item_put_point, 85);
    layoutIdToCode.put(R.layout.business_evehicle_item_recover_task_detail_record, 86);
    layoutIdToCode.put(R.layout.business_evehicle_item_repair_detail, 87);
    layoutIdToCode.put(R.layout.business_evehicle_item_revenue_income, 88);
    layoutIdToCode.put(R.layout.business_evehicle_item_revenue_management_account_of, 89);
    // Code 90 yields a BikeDetailBinding, while the launch_bike_detail layout (code 93) yields a
    // BikeDetailBindingImpl.
    layoutIdToCode.put(R.layout.business_evehicle_layout_bike_detail, 90);
    layoutIdToCode.put(R.layout.business_evehicle_layout_entering_bike_fail_list, 91);
    layoutIdToCode.put(R.layout.business_evehicle_layout_entering_bike_list_item, 92);
    layoutIdToCode.put(R.layout.business_evehicle_layout_launch_bike_detail, 93);
    layoutIdToCode.put(R.layout.business_evehicle_layout_out_entering_item, 94);
    layoutIdToCode.put(R.layout.business_evehicle_layout_pick_up_refresh_layout, 95);
    layoutIdToCode.put(R.layout.business_evehicle_layout_recipient_refresh_layout, 96);
    layoutIdToCode.put(R.layout.business_evehicle_loading_pager, 97);
    layoutIdToCode.put(R.layout.business_evehicle_note_with_title_pane, 98);
    layoutIdToCode.put(R.layout.business_evehicle_order_detail, 99);
    // Code 100 closes group 2, since (100 - 1) / 50 = 1.
    layoutIdToCode.put(R.layout.business_evehicle_order_num_info, 100);
    // Code 101 starts group 3: (101 - 1) / 50 = 2 selects createBindingGroup3.
    layoutIdToCode.put(R.layout.business_evehicle_order_panel_using, 101);
    layoutIdToCode.put(R.layout.business_evehicle_order_return_bike, 102);
    layoutIdToCode.put(R.layout.business_evehicle_order_return_bike_scarp, 103);
    layoutIdToCode.put(R.layout.business_evehicle_order_return_bike_upload_pic, 104);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_activity_query, 105);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_activity_query_bike_part, 106);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_activity_query_location, 107);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_activity_query_park_point, 108);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_activity_query_park_point_list, 109);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_activity_query_principal, 110);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_bike_info_list_detail, 111);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_bike_info_map_detail, 112);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_breakdown_part, 113);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_create_by_map, 114);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_draw, 115);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_item_query_result, 116);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_put_point, 117);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_searchable_map_control, 118);
    layoutIdToCode.put(R.layout.business_evehicle_park_point_selection_park, 119);
    layoutIdToCode.put(R.layout.business_evehicle_part_simple_part, 120);
    layoutIdToCode.put(R.layout.business_evehicle_parts_entering_activity, 121);
    layoutIdToCode.put(R.layout.business_evehicle_parts_sacan_dialog, 122);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_bike_list_header, 123);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_bike_list_item, 124);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_bike_spec_item, 125);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_confirm_view, 126);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_detail_header, 127);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_list, 128);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_list_tab, 129);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_logictics_imgs, 130);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_order_contact, 131);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_order_detail, 132);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_order_detail_view, 133);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_scarp_list_item, 134);
    layoutIdToCode.put(R.layout.business_evehicle_pick_up_shipping_image, 135);
    layoutIdToCode.put(R.layout.business_evehicle_receive_car_form, 136);
    layoutIdToCode.put(R.layout.business_evehicle_receive_car_form_model_spec, 137);
    layoutIdToCode.put(R.layout.business_evehicle_receive_car_order_list_activity, 138);
    layoutIdToCode.put(R.layout.business_evehicle_receive_car_order_list_item, 139);
    layoutIdToCode.put(R.layout.business_evehicle_receive_car_scan_scarp_form, 140);
    layoutIdToCode.put(R.layout.business_evehicle_receive_car_scarp_form_top, 141);
    layoutIdToCode.put(R.layout.business_evehicle_receive_order_return_bike, 142);
    layoutIdToCode.put(R.layout.business_evehicle_receive_order_return_bike_scarp, 143);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_bike_list_header, 144);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_bike_list_item, 145);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_bike_spec_item, 146);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_car_form, 147);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_car_form_model_spec, 148);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_car_scan_scarp_form, 149);
    // Code 150 closes group 3, since (150 - 1) / 50 = 2.
    layoutIdToCode.put(R.layout.business_evehicle_recipient_car_scarp_form_top, 150);
    // Code 151 starts group 4: (151 - 1) / 50 = 3 selects createBindingGroup4.
    layoutIdToCode.put(R.layout.business_evehicle_recipient_confirm_view, 151);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_detail_header, 152);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_list, 153);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_list_tab, 154);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_order_contact, 155);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_order_detail_view, 156);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_scarp_list_item, 157);
    layoutIdToCode.put(R.layout.business_evehicle_recipient_shipping_image, 158);
    layoutIdToCode.put(R.layout.business_evehicle_recover_finish, 159);
    layoutIdToCode.put(R.layout.business_evehicle_rent_info_detail, 160);
    layoutIdToCode.put(R.layout.business_evehicle_repair_order_bike_rent_info, 161);
    layoutIdToCode.put(R.layout.business_evehicle_repair_order_crate_fault, 162);
    layoutIdToCode.put(R.layout.business_evehicle_repair_order_create_order, 163);
    layoutIdToCode.put(R.layout.business_evehicle_repair_order_create_top_bike_detail, 164);
    layoutIdToCode.put(R.layout.business_evehicle_repair_order_dec_pane, 165);
    layoutIdToCode.put(R.layout.business_evehicle_repair_order_editable_part, 166);
    layoutIdToCode.put(R.layout.business_evehicle_repair_order_list_item, 167);
    layoutIdToCode.put(R.layout.business_evehicle_repair_order_total_cost, 168);
    layoutIdToCode.put(R.layout.business_evehicle_return_bike_order_complete, 169);
    layoutIdToCode.put(R.layout.business_evehicle_return_bike_order_overdue_fee, 170);
    layoutIdToCode.put(R.layout.business_evehicle_return_bike_overdue_fee, 171);
    layoutIdToCode.put(R.layout.business_evehicle_return_bike_receive_order_complete, 172);
    layoutIdToCode.put(R.layout.business_evehicle_return_bike_receive_order_scarp, 173);
    layoutIdToCode.put(R.layout.business_evehicle_return_bike_top, 174);
    layoutIdToCode.put(R.layout.business_evehicle_return_bike_way, 175);
    layoutIdToCode.put(R.layout.business_evehicle_revenue_manage_unconfirm_bill_item, 176);
    layoutIdToCode.put(R.layout.business_evehicle_revenue_unconfirm_bill_list_total_size, 177);
    layoutIdToCode.put(R.layout.business_evehicle_revenue_unconfirm_detail_head, 178);
    layoutIdToCode.put(R.layout.business_evehicle_revenue_unconfirm_detail_item, 179);
    layoutIdToCode.put(R.layout.business_evehicle_scan_parts, 180);
    layoutIdToCode.put(R.layout.business_evehicle_section_view, 181);
    layoutIdToCode.put(R.layout.business_evehicle_section_view_item, 182);
    layoutIdToCode.put(R.layout.business_evehicle_service_info_item, 183);
    layoutIdToCode.put(R.layout.business_evehicle_service_network_item, 184);
    layoutIdToCode.put(R.layout.business_evehicle_service_position_item, 185);
    layoutIdToCode.put(R.layout.business_evehicle_stop_dun_bike_confimation_dialog, 186);
    layoutIdToCode.put(R.layout.business_evehicle_storage_option, 187);
    layoutIdToCode.put(R.layout.business_evehicle_storage_option2, 188);
    layoutIdToCode.put(R.layout.business_evehicle_storage_scan_list_item, 189);
    layoutIdToCode.put(R.layout.business_evehicle_store_option, 190);
    layoutIdToCode.put(R.layout.business_evehicle_take_batch_item, 191);
    layoutIdToCode.put(R.layout.business_evehicle_take_down_batch_list_view, 192);
    layoutIdToCode.put(R.layout.business_evehicle_task_order_battery_bike_info, 193);
    layoutIdToCode.put(R.layout.business_evehicle_task_order_battery_detail, 194);
    layoutIdToCode.put(R.layout.business_evehicle_task_order_battery_filter, 195);
    layoutIdToCode.put(R.layout.business_evehicle_task_order_battery_input_battery_no, 196);
    layoutIdToCode.put(R.layout.business_evehicle_task_order_battery_record, 197);
    layoutIdToCode.put(R.layout.business_evehicle_task_order_new_battery_info, 198);
    layoutIdToCode.put(R.layout.business_evehicle_uploading_img_pane, 199);
    // Code 200 closes group 4, since (200 - 1) / 50 = 3.
    layoutIdToCode.put(R.layout.business_evehicle_view_recover_task_detail_info, 200);
    // Code 201 starts group 5: (201 - 1) / 50 = 4 selects createBindingGroup5.
    layoutIdToCode.put(R.layout.business_evehicle_view_revenue_management_account_of_card, 201);
    layoutIdToCode.put(R.layout.business_evehicle_view_scarp_parts, 202);
    layoutIdToCode.put(R.layout.business_evehicle_view_task_order_delivery_detail_delivery_info, 203);
    layoutIdToCode.put(R.layout.business_evehicle_widget_cleanable_filter_argument, 204);
    // From here on the layout names lack the business_evehicle_ prefix, but each still has its own
    // code, and each tag check in group 5 uses its exact name.
    layoutIdToCode.put(R.layout.evehicle_dialog_revenue_export_bill, 205);
    layoutIdToCode.put(R.layout.layout_repair_detail_part_cancel, 206);
    layoutIdToCode.put(R.layout.layout_repair_detail_part_repaired, 207);
    layoutIdToCode.put(R.layout.layout_repair_detail_part_undeal, 208);
    layoutIdToCode.put(R.layout.layout_repair_detail_part_unreceive, 209);
    // Group 5 holds only ten codes, 201 to 210. A code of 211 would still reach
    // createBindingGroup5, because (211 - 1) / 50 = 4, but its switch has no case for it and
    // returns null.
    layoutIdToCode.put(R.layout.pop_revenue_time_selector, 210);
    // Closes the trace opened at the top of the block; nothing is put after it.
    AppMethodBeat.o(129516);
  }

  /**
   * 根据layout id 生成databinding
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Marks entry for codes 1 to 50. The paired exit call comes before every return and throw
    // below, including the fall-through null at the end.
    AppMethodBeat.i(129508);
    // localizedLayoutId is the table code, not the resource id; getDataBinder calls this method
    // only with codes 1 to 50.
    switch(localizedLayoutId) {
      // Code 1 passes only with the exact tag string of the bluetooth_recognition_list layout; the
      // same view then becomes the root of a BluetoothRecognitionBindingImpl.
      case  1: {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // fails the match and goes to the exception instead of throwing ClassCastException.
        if ("layout/business_evehicle_activity_bluetooth_recognition_list_0".equals(tag)) {
          ViewDataBinding binding = new BluetoothRecognitionBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        // Any tag that does not match lands here, for example
        // "layout/business_evehicle_activity_query_0" on a view passed with this layout's id.
        // String concatenation puts the tag's toString into the message.
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_bluetooth_recognition_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        // The exit trace is recorded before the throw, so the entry and exit calls stay paired
        // even when the exception leaves the method.
        throw exp;
      }
      // Code 2, the create_bottom_info layout, builds a CreateStoreBindingImpl, which is
      // referenced here by its full package name.
      case  2: {
        if ("layout/business_evehicle_activity_create_bottom_info_0".equals(tag)) {
          ViewDataBinding binding = new com.cytavel.evehicle.databinding.CreateStoreBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_create_bottom_info is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 3, the create_store layout, requires its own _0 tag and returns a
      // BusinessEvehicleActivityCreateStoreBindingImpl over the given view.
      case  3: {
        if ("layout/business_evehicle_activity_create_store_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleActivityCreateStoreBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_create_store is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 4 handles the create_store_search_bar layout; (4 - 1) / 50 = 0 kept it in this group,
      // and a match gives a BusinessEvehicleActivityCreateStoreSearchBarBindingImpl.
      case  4: {
        if ("layout/business_evehicle_activity_create_store_search_bar_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleActivityCreateStoreSearchBarBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_create_store_search_bar is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 5, the delivery_order_list layout, returns a DeliveryOrderListBindingImpl once the
      // tag equals that layout's _0 string.
      case  5: {
        if ("layout/business_evehicle_activity_delivery_order_list_0".equals(tag)) {
          ViewDataBinding binding = new DeliveryOrderListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_delivery_order_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 6, the dun_bike_add_record layout, returns a DunBikeAddRecordBindingImpl; any other
      // tag throws with the received value in the message.
      case  6: {
        if ("layout/business_evehicle_activity_dun_bike_add_record_0".equals(tag)) {
          ViewDataBinding binding = new DunBikeAddRecordBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_dun_bike_add_record is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 7, the dun_bike_order_list layout, is bound with a TabLayoutViewPagerBindingImpl
      // rather than a class named after the layout.
      case  7: {
        if ("layout/business_evehicle_activity_dun_bike_order_list_0".equals(tag)) {
          ViewDataBinding binding = new TabLayoutViewPagerBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_dun_bike_order_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 8, the equipment_battery_scanner layout, returns a ScanViewBindingImpl, while code 46
      // below returns a ScanViewBinding for a different layout.
      case  8: {
        if ("layout/business_evehicle_activity_equipment_battery_scanner_0".equals(tag)) {
          ViewDataBinding binding = new ScanViewBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_equipment_battery_scanner is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 9, the find_bike_on_map activity layout, returns a FindBikeOnMapBindingImpl; the map
      // control layout has a separate code, 53.
      case  9: {
        if ("layout/business_evehicle_activity_find_bike_on_map_0".equals(tag)) {
          ViewDataBinding binding = new FindBikeOnMapBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_find_bike_on_map is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 10, the input_code layout, gives an InputCodeBindingImpl when the tag is
      // "layout/business_evehicle_activity_input_code_0".
      case  10: {
        if ("layout/business_evehicle_activity_input_code_0".equals(tag)) {
          ViewDataBinding binding = new InputCodeBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_input_code is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 11, the option_top_cell layout, constructs a StorageOptionBinding directly, not an
      // Impl subclass.
      case  11: {
        if ("layout/business_evehicle_activity_option_top_cell_0".equals(tag)) {
          ViewDataBinding binding = new StorageOptionBinding(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_option_top_cell is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 12, the order_filter layout, returns an OrderFilterBindingImpl over the same view
      // that was passed in.
      case  12: {
        if ("layout/business_evehicle_activity_order_filter_0".equals(tag)) {
          ViewDataBinding binding = new OrderFilterBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_order_filter is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 13, the order_list activity layout, returns a TabPagerBindingImpl; the order_list
      // fragment layout is code 68 with another class.
      case  13: {
        if ("layout/business_evehicle_activity_order_list_0".equals(tag)) {
          ViewDataBinding binding = new TabPagerBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_order_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 14, the order_list_search layout, returns an EVehicleOrderSearchBindingImpl after an
      // exact tag match.
      case  14: {
        if ("layout/business_evehicle_activity_order_list_search_0".equals(tag)) {
          ViewDataBinding binding = new EVehicleOrderSearchBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_order_list_search is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 15, the park_point_return_bike layout, constructs a ParkPointReturnBikeBinding.
      case  15: {
        if ("layout/business_evehicle_activity_park_point_return_bike_0".equals(tag)) {
          ViewDataBinding binding = new ParkPointReturnBikeBinding(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_park_point_return_bike is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 16, the park_point_return_bike_result layout, must carry the longer tag with _result
      // before _0, or the method throws.
      case  16: {
        if ("layout/business_evehicle_activity_park_point_return_bike_result_0".equals(tag)) {
          ViewDataBinding binding = new ParkPointReturnBikeResultBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_park_point_return_bike_result is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 17, the pick_up_bike_list layout, returns a PickUpOrderDetailBindingImpl.
      case  17: {
        if ("layout/business_evehicle_activity_pick_up_bike_list_0".equals(tag)) {
          ViewDataBinding binding = new PickUpOrderDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_pick_up_bike_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 18, the pick_up_upload_order layout, returns a PickUpOrderUploadBindingImpl once the
      // tag matches exactly.
      case  18: {
        if ("layout/business_evehicle_activity_pick_up_upload_order_0".equals(tag)) {
          ViewDataBinding binding = new PickUpOrderUploadBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_pick_up_upload_order is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 19, the put_point_list layout, returns a PutPointListBindingImpl.
      case  19: {
        if ("layout/business_evehicle_activity_put_point_list_0".equals(tag)) {
          ViewDataBinding binding = new PutPointListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_put_point_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 20, the plain activity_query layout, returns a SearchBindingImpl; the park_point
      // query layouts hold codes 105 to 110.
      case  20: {
        if ("layout/business_evehicle_activity_query_0".equals(tag)) {
          ViewDataBinding binding = new SearchBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_query is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 21, the receive_bike_order_detail layout, returns a
      // ReceiveBikeOrderDetailBindingImpl.
      case  21: {
        if ("layout/business_evehicle_activity_receive_bike_order_detail_0".equals(tag)) {
          ViewDataBinding binding = new ReceiveBikeOrderDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_receive_bike_order_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 22, the receive_bike_order_list activity layout, returns a
      // ReceiveBikeOrderListBindingImpl; the fragment form is code 73.
      case  22: {
        if ("layout/business_evehicle_activity_receive_bike_order_list_0".equals(tag)) {
          ViewDataBinding binding = new ReceiveBikeOrderListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_receive_bike_order_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 23, the recipient_bike_list layout, returns an
      // EVehicleRecipientOrderDetailBindingImpl.
      case  23: {
        if ("layout/business_evehicle_activity_recipient_bike_list_0".equals(tag)) {
          ViewDataBinding binding = new EVehicleRecipientOrderDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_recipient_bike_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 24, the recipient_upload_order layout, returns an
      // EVehicleRecipientOrderUploadBindingImpl.
      case  24: {
        if ("layout/business_evehicle_activity_recipient_upload_order_0".equals(tag)) {
          ViewDataBinding binding = new EVehicleRecipientOrderUploadBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_recipient_upload_order is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 25, the recover_task_detail layout, returns a RecoverTaskDetailBindingImpl over the
      // given root view.
      case  25: {
        if ("layout/business_evehicle_activity_recover_task_detail_0".equals(tag)) {
          ViewDataBinding binding = new RecoverTaskDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_recover_task_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 26 matches the tag spelled rent_bike_record_detial, exactly as the layout name is
      // spelled, and returns a RentRecordDetailBindingImpl.
      case  26: {
        if ("layout/business_evehicle_activity_rent_bike_record_detial_0".equals(tag)) {
          ViewDataBinding binding = new RentRecordDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_rent_bike_record_detial is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 27, the rent_bike_record_list_item layout, returns an
      // EnteringBikeRecordItemBindingImpl.
      case  27: {
        if ("layout/business_evehicle_activity_rent_bike_record_list_item_0".equals(tag)) {
          ViewDataBinding binding = new EnteringBikeRecordItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_rent_bike_record_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 28, the repair_order_cancel layout, returns a RepairOrderCancelBindingImpl.
      case  28: {
        if ("layout/business_evehicle_activity_repair_order_cancel_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderCancelBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_repair_order_cancel is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 29, the repair_order_detail activity layout, returns a RepairOrderDetailBindingImpl.
      case  29: {
        if ("layout/business_evehicle_activity_repair_order_detail_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_repair_order_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 30, the repair_order_main layout, returns a RepairOrderListBindingImpl.
      case  30: {
        if ("layout/business_evehicle_activity_repair_order_main_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_repair_order_main is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 31, the revenue_manage_unconfirm layout, returns a RevenueUnconfirmBindingImpl; its
      // detail layout is the next code.
      case  31: {
        if ("layout/business_evehicle_activity_revenue_manage_unconfirm_0".equals(tag)) {
          ViewDataBinding binding = new RevenueUnconfirmBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_revenue_manage_unconfirm is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 32, the revenue_manage_unconfirm_detail layout, constructs a
      // RevenueUnconfirmDetailBinding directly.
      case  32: {
        if ("layout/business_evehicle_activity_revenue_manage_unconfirm_detail_0".equals(tag)) {
          ViewDataBinding binding = new RevenueUnconfirmDetailBinding(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_revenue_manage_unconfirm_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 33, the revenue_management layout, returns a RevenueManagementHomeBindingImpl.
      case  33: {
        if ("layout/business_evehicle_activity_revenue_management_0".equals(tag)) {
          ViewDataBinding binding = new RevenueManagementHomeBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_revenue_management is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 34, the revenue_management_export layout, returns a
      // RevenueManagementExportBindingImpl.
      case  34: {
        if ("layout/business_evehicle_activity_revenue_management_export_0".equals(tag)) {
          ViewDataBinding binding = new RevenueManagementExportBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_revenue_management_export is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 35, the revenue_management_mine layout, returns a RevenueManagementMineBindingImpl.
      case  35: {
        if ("layout/business_evehicle_activity_revenue_management_mine_0".equals(tag)) {
          ViewDataBinding binding = new RevenueManagementMineBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_revenue_management_mine is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 36, the storage_bike_list layout, returns an EvehicleCityStorageBikeListBindingImpl.
      case  36: {
        if ("layout/business_evehicle_activity_storage_bike_list_0".equals(tag)) {
          ViewDataBinding binding = new EvehicleCityStorageBikeListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_storage_bike_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 37 reaches this group because (37 - 1) / 50 = 0; the storage_bike_list_item tag
      // yields a StorageBikeListItemBindingImpl.
      case  37: {
        if ("layout/business_evehicle_activity_storage_bike_list_item_0".equals(tag)) {
          ViewDataBinding binding = new StorageBikeListItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_storage_bike_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 38, the storage_list activity layout, returns an EvehicleStorageListBindingImpl; the
      // fragment storage_list layout is code 77.
      case  38: {
        if ("layout/business_evehicle_activity_storage_list_0".equals(tag)) {
          ViewDataBinding binding = new EvehicleStorageListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_storage_list is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 39, the storage_part_list_item layout, returns a DepotPartItemBindingImpl.
      case  39: {
        if ("layout/business_evehicle_activity_storage_part_list_item_0".equals(tag)) {
          ViewDataBinding binding = new DepotPartItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_storage_part_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 40, the task_order_delivery_detail layout, constructs a TaskOrderDeliveryBinding.
      case  40: {
        if ("layout/business_evehicle_activity_task_order_delivery_detail_0".equals(tag)) {
          ViewDataBinding binding = new TaskOrderDeliveryBinding(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_activity_task_order_delivery_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 41, the additional_img layout, returns a ReceiveCarAdditionalBindingImpl.
      case  41: {
        if ("layout/business_evehicle_additional_img_0".equals(tag)) {
          ViewDataBinding binding = new ReceiveCarAdditionalBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_additional_img is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 42, the bike_part_query_activity layout, returns a BikePartQueryBindingImpl.
      case  42: {
        if ("layout/business_evehicle_bike_part_query_activity_0".equals(tag)) {
          ViewDataBinding binding = new BikePartQueryBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_bike_part_query_activity is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 43, the bike_scan_info_middle layout, returns a
      // BusinessEvehicleBikeScanInfoMiddleBindingImpl.
      case  43: {
        if ("layout/business_evehicle_bike_scan_info_middle_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleBikeScanInfoMiddleBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_bike_scan_info_middle is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 44, the billing_detail_head_view_panel_info layout, constructs a
      // BillingDetailPanelBinding.
      case  44: {
        if ("layout/business_evehicle_billing_detail_head_view_panel_info_0".equals(tag)) {
          ViewDataBinding binding = new BillingDetailPanelBinding(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_billing_detail_head_view_panel_info is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 45, the bottom_button layout, constructs a BottomButtonBinding; the common_bottom_btn
      // layout is code 49 with another class.
      case  45: {
        if ("layout/business_evehicle_bottom_button_0".equals(tag)) {
          ViewDataBinding binding = new BottomButtonBinding(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_bottom_button is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 46, the capture_parts_fragment layout, constructs a ScanViewBinding.
      case  46: {
        if ("layout/business_evehicle_capture_parts_fragment_0".equals(tag)) {
          ViewDataBinding binding = new ScanViewBinding(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_capture_parts_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 47, the city_storage_item layout, returns a StorageItemBindingImpl.
      case  47: {
        if ("layout/business_evehicle_city_storage_item_0".equals(tag)) {
          ViewDataBinding binding = new StorageItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_city_storage_item is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 48, the city_store_item layout, returns a StoreItemBindingImpl.
      case  48: {
        if ("layout/business_evehicle_city_store_item_0".equals(tag)) {
          ViewDataBinding binding = new StoreItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_city_store_item is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 49, the common_bottom_btn layout, returns a ButtonEnabledBindingImpl.
      case  49: {
        if ("layout/business_evehicle_common_bottom_btn_0".equals(tag)) {
          ViewDataBinding binding = new ButtonEnabledBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_common_bottom_btn is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
      // Code 50 is the last case of this group; the dialog_return_bike_bike_info tag yields a
      // ReturnBikeValidateBindingImpl.
      case  50: {
        if ("layout/business_evehicle_dialog_return_bike_bike_info_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeValidateBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129508);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_dialog_return_bike_bike_info is invalid. Received: " + tag);
        AppMethodBeat.o(129508);
        throw exp;
      }
    }
    // Reached only for a code with no case here; getDataBinder's range split keeps that from
    // happening for codes 1 to 50.
    AppMethodBeat.o(129508);
    // null tells the caller that this group has no binding for the code; it is not an error.
    return null;
  }

  private final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Marks entry for codes 51 to 100, with a matching exit call on every path below.
    AppMethodBeat.i(129509);
    // getDataBinder sends a code here when (code - 1) / 50 = 1, which holds exactly for 51 through
    // 100.
    switch(localizedLayoutId) {
      // Code 51, the dialog_select_dun_bike_type layout, constructs an ActionTextBinding.
      case  51: {
        if ("layout/business_evehicle_dialog_select_dun_bike_type_0".equals(tag)) {
          ViewDataBinding binding = new ActionTextBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        // A tag of the right layout in another form, or any other object, ends here; only the one
        // _0 string builds the binding.
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_dialog_select_dun_bike_type is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 52, the dialog_task_order_delivery_vehicle_info layout, returns a
      // DeliveryTaskBindingImpl.
      case  52: {
        if ("layout/business_evehicle_dialog_task_order_delivery_vehicle_info_0".equals(tag)) {
          ViewDataBinding binding = new DeliveryTaskBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_dialog_task_order_delivery_vehicle_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 53, the find_bike_on_map_map_control layout, returns a
      // BusinessEvehicleFindBikeOnMapMapControlBindingImpl.
      case  53: {
        if ("layout/business_evehicle_find_bike_on_map_map_control_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleFindBikeOnMapMapControlBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_find_bike_on_map_map_control is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 54, the finish_recover_complete layout, constructs a ReturnBikeBinding, not the
      // ReturnBikeBindingImpl used by code 102.
      case  54: {
        if ("layout/business_evehicle_finish_recover_complete_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_finish_recover_complete is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 55, the finish_recover_money layout, constructs a RecoverMoneyBinding.
      case  55: {
        if ("layout/business_evehicle_finish_recover_money_0".equals(tag)) {
          ViewDataBinding binding = new RecoverMoneyBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_finish_recover_money is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 56 arrives here because (56 - 1) / 50 = 1; the finish_recover_not_find tag yields a
      // FinishRecoverNotFindBindingImpl.
      case  56: {
        if ("layout/business_evehicle_finish_recover_not_find_0".equals(tag)) {
          ViewDataBinding binding = new FinishRecoverNotFindBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_finish_recover_not_find is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 57, the finish_recover_not_find_scarp layout, constructs a
      // ReturnBikeCompensationBinding.
      case  57: {
        if ("layout/business_evehicle_finish_recover_not_find_scarp_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeCompensationBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_finish_recover_not_find_scarp is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 58, the finish_recover_scarp_edittexts layout, constructs a
      // ReturnBikeFeeSummaryBinding.
      case  58: {
        if ("layout/business_evehicle_finish_recover_scarp_edittexts_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeFeeSummaryBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_finish_recover_scarp_edittexts is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 59, the finish_recover_scarp_view layout, constructs a
      // ReturnBikePartContainerBinding.
      case  59: {
        if ("layout/business_evehicle_finish_recover_scarp_view_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikePartContainerBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_finish_recover_scarp_view is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 60, the fragment_battery_info layout, constructs a BatteryChangeBinding.
      case  60: {
        if ("layout/business_evehicle_fragment_battery_info_0".equals(tag)) {
          ViewDataBinding binding = new BatteryChangeBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_battery_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 61, the fragment_battery_input_battery_no layout, constructs a BatteryInputBinding;
      // the task_order version of that layout is code 196.
      case  61: {
        if ("layout/business_evehicle_fragment_battery_input_battery_no_0".equals(tag)) {
          ViewDataBinding binding = new BatteryInputBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_battery_input_battery_no is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 62, the fragment_bike_status_side layout, returns a FindBikeMapFilterBindingImpl.
      case  62: {
        if ("layout/business_evehicle_fragment_bike_status_side_0".equals(tag)) {
          ViewDataBinding binding = new FindBikeMapFilterBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_bike_status_side is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 63, the fragment_bluetooth_recognition layout, returns a
      // BluetoothRecognitionTitleBindingImpl; the retry layout is the next code.
      case  63: {
        if ("layout/business_evehicle_fragment_bluetooth_recognition_0".equals(tag)) {
          ViewDataBinding binding = new BluetoothRecognitionTitleBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_bluetooth_recognition is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 64, the fragment_bluetooth_recognition_retry layout, returns a
      // BusinessEvehicleFragmentBluetoothRecognitionRetryBindingImpl.
      case  64: {
        if ("layout/business_evehicle_fragment_bluetooth_recognition_retry_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleFragmentBluetoothRecognitionRetryBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_bluetooth_recognition_retry is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 65, the fragment_frame_info layout, constructs a FrameBikeInfoBinding.
      case  65: {
        if ("layout/business_evehicle_fragment_frame_info_0".equals(tag)) {
          ViewDataBinding binding = new FrameBikeInfoBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_frame_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 66, the fragment_frame_input_frame_no layout, constructs a
      // FrameReplacementFormBinding.
      case  66: {
        if ("layout/business_evehicle_fragment_frame_input_frame_no_0".equals(tag)) {
          ViewDataBinding binding = new FrameReplacementFormBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_frame_input_frame_no is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 67, the fragment_new_battery_info layout, constructs a BatteryReplacementInfoBinding.
      case  67: {
        if ("layout/business_evehicle_fragment_new_battery_info_0".equals(tag)) {
          ViewDataBinding binding = new BatteryReplacementInfoBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_new_battery_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 68, the fragment_order_list layout, returns an EvehicleOrderListBindingImpl.
      case  68: {
        if ("layout/business_evehicle_fragment_order_list_0".equals(tag)) {
          ViewDataBinding binding = new EvehicleOrderListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_order_list is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 69, the fragment_plate_info layout, returns a PlateViewBindingImpl.
      case  69: {
        if ("layout/business_evehicle_fragment_plate_info_0".equals(tag)) {
          ViewDataBinding binding = new PlateViewBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_plate_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 70, the fragment_plate_input_plate_no layout, returns a PlateReplacementBindingImpl.
      case  70: {
        if ("layout/business_evehicle_fragment_plate_input_plate_no_0".equals(tag)) {
          ViewDataBinding binding = new PlateReplacementBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_plate_input_plate_no is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 71, the fragment_radio_info layout, returns a RadioBikeInfoBindingImpl.
      case  71: {
        if ("layout/business_evehicle_fragment_radio_info_0".equals(tag)) {
          ViewDataBinding binding = new RadioBikeInfoBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_radio_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 72, the fragment_radio_test layout, returns a RadioTestBindingImpl.
      case  72: {
        if ("layout/business_evehicle_fragment_radio_test_0".equals(tag)) {
          ViewDataBinding binding = new RadioTestBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_radio_test is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 73, the fragment_receive_bike_order_list layout, returns a
      // BusinessEvehicleFragmentReceiveBikeOrderListBindingImpl.
      case  73: {
        if ("layout/business_evehicle_fragment_receive_bike_order_list_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleFragmentReceiveBikeOrderListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_receive_bike_order_list is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 74, the fragment_rent_bike_record_detail_item layout, constructs a
      // ConstraintTextBinding.
      case  74: {
        if ("layout/business_evehicle_fragment_rent_bike_record_detail_item_0".equals(tag)) {
          ViewDataBinding binding = new ConstraintTextBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_rent_bike_record_detail_item is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 75, the fragment_repair_order_fragment_list layout, returns a BaseListBindingImpl.
      case  75: {
        if ("layout/business_evehicle_fragment_repair_order_fragment_list_0".equals(tag)) {
          ViewDataBinding binding = new BaseListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_repair_order_fragment_list is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 76, the fragment_revenue_management_account_of layout, returns a
      // RevenueAccountBindingImpl.
      case  76: {
        if ("layout/business_evehicle_fragment_revenue_management_account_of_0".equals(tag)) {
          ViewDataBinding binding = new RevenueAccountBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_revenue_management_account_of is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 77, the fragment_storage_list layout, constructs a StorageBikeOrPartListBinding.
      case  77: {
        if ("layout/business_evehicle_fragment_storage_list_0".equals(tag)) {
          ViewDataBinding binding = new StorageBikeOrPartListBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_fragment_storage_list is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 78, the head_order_all_count_info layout, constructs an OrderStatisticsBinding; code
      // 101 uses OrderStatisticsBindingImpl for another layout.
      case  78: {
        if ("layout/business_evehicle_head_order_all_count_info_0".equals(tag)) {
          ViewDataBinding binding = new OrderStatisticsBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_head_order_all_count_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 79, the head_order_payed_info layout, constructs an OrderCountBinding.
      case  79: {
        if ("layout/business_evehicle_head_order_payed_info_0".equals(tag)) {
          ViewDataBinding binding = new OrderCountBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_head_order_payed_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 80, the head_order_search layout, constructs a SpaceBinding.
      case  80: {
        if ("layout/business_evehicle_head_order_search_0".equals(tag)) {
          ViewDataBinding binding = new SpaceBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_head_order_search is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 81, the head_order_using_info layout, constructs an OrderAllDataPanelBinding.
      case  81: {
        if ("layout/business_evehicle_head_order_using_info_0".equals(tag)) {
          ViewDataBinding binding = new OrderAllDataPanelBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_head_order_using_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 82, the item_delivery_order_list layout, returns a DeliveryOrderItemBindingImpl.
      case  82: {
        if ("layout/business_evehicle_item_delivery_order_list_0".equals(tag)) {
          ViewDataBinding binding = new DeliveryOrderItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_item_delivery_order_list is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 83, the item_dun_bike_order layout, returns a DunBikeOrderItemBindingImpl.
      case  83: {
        if ("layout/business_evehicle_item_dun_bike_order_0".equals(tag)) {
          ViewDataBinding binding = new DunBikeOrderItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_item_dun_bike_order is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 84, the item_order_list layout, returns an OrderItemBindingImpl.
      case  84: {
        if ("layout/business_evehicle_item_order_list_0".equals(tag)) {
          ViewDataBinding binding = new OrderItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_item_order_list is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 85, the item_put_point layout, constructs a ParkPointItemBinding.
      case  85: {
        if ("layout/business_evehicle_item_put_point_0".equals(tag)) {
          ViewDataBinding binding = new ParkPointItemBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_item_put_point is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 86, the item_recover_task_detail_record layout, constructs a
      // RecoverTaskDetailRecordBinding.
      case  86: {
        if ("layout/business_evehicle_item_recover_task_detail_record_0".equals(tag)) {
          ViewDataBinding binding = new RecoverTaskDetailRecordBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_item_recover_task_detail_record is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 87, the item_repair_detail layout, constructs a RepairDetailItemBinding.
      case  87: {
        if ("layout/business_evehicle_item_repair_detail_0".equals(tag)) {
          ViewDataBinding binding = new RepairDetailItemBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_item_repair_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 88, the item_revenue_income layout, returns a RevenueIncomeItemBindingImpl.
      case  88: {
        if ("layout/business_evehicle_item_revenue_income_0".equals(tag)) {
          ViewDataBinding binding = new RevenueIncomeItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_item_revenue_income is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 89, the item_revenue_management_account_of layout, returns a
      // RevenueManagementItemAccountOfBindingImpl; the card view of that name is code 201.
      case  89: {
        if ("layout/business_evehicle_item_revenue_management_account_of_0".equals(tag)) {
          ViewDataBinding binding = new RevenueManagementItemAccountOfBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_item_revenue_management_account_of is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 90, the layout_bike_detail layout, constructs a BikeDetailBinding.
      case  90: {
        if ("layout/business_evehicle_layout_bike_detail_0".equals(tag)) {
          ViewDataBinding binding = new BikeDetailBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_layout_bike_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 91, the layout_entering_bike_fail_list layout, constructs a ScannerBinding.
      case  91: {
        if ("layout/business_evehicle_layout_entering_bike_fail_list_0".equals(tag)) {
          ViewDataBinding binding = new ScannerBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_layout_entering_bike_fail_list is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 92, the layout_entering_bike_list_item layout, constructs an EnteringBikeBinding.
      case  92: {
        if ("layout/business_evehicle_layout_entering_bike_list_item_0".equals(tag)) {
          ViewDataBinding binding = new EnteringBikeBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_layout_entering_bike_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 93, the layout_launch_bike_detail layout, returns a BikeDetailBindingImpl.
      case  93: {
        if ("layout/business_evehicle_layout_launch_bike_detail_0".equals(tag)) {
          ViewDataBinding binding = new BikeDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_layout_launch_bike_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 94, the layout_out_entering_item layout, returns an EnteringBikeBindingImpl.
      case  94: {
        if ("layout/business_evehicle_layout_out_entering_item_0".equals(tag)) {
          ViewDataBinding binding = new EnteringBikeBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_layout_out_entering_item is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 95, the layout_pick_up_refresh_layout layout, returns a
      // BusinessEvehicleLayoutPickUpRefreshLayoutBindingImpl.
      case  95: {
        if ("layout/business_evehicle_layout_pick_up_refresh_layout_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleLayoutPickUpRefreshLayoutBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_layout_pick_up_refresh_layout is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 96, the layout_recipient_refresh_layout layout, returns a
      // BusinessEvehicleLayoutRecipientRefreshLayoutBindingImpl.
      case  96: {
        if ("layout/business_evehicle_layout_recipient_refresh_layout_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleLayoutRecipientRefreshLayoutBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_layout_recipient_refresh_layout is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 97, the loading_pager layout, constructs a LoadingPagerTextBinding.
      case  97: {
        if ("layout/business_evehicle_loading_pager_0".equals(tag)) {
          ViewDataBinding binding = new LoadingPagerTextBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_loading_pager is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 98, the note_with_title_pane layout, constructs a RepairOrderNoteBinding.
      case  98: {
        if ("layout/business_evehicle_note_with_title_pane_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderNoteBinding(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_note_with_title_pane is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 99, the order_detail layout, returns an EVehicleOrderDetailBindingImpl.
      case  99: {
        if ("layout/business_evehicle_order_detail_0".equals(tag)) {
          ViewDataBinding binding = new EVehicleOrderDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_order_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
      // Code 100 is the last case here, since (100 - 1) / 50 = 1; the order_num_info tag yields an
      // OrderFilterTagsBindingImpl.
      case  100: {
        if ("layout/business_evehicle_order_num_info_0".equals(tag)) {
          ViewDataBinding binding = new OrderFilterTagsBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129509);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_order_num_info is invalid. Received: " + tag);
        AppMethodBeat.o(129509);
        throw exp;
      }
    }
    // Falls through only for a code outside 51 to 100, which getDataBinder's dispatch does not
    // send here.
    AppMethodBeat.o(129509);
    // Returns null with the trace already closed, matching the other exits of this group.
    return null;
  }

  private final ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Marks entry for codes 101 to 150, which is where (code - 1) / 50 = 2.
    AppMethodBeat.i(129510);
    // Each case below tests one tag and returns or throws, so no case falls through to the next.
    switch(localizedLayoutId) {
      // Code 101, the order_panel_using layout, returns an OrderStatisticsBindingImpl.
      case  101: {
        if ("layout/business_evehicle_order_panel_using_0".equals(tag)) {
          ViewDataBinding binding = new OrderStatisticsBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_order_panel_using is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 102, the order_return_bike layout, returns a ReturnBikeBindingImpl.
      case  102: {
        if ("layout/business_evehicle_order_return_bike_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_order_return_bike is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 103, the order_return_bike_scarp layout, constructs a ReturnBikeOverdueBinding.
      case  103: {
        if ("layout/business_evehicle_order_return_bike_scarp_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeOverdueBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_order_return_bike_scarp is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 104, the order_return_bike_upload_pic layout, constructs an OrderReturnPicsBinding.
      case  104: {
        if ("layout/business_evehicle_order_return_bike_upload_pic_0".equals(tag)) {
          ViewDataBinding binding = new OrderReturnPicsBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_order_return_bike_upload_pic is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 105, the park_point_activity_query layout, returns a BaseQueryBindingImpl; the five
      // codes after it cover its query variants.
      case  105: {
        if ("layout/business_evehicle_park_point_activity_query_0".equals(tag)) {
          ViewDataBinding binding = new BaseQueryBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_activity_query is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 106, the query_bike_part layout, constructs a ParkPointQueryBinding, while code 108
      // uses ParkPointQueryBindingImpl.
      case  106: {
        if ("layout/business_evehicle_park_point_activity_query_bike_part_0".equals(tag)) {
          ViewDataBinding binding = new ParkPointQueryBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_activity_query_bike_part is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 107, the query_location layout, returns a LocationQueryBindingImpl.
      case  107: {
        if ("layout/business_evehicle_park_point_activity_query_location_0".equals(tag)) {
          ViewDataBinding binding = new LocationQueryBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_activity_query_location is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 108, the query_park_point layout, returns a ParkPointQueryBindingImpl.
      case  108: {
        if ("layout/business_evehicle_park_point_activity_query_park_point_0".equals(tag)) {
          ViewDataBinding binding = new ParkPointQueryBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_activity_query_park_point is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 109, the query_park_point_list layout, returns a ParkPointQueryBindingAltImpl; its
      // tag differs from code 108's only by the _list part.
      case  109: {
        if ("layout/business_evehicle_park_point_activity_query_park_point_list_0".equals(tag)) {
          ViewDataBinding binding = new ParkPointQueryBindingAltImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_activity_query_park_point_list is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 110, the query_principal layout, returns a RefreshQueryBindingImpl.
      case  110: {
        if ("layout/business_evehicle_park_point_activity_query_principal_0".equals(tag)) {
          ViewDataBinding binding = new RefreshQueryBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_activity_query_principal is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 111, the park_point_bike_info_list_detail layout, returns a
      // BikeListDetailBindingImpl.
      case  111: {
        if ("layout/business_evehicle_park_point_bike_info_list_detail_0".equals(tag)) {
          ViewDataBinding binding = new BikeListDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_bike_info_list_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 112, the park_point_bike_info_map_detail layout, returns a MapDetailBindingImpl.
      case  112: {
        if ("layout/business_evehicle_park_point_bike_info_map_detail_0".equals(tag)) {
          ViewDataBinding binding = new MapDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_bike_info_map_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 113, the park_point_breakdown_part layout, constructs a BrokenBikePartBinding.
      case  113: {
        if ("layout/business_evehicle_park_point_breakdown_part_0".equals(tag)) {
          ViewDataBinding binding = new BrokenBikePartBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_breakdown_part is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 114, the park_point_create_by_map layout, constructs a ParkPointMapBinding.
      case  114: {
        if ("layout/business_evehicle_park_point_create_by_map_0".equals(tag)) {
          ViewDataBinding binding = new ParkPointMapBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_create_by_map is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 115, the park_point_draw layout, constructs a ParkPointCreationDrawBinding.
      case  115: {
        if ("layout/business_evehicle_park_point_draw_0".equals(tag)) {
          ViewDataBinding binding = new ParkPointCreationDrawBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_draw is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 116, the park_point_item_query_result layout, returns a
      // ParkPointQueryResultBindingImpl.
      case  116: {
        if ("layout/business_evehicle_park_point_item_query_result_0".equals(tag)) {
          ViewDataBinding binding = new ParkPointQueryResultBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_item_query_result is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 117, the park_point_put_point layout, constructs a BusinessEvehiclePutPointBinding.
      case  117: {
        if ("layout/business_evehicle_park_point_put_point_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehiclePutPointBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_put_point is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 118, the park_point_searchable_map_control layout, returns a
      // SearchableMapControlBindingImpl.
      case  118: {
        if ("layout/business_evehicle_park_point_searchable_map_control_0".equals(tag)) {
          ViewDataBinding binding = new SearchableMapControlBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_searchable_map_control is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 119, the park_point_selection_park layout, returns an
      // EVehicleParkPointSelectionBindingImpl.
      case  119: {
        if ("layout/business_evehicle_park_point_selection_park_0".equals(tag)) {
          ViewDataBinding binding = new EVehicleParkPointSelectionBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_park_point_selection_park is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 120, the part_simple_part layout, constructs a BadPartItemBinding.
      case  120: {
        if ("layout/business_evehicle_part_simple_part_0".equals(tag)) {
          ViewDataBinding binding = new BadPartItemBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_part_simple_part is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 121, the parts_entering_activity layout, returns a PartsEnteringBindingImpl.
      case  121: {
        if ("layout/business_evehicle_parts_entering_activity_0".equals(tag)) {
          ViewDataBinding binding = new PartsEnteringBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_parts_entering_activity is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 122 matches the tag spelled parts_sacan_dialog, exactly as the layout name is
      // spelled, and returns a ScanPartDialogBindingImpl.
      case  122: {
        if ("layout/business_evehicle_parts_sacan_dialog_0".equals(tag)) {
          ViewDataBinding binding = new ScanPartDialogBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_parts_sacan_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 123, the pick_up_bike_list_header layout, returns a
      // BusinessEvehiclePickUpBikeListHeaderBindingImpl.
      case  123: {
        if ("layout/business_evehicle_pick_up_bike_list_header_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehiclePickUpBikeListHeaderBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_bike_list_header is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 124, the pick_up_bike_list_item layout, returns a ReceiveCarItemBindingImpl.
      case  124: {
        if ("layout/business_evehicle_pick_up_bike_list_item_0".equals(tag)) {
          ViewDataBinding binding = new ReceiveCarItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_bike_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 125, the pick_up_bike_spec_item layout, returns a
      // BusinessEvehiclePickUpBikeSpecItemBindingImpl.
      case  125: {
        if ("layout/business_evehicle_pick_up_bike_spec_item_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehiclePickUpBikeSpecItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_bike_spec_item is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 126, the pick_up_confirm_view layout, returns a PickUpListBindingImpl.
      case  126: {
        if ("layout/business_evehicle_pick_up_confirm_view_0".equals(tag)) {
          ViewDataBinding binding = new PickUpListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_confirm_view is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 127, the pick_up_detail_header layout, constructs a PickUpOrderFullBinding.
      case  127: {
        if ("layout/business_evehicle_pick_up_detail_header_0".equals(tag)) {
          ViewDataBinding binding = new PickUpOrderFullBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_detail_header is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 128, the pick_up_list layout, constructs a PickUpShippingListBinding.
      case  128: {
        if ("layout/business_evehicle_pick_up_list_0".equals(tag)) {
          ViewDataBinding binding = new PickUpShippingListBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_list is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 129, the pick_up_list_tab layout, constructs a PickUpTabBarBinding; the
      // recipient_list_tab layout is code 154.
      case  129: {
        if ("layout/business_evehicle_pick_up_list_tab_0".equals(tag)) {
          ViewDataBinding binding = new PickUpTabBarBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_list_tab is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 130 matches the tag spelled pick_up_logictics_imgs and returns a
      // PickUpShippingBindingImpl.
      case  130: {
        if ("layout/business_evehicle_pick_up_logictics_imgs_0".equals(tag)) {
          ViewDataBinding binding = new PickUpShippingBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_logictics_imgs is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 131, the pick_up_order_contact layout, returns a PickUpDetailBindingImpl.
      case  131: {
        if ("layout/business_evehicle_pick_up_order_contact_0".equals(tag)) {
          ViewDataBinding binding = new PickUpDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_order_contact is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 132, the pick_up_order_detail layout, returns a
      // BusinessEvehiclePickUpOrderDetailBindingImpl.
      case  132: {
        if ("layout/business_evehicle_pick_up_order_detail_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehiclePickUpOrderDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_order_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 133, the pick_up_order_detail_view layout, returns a PickUpFragmentBindingImpl.
      case  133: {
        if ("layout/business_evehicle_pick_up_order_detail_view_0".equals(tag)) {
          ViewDataBinding binding = new PickUpFragmentBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_order_detail_view is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 134, the pick_up_scarp_list_item layout, returns a PickUpDamageBindingImpl.
      case  134: {
        if ("layout/business_evehicle_pick_up_scarp_list_item_0".equals(tag)) {
          ViewDataBinding binding = new PickUpDamageBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_scarp_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 135, the pick_up_shipping_image layout, returns a PickUpPhotoBindingImpl.
      case  135: {
        if ("layout/business_evehicle_pick_up_shipping_image_0".equals(tag)) {
          ViewDataBinding binding = new PickUpPhotoBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_pick_up_shipping_image is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 136, the receive_car_form layout, returns a ReceiveCarOrderFormBindingImpl.
      case  136: {
        if ("layout/business_evehicle_receive_car_form_0".equals(tag)) {
          ViewDataBinding binding = new ReceiveCarOrderFormBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_receive_car_form is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 137, the receive_car_form_model_spec layout, constructs a ModelSpecBinding.
      case  137: {
        if ("layout/business_evehicle_receive_car_form_model_spec_0".equals(tag)) {
          ViewDataBinding binding = new ModelSpecBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_receive_car_form_model_spec is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 138, the receive_car_order_list_activity layout, constructs a
      // StorageReceiveCarOrderListBinding.
      case  138: {
        if ("layout/business_evehicle_receive_car_order_list_activity_0".equals(tag)) {
          ViewDataBinding binding = new StorageReceiveCarOrderListBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_receive_car_order_list_activity is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 139, the receive_car_order_list_item layout, constructs a ReceiveCarOrderItemBinding.
      case  139: {
        if ("layout/business_evehicle_receive_car_order_list_item_0".equals(tag)) {
          ViewDataBinding binding = new ReceiveCarOrderItemBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_receive_car_order_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 140, the receive_car_scan_scarp_form layout, constructs a
      // ReceiveCarScarpBikeFormBinding.
      case  140: {
        if ("layout/business_evehicle_receive_car_scan_scarp_form_0".equals(tag)) {
          ViewDataBinding binding = new ReceiveCarScarpBikeFormBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_receive_car_scan_scarp_form is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 141, the receive_car_scarp_form_top layout, returns a
      // ReceiveCarScarpBikeFormBindingImpl, while code 140 uses the class without Impl.
      case  141: {
        if ("layout/business_evehicle_receive_car_scarp_form_top_0".equals(tag)) {
          ViewDataBinding binding = new ReceiveCarScarpBikeFormBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_receive_car_scarp_form_top is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 142, the receive_order_return_bike layout, returns a
      // BusinessEvehicleReceiveOrderReturnBikeBindingImpl.
      case  142: {
        if ("layout/business_evehicle_receive_order_return_bike_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleReceiveOrderReturnBikeBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_receive_order_return_bike is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 143, the receive_order_return_bike_scarp layout, returns a ReturnBikePartBindingImpl.
      case  143: {
        if ("layout/business_evehicle_receive_order_return_bike_scarp_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikePartBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_receive_order_return_bike_scarp is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 144, the recipient_bike_list_header layout, constructs a PickUpScanCountBinding.
      case  144: {
        if ("layout/business_evehicle_recipient_bike_list_header_0".equals(tag)) {
          ViewDataBinding binding = new PickUpScanCountBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_bike_list_header is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 145, the recipient_bike_list_item layout, constructs a BikeListItemBinding.
      case  145: {
        if ("layout/business_evehicle_recipient_bike_list_item_0".equals(tag)) {
          ViewDataBinding binding = new BikeListItemBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_bike_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 146, the recipient_bike_spec_item layout, constructs a ModelSpecGuidelineBinding.
      case  146: {
        if ("layout/business_evehicle_recipient_bike_spec_item_0".equals(tag)) {
          ViewDataBinding binding = new ModelSpecGuidelineBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_bike_spec_item is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 147, the recipient_car_form layout, constructs a RecipientCarFormBinding.
      case  147: {
        if ("layout/business_evehicle_recipient_car_form_0".equals(tag)) {
          ViewDataBinding binding = new RecipientCarFormBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_car_form is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 148, the recipient_car_form_model_spec layout, constructs a ModelSpecSummaryBinding.
      case  148: {
        if ("layout/business_evehicle_recipient_car_form_model_spec_0".equals(tag)) {
          ViewDataBinding binding = new ModelSpecSummaryBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_car_form_model_spec is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 149, the recipient_car_scan_scarp_form layout, constructs a
      // RecipientCarScarpBikeFormBinding.
      case  149: {
        if ("layout/business_evehicle_recipient_car_scan_scarp_form_0".equals(tag)) {
          ViewDataBinding binding = new RecipientCarScarpBikeFormBinding(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_car_scan_scarp_form is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
      // Code 150 is the last case of this group, since (150 - 1) / 50 = 2; the
      // recipient_car_scarp_form_top tag yields a RecipientCarScarpFormTopBindingImpl.
      case  150: {
        if ("layout/business_evehicle_recipient_car_scarp_form_top_0".equals(tag)) {
          ViewDataBinding binding = new RecipientCarScarpFormTopBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129510);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_car_scarp_form_top is invalid. Received: " + tag);
        AppMethodBeat.o(129510);
        throw exp;
      }
    }
    // Only a code outside 101 to 150 reaches this line, and getDataBinder routes no such code
    // here.
    AppMethodBeat.o(129510);
    // A null result here passes unchanged through getDataBinder to its caller.
    return null;
  }

  private final ViewDataBinding createBindingGroup4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Marks entry for codes 151 to 200, where (code - 1) / 50 = 3.
    AppMethodBeat.i(129511);
    // The cases run in table order, so each case's code equals the order of its layout in the
    // static block.
    switch(localizedLayoutId) {
      // Code 151, the recipient_confirm_view layout, returns a
      // RecipientOrderDetailPagerBindingImpl.
      case  151: {
        if ("layout/business_evehicle_recipient_confirm_view_0".equals(tag)) {
          ViewDataBinding binding = new RecipientOrderDetailPagerBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix that the check
        // itself needs.
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_confirm_view is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 152, the recipient_detail_header layout, returns a RecipientOrderDetailBindingImpl.
      case  152: {
        if ("layout/business_evehicle_recipient_detail_header_0".equals(tag)) {
          ViewDataBinding binding = new RecipientOrderDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_detail_header is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 153, the recipient_list layout, returns a RecyclerViewBindingImpl.
      case  153: {
        if ("layout/business_evehicle_recipient_list_0".equals(tag)) {
          ViewDataBinding binding = new RecyclerViewBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_list is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 154, the recipient_list_tab layout, returns a PickUpTabBindingImpl.
      case  154: {
        if ("layout/business_evehicle_recipient_list_tab_0".equals(tag)) {
          ViewDataBinding binding = new PickUpTabBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_list_tab is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 155, the recipient_order_contact layout, constructs a RecipientBikeDetailBinding.
      case  155: {
        if ("layout/business_evehicle_recipient_order_contact_0".equals(tag)) {
          ViewDataBinding binding = new RecipientBikeDetailBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_order_contact is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 156, the recipient_order_detail_view layout, constructs a
      // RecipientOrderListFragmentBinding.
      case  156: {
        if ("layout/business_evehicle_recipient_order_detail_view_0".equals(tag)) {
          ViewDataBinding binding = new RecipientOrderListFragmentBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_order_detail_view is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 157, the recipient_scarp_list_item layout, constructs a PickupScrapBinding.
      case  157: {
        if ("layout/business_evehicle_recipient_scarp_list_item_0".equals(tag)) {
          ViewDataBinding binding = new PickupScrapBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_scarp_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 158, the recipient_shipping_image layout, returns a ReceiveCarBaseBindingImpl.
      case  158: {
        if ("layout/business_evehicle_recipient_shipping_image_0".equals(tag)) {
          ViewDataBinding binding = new ReceiveCarBaseBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recipient_shipping_image is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 159, the recover_finish layout, returns a FinishRecoverBindingImpl.
      case  159: {
        if ("layout/business_evehicle_recover_finish_0".equals(tag)) {
          ViewDataBinding binding = new FinishRecoverBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_recover_finish is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 160, the rent_info_detail layout, constructs a RepairOrderInfoBinding.
      case  160: {
        if ("layout/business_evehicle_rent_info_detail_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderInfoBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_rent_info_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 161, the repair_order_bike_rent_info layout, returns a RepairOrderHandleBindingImpl.
      case  161: {
        if ("layout/business_evehicle_repair_order_bike_rent_info_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderHandleBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_repair_order_bike_rent_info is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 162 matches the tag spelled repair_order_crate_fault and returns a
      // RepairOrderFaultBindingImpl.
      case  162: {
        if ("layout/business_evehicle_repair_order_crate_fault_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderFaultBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_repair_order_crate_fault is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 163, the repair_order_create_order layout, constructs an
      // EvehicleRepairOrderCreateBinding.
      case  163: {
        if ("layout/business_evehicle_repair_order_create_order_0".equals(tag)) {
          ViewDataBinding binding = new EvehicleRepairOrderCreateBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_repair_order_create_order is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 164, the repair_order_create_top_bike_detail layout, returns an
      // EvehicleBikeInfoBindingImpl.
      case  164: {
        if ("layout/business_evehicle_repair_order_create_top_bike_detail_0".equals(tag)) {
          ViewDataBinding binding = new EvehicleBikeInfoBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_repair_order_create_top_bike_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 165, the repair_order_dec_pane layout, returns an EvehicleOrderNoteBindingImpl.
      case  165: {
        if ("layout/business_evehicle_repair_order_dec_pane_0".equals(tag)) {
          ViewDataBinding binding = new EvehicleOrderNoteBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_repair_order_dec_pane is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 166, the repair_order_editable_part layout, returns a RepairOrderProcessBindingImpl.
      case  166: {
        if ("layout/business_evehicle_repair_order_editable_part_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderProcessBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_repair_order_editable_part is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 167, the repair_order_list_item layout, constructs a RepairOrderItemBinding.
      case  167: {
        if ("layout/business_evehicle_repair_order_list_item_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderItemBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_repair_order_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 168, the repair_order_total_cost layout, constructs a RepairOrderPriceBinding.
      case  168: {
        if ("layout/business_evehicle_repair_order_total_cost_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderPriceBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_repair_order_total_cost is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 169, the return_bike_order_complete layout, returns a
      // BusinessEvehicleReturnBikeOrderCompleteBindingImpl.
      case  169: {
        if ("layout/business_evehicle_return_bike_order_complete_0".equals(tag)) {
          ViewDataBinding binding = new BusinessEvehicleReturnBikeOrderCompleteBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_return_bike_order_complete is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 170, the return_bike_order_overdue_fee layout, returns a
      // ReturnBikeOverdueFeeBindingImpl; the next code has a similar name but another class.
      case  170: {
        if ("layout/business_evehicle_return_bike_order_overdue_fee_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeOverdueFeeBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_return_bike_order_overdue_fee is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 171, the return_bike_overdue_fee layout without "order", returns an
      // OverdueFeeBaseBindingImpl.
      case  171: {
        if ("layout/business_evehicle_return_bike_overdue_fee_0".equals(tag)) {
          ViewDataBinding binding = new OverdueFeeBaseBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_return_bike_overdue_fee is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 172, the return_bike_receive_order_complete layout, constructs a
      // ReturnBikeFullBinding.
      case  172: {
        if ("layout/business_evehicle_return_bike_receive_order_complete_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeFullBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_return_bike_receive_order_complete is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 173, the return_bike_receive_order_scarp layout, returns a ReturnBikeBaseBindingImpl.
      case  173: {
        if ("layout/business_evehicle_return_bike_receive_order_scarp_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeBaseBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_return_bike_receive_order_scarp is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 174, the return_bike_top layout, constructs a ReturnBikeTopPaneBinding.
      case  174: {
        if ("layout/business_evehicle_return_bike_top_0".equals(tag)) {
          ViewDataBinding binding = new ReturnBikeTopPaneBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_return_bike_top is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 175, the return_bike_way layout, constructs a WayChoiceBinding.
      case  175: {
        if ("layout/business_evehicle_return_bike_way_0".equals(tag)) {
          ViewDataBinding binding = new WayChoiceBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_return_bike_way is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 176, the revenue_manage_unconfirm_bill_item layout, constructs a
      // RevenueUnconfirmBillBinding, which is referenced here by its full package name.
      case  176: {
        if ("layout/business_evehicle_revenue_manage_unconfirm_bill_item_0".equals(tag)) {
          ViewDataBinding binding = new com.cytavel.evehicle.databinding.RevenueUnconfirmBillBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_revenue_manage_unconfirm_bill_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 177, the revenue_unconfirm_bill_list_total_size layout, constructs a
      // TitleTextBinding.
      case  177: {
        if ("layout/business_evehicle_revenue_unconfirm_bill_list_total_size_0".equals(tag)) {
          ViewDataBinding binding = new TitleTextBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_revenue_unconfirm_bill_list_total_size is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 178, the revenue_unconfirm_detail_head layout, returns a
      // RevenueBillSummaryBaseBindingImpl.
      case  178: {
        if ("layout/business_evehicle_revenue_unconfirm_detail_head_0".equals(tag)) {
          ViewDataBinding binding = new RevenueBillSummaryBaseBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_revenue_unconfirm_detail_head is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 179, the revenue_unconfirm_detail_item layout, constructs a
      // RevenueAccountDetailBinding.
      case  179: {
        if ("layout/business_evehicle_revenue_unconfirm_detail_item_0".equals(tag)) {
          ViewDataBinding binding = new RevenueAccountDetailBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_revenue_unconfirm_detail_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 180, the scan_parts layout, constructs a ScanListBinding.
      case  180: {
        if ("layout/business_evehicle_scan_parts_0".equals(tag)) {
          ViewDataBinding binding = new ScanListBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_scan_parts is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 181, the section_view layout, returns a RecyclerListBaseBindingImpl; its item layout
      // is the next code.
      case  181: {
        if ("layout/business_evehicle_section_view_0".equals(tag)) {
          ViewDataBinding binding = new RecyclerListBaseBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_section_view is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 182, the section_view_item layout, returns a SectionItemBindingImpl.
      case  182: {
        if ("layout/business_evehicle_section_view_item_0".equals(tag)) {
          ViewDataBinding binding = new SectionItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_section_view_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 183, the service_info_item layout, returns a ServiceInfoItemBindingImpl.
      case  183: {
        if ("layout/business_evehicle_service_info_item_0".equals(tag)) {
          ViewDataBinding binding = new ServiceInfoItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_service_info_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 184, the service_network_item layout, returns a ServiceListBindingImpl.
      case  184: {
        if ("layout/business_evehicle_service_network_item_0".equals(tag)) {
          ViewDataBinding binding = new ServiceListBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_service_network_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 185, the service_position_item layout, returns a ServicePositionBindingImpl.
      case  185: {
        if ("layout/business_evehicle_service_position_item_0".equals(tag)) {
          ViewDataBinding binding = new ServicePositionBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_service_position_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 186 matches the tag spelled stop_dun_bike_confimation_dialog and returns a
      // StopDunConfirmBindingImpl.
      case  186: {
        if ("layout/business_evehicle_stop_dun_bike_confimation_dialog_0".equals(tag)) {
          ViewDataBinding binding = new StopDunConfirmBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_stop_dun_bike_confimation_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 187, the storage_option layout, returns a StorageOptionBindingImpl.
      case  187: {
        if ("layout/business_evehicle_storage_option_0".equals(tag)) {
          ViewDataBinding binding = new StorageOptionBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_storage_option is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 188, the storage_option2 layout, returns a StorageSectionBindingImpl; the digit sits
      // before _0 in the tag.
      case  188: {
        if ("layout/business_evehicle_storage_option2_0".equals(tag)) {
          ViewDataBinding binding = new StorageSectionBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_storage_option2 is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 189, the storage_scan_list_item layout, returns a BikeNoBindingImpl.
      case  189: {
        if ("layout/business_evehicle_storage_scan_list_item_0".equals(tag)) {
          ViewDataBinding binding = new BikeNoBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_storage_scan_list_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 190, the store_option layout, returns a StoreOptionBindingImpl.
      case  190: {
        if ("layout/business_evehicle_store_option_0".equals(tag)) {
          ViewDataBinding binding = new StoreOptionBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_store_option is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 191, the take_batch_item layout, constructs a BikeTakeDownItemBinding.
      case  191: {
        if ("layout/business_evehicle_take_batch_item_0".equals(tag)) {
          ViewDataBinding binding = new BikeTakeDownItemBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_take_batch_item is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 192, the take_down_batch_list_view layout, constructs a TakeDownBatchBinding.
      case  192: {
        if ("layout/business_evehicle_take_down_batch_list_view_0".equals(tag)) {
          ViewDataBinding binding = new TakeDownBatchBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_take_down_batch_list_view is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 193, the task_order_battery_bike_info layout, constructs a
      // BatteryOrderBikeInfoBinding.
      case  193: {
        if ("layout/business_evehicle_task_order_battery_bike_info_0".equals(tag)) {
          ViewDataBinding binding = new BatteryOrderBikeInfoBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_task_order_battery_bike_info is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 194, the task_order_battery_detail layout, returns a BatteryOrderDetailBindingImpl.
      case  194: {
        if ("layout/business_evehicle_task_order_battery_detail_0".equals(tag)) {
          ViewDataBinding binding = new BatteryOrderDetailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_task_order_battery_detail is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 195, the task_order_battery_filter layout, returns a BatteryOrderFilterBindingImpl.
      case  195: {
        if ("layout/business_evehicle_task_order_battery_filter_0".equals(tag)) {
          ViewDataBinding binding = new BatteryOrderFilterBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_task_order_battery_filter is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 196, the task_order_battery_input_battery_no layout, returns a
      // BatteryOrderInputBatteryNoBindingImpl.
      case  196: {
        if ("layout/business_evehicle_task_order_battery_input_battery_no_0".equals(tag)) {
          ViewDataBinding binding = new BatteryOrderInputBatteryNoBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_task_order_battery_input_battery_no is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 197, the task_order_battery_record layout, returns a BatteryOrderItemBindingImpl.
      case  197: {
        if ("layout/business_evehicle_task_order_battery_record_0".equals(tag)) {
          ViewDataBinding binding = new BatteryOrderItemBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_task_order_battery_record is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 198, the task_order_new_battery_info layout, returns a BatteryOrderChangeBindingImpl;
      // the fragment version of that layout is code 67.
      case  198: {
        if ("layout/business_evehicle_task_order_new_battery_info_0".equals(tag)) {
          ViewDataBinding binding = new BatteryOrderChangeBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_task_order_new_battery_info is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 199, the uploading_img_pane layout, returns an UploadImgBindingImpl.
      case  199: {
        if ("layout/business_evehicle_uploading_img_pane_0".equals(tag)) {
          ViewDataBinding binding = new UploadImgBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_uploading_img_pane is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
      // Code 200 is the last case here, since (200 - 1) / 50 = 3; the
      // view_recover_task_detail_info tag yields a RecoverTaskDetailInfoBinding.
      case  200: {
        if ("layout/business_evehicle_view_recover_task_detail_info_0".equals(tag)) {
          ViewDataBinding binding = new RecoverTaskDetailInfoBinding(bindingComponent, view);
          AppMethodBeat.o(129511);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_view_recover_task_detail_info is invalid. Received: " + tag);
        AppMethodBeat.o(129511);
        throw exp;
      }
    }
    // Falls through only for a code outside 151 to 200.
    AppMethodBeat.o(129511);
    // Null means no binding for the code, and getDataBinder returns it as is.
    return null;
  }

  private final ViewDataBinding createBindingGroup5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Marks entry for codes 201 to 210, the only codes in the table where (code - 1) / 50 = 4.
    AppMethodBeat.i(129512);
    // This switch holds ten cases; a code from 211 to 250 would also be routed here and would
    // reach the null return.
    switch(localizedLayoutId) {
      // Code 201, the view_revenue_management_account_of_card layout, constructs a
      // RevenueManagementAccountOfBinding.
      case  201: {
        if ("layout/business_evehicle_view_revenue_management_account_of_card_0".equals(tag)) {
          ViewDataBinding binding = new RevenueManagementAccountOfBinding(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        // As in the other groups, a null tag never reaches this method, because getDataBinder
        // throws first; only a non-null mismatch lands here.
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_view_revenue_management_account_of_card is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
      // Code 202, the view_scarp_parts layout, constructs a DamagedPartItemBinding.
      case  202: {
        if ("layout/business_evehicle_view_scarp_parts_0".equals(tag)) {
          ViewDataBinding binding = new DamagedPartItemBinding(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_view_scarp_parts is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
      // Code 203, the view_task_order_delivery_detail_delivery_info layout, constructs a
      // RevenueEmailTitleBinding.
      case  203: {
        if ("layout/business_evehicle_view_task_order_delivery_detail_delivery_info_0".equals(tag)) {
          ViewDataBinding binding = new RevenueEmailTitleBinding(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_view_task_order_delivery_detail_delivery_info is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
      // Code 204, the widget_cleanable_filter_argument layout, returns a
      // CleanableFilterArgumentBindingImpl.
      case  204: {
        if ("layout/business_evehicle_widget_cleanable_filter_argument_0".equals(tag)) {
          ViewDataBinding binding = new CleanableFilterArgumentBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for business_evehicle_widget_cleanable_filter_argument is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
      // Code 205 is the first layout without the business_evehicle_ prefix; the tag must read
      // "layout/evehicle_dialog_revenue_export_bill_0" to give an ExportBillEmailBindingImpl.
      case  205: {
        if ("layout/evehicle_dialog_revenue_export_bill_0".equals(tag)) {
          ViewDataBinding binding = new ExportBillEmailBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for evehicle_dialog_revenue_export_bill is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
      // Code 206, the layout_repair_detail_part_cancel layout, returns a
      // LayoutRepairDetailPartCancelBindingImpl.
      case  206: {
        if ("layout/layout_repair_detail_part_cancel_0".equals(tag)) {
          ViewDataBinding binding = new LayoutRepairDetailPartCancelBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for layout_repair_detail_part_cancel is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
      // Code 207, the layout_repair_detail_part_repaired layout, returns a
      // RepairOrderDetailFullBindingImpl.
      case  207: {
        if ("layout/layout_repair_detail_part_repaired_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderDetailFullBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for layout_repair_detail_part_repaired is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
      // Code 208, the layout_repair_detail_part_undeal layout, returns a
      // RepairOrderDetailSummaryBindingImpl.
      case  208: {
        if ("layout/layout_repair_detail_part_undeal_0".equals(tag)) {
          ViewDataBinding binding = new RepairOrderDetailSummaryBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for layout_repair_detail_part_undeal is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
      // Code 209, the layout_repair_detail_part_unreceive layout, returns a
      // LayoutRepairDetailPartUnreceiveBindingImpl.
      case  209: {
        if ("layout/layout_repair_detail_part_unreceive_0".equals(tag)) {
          ViewDataBinding binding = new LayoutRepairDetailPartUnreceiveBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for layout_repair_detail_part_unreceive is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
      // Code 210, the last in the table, checks the pop_revenue_time_selector tag and returns a
      // RevenueFilterTimeBindingImpl; (210 - 1) / 50 = 4 routed it here.
      case  210: {
        if ("layout/pop_revenue_time_selector_0".equals(tag)) {
          ViewDataBinding binding = new RevenueFilterTimeBindingImpl(bindingComponent, view);
          AppMethodBeat.o(129512);
          return binding;
        }
        IllegalArgumentException exp = new IllegalArgumentException("The tag for pop_revenue_time_selector is invalid. Received: " + tag);
        AppMethodBeat.o(129512);
        throw exp;
      }
    }
    // Reached for any code from 211 to 250 that the dispatch would send here, since no case covers
    // them.
    AppMethodBeat.o(129512);
    // Closes the group's trace and reports no binding.
    return null;
  }

  /**
   * Single-view lookup: resource id to table code, then code to group, then tag to binding class.
   * Returns null for layouts outside the table, throws RuntimeException for a known layout with no
   * tag, and passes on a group's IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Marks entry; each of the six exits below (five group returns and the final null) closes it,
    // and so does the untagged-view throw.
    AppMethodBeat.i(129513);
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module gives 0
    // and falls to the null return at the end, which leaves that layout to other mappers.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Zero is the only non-positive value the table can return, because every stored code is from
    // 1 to 210.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view with an unknown layout id
      // returns null instead of throwing.
      Object tag = view.getTag();
      // A missing tag on a known layout is treated as a broken inflation and stops with a
      // RuntimeException before any group method runs.
      if(tag == null) {
        RuntimeException exp = new RuntimeException("view must have a tag");
        AppMethodBeat.o(129513);
        throw exp;
      }
      // Integer division splits codes into blocks of fifty: code 37 gives 36 / 50 = 0, code 51
      // gives 1, code 150 gives 149 / 50 = 2, code 151 gives 3, and code 210 gives 209 / 50 = 4.
      switch((localizedLayoutId - 1) / 50) {
        // Codes 1 to 50.
        case 0: {
          // A null from the group would pass through here unchanged; with the current table each
          // code 1 to 50 has a case, so the group either builds a binding or throws.
          ViewDataBinding data = createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
          AppMethodBeat.o(129513);
          return data;
        }
        // Codes 51 to 100.
        case 1: {
          ViewDataBinding data = createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
          AppMethodBeat.o(129513);
          return data;
        }
        // Codes 101 to 150.
        case 2: {
          ViewDataBinding data = createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
          AppMethodBeat.o(129513);
          return data;
        }
        // Codes 151 to 200.
        case 3: {
          ViewDataBinding data = createBindingGroup4(bindingComponent, view, localizedLayoutId, tag);
          AppMethodBeat.o(129513);
          return data;
        }
        // Codes 201 to 250, of which the table uses 201 to 210.
        case 4: {
          ViewDataBinding data = createBindingGroup5(bindingComponent, view, localizedLayoutId, tag);
          AppMethodBeat.o(129513);
          return data;
        }
      }
    }
    // Reached for an unknown layout id, or for a code whose block index is above 4, for example
    // (260 - 1) / 50 = 5.
    AppMethodBeat.o(129513);
    return null;
  }

  /**
   * Multi-view lookup for layouts whose root is more than one view. It returns null on every path
   * that does not throw, and the only throw is for a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Marks entry; both null returns and the throw close it.
    AppMethodBeat.i(129514);
    // A null or empty array returns before the table lookup, so views[0] below is never read out
    // of bounds.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(129514);
      return null;
    }
    // The same table as the single-view method: 0 means the layout is not one of this module's.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are not checked.
      Object tag = views[0].getTag();
      // A known layout whose first view lacks a tag stops here, as in the single-view method.
      if(tag == null) {
        RuntimeException exp = new RuntimeException("view must have a tag");
        AppMethodBeat.o(129514);
        throw exp;
      }
    }
    // No group method is called for an array of views, so even a known layout with a tagged first
    // view yields null here.
    AppMethodBeat.o(129514);
    return null;
  }


  /**
   * Lists the other mappers whose layouts this table does not cover. Calls to getDataBinder here
   * answer only for the 210 layouts above, and a null result lets the data-binding runtime try
   * other mappers such as these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Marks entry; the single exit call sits just before the return.
    AppMethodBeat.i(129515);
    // Capacity 5 equals the number of add calls below.
    List<DataBinderMapper> bindingId = new ArrayList<DataBinderMapper>(5);

    // The data binding library's own base-adapters mapper; a new instance is built on each call,
    // and none is cached in a field.
    bindingId.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper class from another module package, constructed with no arguments like the others.
    bindingId.add(new com.cytavel.android.bos.evehicle.lib.dispatch.DataBinderMapperImpl());
    // A mapper class from a further module package, constructed the same way.
    bindingId.add(new com.cytavel.android.bos.evehicle.lib.scanview.DataBinderMapperImpl());
    // A mapper class from a shared common-library package.
    bindingId.add(new com.cytavel.evehicle.lib.common.DataBinderMapperImpl());
    // The fifth and last mapper added; list order follows these add calls.
    bindingId.add(new com.cytavel.evehicle.rtui.DataBinderMapperImpl());
    // Closes the trace before the list is handed back; the caller receives this new ArrayList and
    // may change it without touching any state of this class.
    AppMethodBeat.o(129515);
    return bindingId;
  }
}
