/*
 * Declares the HTTP calls that the battery-swap business screens make, as one Retrofit service
 * interface. Each call takes a single request object, which Retrofit serializes as the body of a
 * POST to the same relative path "/". The parsed reply comes back as an RxJava2 Observable of
 * HiResponse wrapping the call's own result type. Because the path never changes, the URL does not
 * tell the calls apart: what gets sent differs only in the serialized body, and what gets parsed
 * differs only in the declared result type. Each request object is built by its caller. No state
 * is shared between calls, and the interface itself imposes no order on them.
 */
package com.cytavel.android.bos.business.changebattery.implement.api

import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BindTransitBoxBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.CreateApplyOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.OperatorInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.RecyclerCreateBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.ReturnBatteryCountInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.ARoundBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.CreateApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.CreateInOrderNotSweepRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.ExceptionCodeUploadRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.MakeCorrectionOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.OperatorInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.RecyclerCreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.ReturnInStoreScanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.UnBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.BatteryChangeBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.CheckExChangeVersionBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBBatteryExchangeAreaBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBikeBatteryExchangeBikeParkListBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.GetSwitchTasksBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.OutAreaParkBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.UpdateTaskStatusBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryChangeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryExChangeGetAreaListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.CallBikeBellRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.CheckCompletedTaskRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.EBBatteryExchangeGetBikeListInParkRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.GetExChangeVersionRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.GetHandoverBatteryNumRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.GetSwitchTasksRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.OutAreaParkRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.TroubleBikeReport
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.UpdateOperatingBatteryNumRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.UpdateTaskStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckBikeStateResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckEVehicleNumberResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetCloseLockTipsResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.GetEvBikesElectricAndTagResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.CheckEVehicleNumberRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.CheckIdleEleBikeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.GetEleBikeElectricAndTagRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewCheckBikeStateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewCloseLockRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewGetCloseLockTipsRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewOpenBatteryLockGetCommandStringRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request.NewOpenBatteryLockRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity.BatteryWipeAnalyzeBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity.BatteryWipeBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.request.BatteryWipeAnalyzeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.request.BatteryWipeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanRelayBoxBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyOrderListBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.HandOverNoBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.IdleMopedBikeCheckResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserWorkStatusBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.EmptyBatteryOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.EmptyInitPageRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.UserWorkStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CBMaintainOutStoreEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderNumberEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SearchBindTransitHistoryBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseHomePageInitialEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryUnRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CBMaintainOutStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CheckIdentityRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateHandoverOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateStorageOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetStorageOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SearchBindTransitHistoryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.WarehouseCityStockDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.WarehouseHomePageInitialRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.BatteryAndGridDetail
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CBScanCabinetBatchSwitchBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetRecordBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.FindCabinetChangeInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.MaintenanceHistoryBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.PollStatus
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.RecentCabinetOperationBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.BatteryDetailsRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.BoardChangeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.CBScanCabinetBatchSwitchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.CabinetRecordRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.DisableCabinetReasonRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.FindCabinetBoardBindRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.FindCabinetChangeInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.FindCabinetWorkOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.GetCabinetDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.OpenCabinetRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.OpenGridRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.PollOpenGridStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.RecentCabinetOperationRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.StopGridRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.SubmitCabinetBoardRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.UpdateBoardWorkStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackBatteryBindOrUnBindBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackHistoryBatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackHistoryListBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffConfirmBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnConfirmBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffRemoveResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackBatteryBindOrUnBindRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackBatteryDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackHistoryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOffConfirmRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOffScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnConfirmRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnOffRemoveRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnOffRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.DealerDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.DeployPlanDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchDealerListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchDeployPlanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchSupportCityRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DealerListData
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DeployPlanList
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.PlanInfoData
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.SupportCityList
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.NetDotCreateInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.RepairOpenRequest
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeChangeDetailDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeDayListDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeWeekListDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.PersonIncomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request.GetSalarySuborDinateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request.IncomeChangeDetailDataRequest
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request.IncomeDayListDataRequest
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request.IncomeWeekListDataRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.api.entity.SimpleInfo
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.request.CheckBikeInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.GetUserDepotListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.CityByDepotList
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.AddUserPositionRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.BleCloseLockCallRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.BleOpenLockCallRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.CheckBikeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.CloseBikeLockBleRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.CloseBikeLockRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.OpenBikeLockBleRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.OpenBikeLockRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.OpenCloseLockRecordRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowCreateBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowInStoreBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOutStoreBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BatteryApplyListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowInOutDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowMakeOutStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveApplyInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveExpireRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.CreateBorrowOrReceiveApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.EditBorrowOrReceiveApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.UpdateBorrowInStoreStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.CommonBatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.ScanTransitBatteryBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.DeleteRelayBoxOrBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.MakeSureInStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.ScanTransitBatteryListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.TransitBatteryDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ApplyCreateBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ApplyEditBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.EleStoreListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.OperationBindTransitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.StoreInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.UpdateProcurementStatusBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.WareHousingProcurementAllBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyCreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyEditRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyOrderInvalidRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.GetEleAllDepotListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.GetEleDepotListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.HomeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.OperationBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ProcurementInOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ProcurementInOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.UpdateProcurementStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.UploadImageRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.entity.UpdateReceiveStatus
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request.ReceiveMakeOutStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request.UpdateReceiveOrBorrowOutStoreStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersApplyOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersApplyOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersMakeInBoundRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersMakeOutBoundRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderHandInBoundRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderHandOutBoundRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersSanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersScanBoxOrBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.NFCKeyBean
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.LockPileBikeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.NfcOpenGateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.OpenPileRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.UnlockMasterPileBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request.UnlockPileBikeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.model.request.EntryBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.CheckBikeBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.WorkManageOfficeListData
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.WorkManageQueryData
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request.ArrangeAreaCollectRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request.WorkArrangeChangeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request.WorkManageOfficeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request.WorkManageQueryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EBikeNewWorkOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EWorkOrderItem
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.NewCheckWorkOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderSpecialBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderTypeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.ChangeBatteryWorkOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.CheckWorkOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.WorkOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.WorkOrderSpecialListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.WorkOrderTypeListRequest
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation of this interface, and each method's body is converted by
 * whatever converter that Retrofit instance was given. Returning Observable needs an RxJava2 call
 * adapter registered on that instance. With that adapter the request is not sent when the method
 * is called but on each subscription, so subscribing twice sends it twice. Several request types
 * are shared by more than one method. For example, CreateApplyOrderRequest feeds both
 * createApplyOrder and createChargingRackOnOrder, and ApplyOrderDetailRequest feeds both
 * getApplyOrderDetail and getTransfersApplyOrderDetail. Changing a shared request class changes
 * every call that uses it.
 */
interface ChangeBatteryApi {
    /**
     * 绑定中转箱
     */
    @POST("/")
    fun bindTransitBox(@Body requests: ARoundBindTransitRequest): Observable<HiResponse<BindTransitBoxBean>>

    /**
     * 创建申请单
     */
    @POST("/")
    fun createApplyOrder(@Body requests: CreateApplyOrderRequest): Observable<HiResponse<CreateApplyOrderBean>>

    /**
     * 创建免扫码入库单
     */
    @POST("/")
    fun createInOrderNotSweep(@Body requests: CreateInOrderNotSweepRequest): Observable<HiResponse<CreateApplyOrderBean>>

    /**
     * 上传异常码
     */
    @POST("/")
    fun uploadExceptionCode(@Body requests: ExceptionCodeUploadRequest): Observable<HiResponse<CBScanRelayBoxBean>>

    /**
     * 生成更正单
     */
    @POST("/")
    fun makeCorrectionOrder(@Body requests: MakeCorrectionOrderRequest): Observable<HiResponse<Any>>

    /**
     * 操作员初始化
     */
    @POST("/")
    fun initOperator(@Body request: OperatorInitRequest): Observable<HiResponse<OperatorInitBean>>

    /**
     * 生成回收单
     */
    @POST("/")
    fun createRecycler(@Body requests: RecyclerCreateRequest): Observable<HiResponse<RecyclerCreateBean>>

    /**
     * 查询扫码记录
     */
    @POST("/")
    fun getReturnInStoreScanList(@Body requests: ReturnInStoreScanListRequest): Observable<HiResponse<ScanTransitBatteryBean>>

    /**
     * 解除绑定中转箱
     */
    @POST("/")
    fun unbindTransit(@Body requests: UnBindTransitRequest): Observable<HiResponse<Any>>

    /**
     * 换电
     */
    @POST("/")
    fun changeBattery(@Body requests: BatteryChangeRequest): Observable<HiResponse<BatteryChangeBean>>

    /**
     * 获取换电区域列表
     */
    @POST("/")
    fun getBatteryExchangeAreaList(@Body requests: BatteryExChangeGetAreaListRequest): Observable<HiResponse<EBBatteryExchangeAreaBean>>

    /**
     * 鸣笛
     */
    @POST("/")
    fun callBikeBell(@Body requests: CallBikeBellRequest): Observable<HiResponse<Any>>

    /**
     * 检查完成任务
     */
    @POST("/")
    fun checkCompletedTask(@Body requests: CheckCompletedTaskRequest): Observable<HiResponse<Boolean>>

    /**
     * 停车点车辆列表
     */
    @POST("/")
    fun getEBikeListInPark(@Body requests: EBBatteryExchangeGetBikeListInParkRequest): Observable<HiResponse<EBikeBatteryExchangeBikeParkListBean>>

    /**
     * 查询升级信息
     */
    @POST("/")
    fun getExchangeVersion(@Body requests: GetExChangeVersionRequest): Observable<HiResponse<CheckExChangeVersionBean>>

    /**
     * 获取交接电池数量
     */
    @POST("/")
    fun getHandoverBatteryNum(@Body requests: GetHandoverBatteryNumRequest): Observable<HiResponse<Int>>

    /**
     * 获取任务类型
     */
    @POST("/")
    fun getSwitchTasks(@Body requests: GetSwitchTasksRequest): Observable<HiResponse<GetSwitchTasksBean>>

    /**
     * 获取区域外停车点
     */
    @POST("/")
    fun getOutAreaPark(@Body requests: OutAreaParkRequest): Observable<HiResponse<OutAreaParkBean>>

    /**
     * 车辆上报故障
     */
    @POST("/")
    fun reportTroubleBike(@Body requests: TroubleBikeReport): Observable<HiResponse<Unit>>

    /**
     * 更新操作中电池数量
     */
    @POST("/")
    fun updateOperatingBatteryNum(@Body requests: UpdateOperatingBatteryNumRequest): Observable<HiResponse<Int>>

    /**
     * 更新任务状态
     */
    @POST("/")
    fun updateTaskStatus(@Body requests: UpdateTaskStatusRequest): Observable<HiResponse<UpdateTaskStatusBean>>

    /**
     * 校验电动车车牌号
     */
    @POST("/")
    fun checkEVehicleNumber(@Body requests: CheckEVehicleNumberRequest): Observable<HiResponse<CheckEVehicleNumberResult>>

    /**
     * 检查空闲电动车
     */
    @POST("/")
    fun checkIdleEleBike(@Body requests: CheckIdleEleBikeRequest): Observable<HiResponse<IdleMopedBikeCheckResultBean>>

    /**
     * 获取电动车电量与标签
     */
    @POST("/")
    fun getEleBikeElectricAndTag(@Body requests: GetEleBikeElectricAndTagRequest): Observable<HiResponse<GetEvBikesElectricAndTagResult>>

    /**
     * 检查单车状态
     */
    @POST("/")
    fun checkBikeState(@Body requests: NewCheckBikeStateRequest): Observable<HiResponse<CheckBikeStateResult>>

    /**
     * 关锁
     */
    @POST("/")
    fun closeLock(@Body requests: NewCloseLockRequest): Observable<HiResponse<Any>>

    /**
     * 获取关锁提示
     */
    @POST("/")
    fun getCloseLockTips(@Body requests: NewGetCloseLockTipsRequest): Observable<HiResponse<GetCloseLockTipsResult>>

    /**
     *  获取开锁指令
     */
    @POST("/")
    fun getOpenBatteryLockCommand(@Body requests: NewOpenBatteryLockGetCommandStringRequest): Observable<HiResponse<String>>

    /**
     *  开锁
     */
    @POST("/")
    fun openBatteryLock(@Body requests: NewOpenBatteryLockRequest): Observable<HiResponse<Any>>

    /**
     * 电池擦除分析
     */
    @POST("/")
    fun analyzeBatteryWipe(@Body requests: BatteryWipeAnalyzeRequest): Observable<HiResponse<BatteryWipeAnalyzeBean>>

    /**
     * 提交电池擦除
     */
    @POST("/")
    fun wipeBattery(@Body requests: BatteryWipeRequest): Observable<HiResponse<BatteryWipeBean>>

    /**
     * 空电池送电订单列表
     */
    @POST("/")
    fun getEmptyBatteryOrderList(@Body requests: EmptyBatteryOrderListRequest): Observable<HiResponse<EmptyOrderListBean>>

    /**
     * 空电池送电页面信息
     */
    @POST("/")
    fun getEmptyInitPage(@Body requests: EmptyInitPageRequest): Observable<HiResponse<List<EmptyInitPageBean>>>

    /**
     * 获取用户工作状态
     */
    @POST("/")
    fun getUserWorkStatus(@Body requests: UserWorkStatusRequest): Observable<HiResponse<UserWorkStatusBean>>

    /**
     * 电池解中转
     */
    @POST("/")
    fun unRelayBattery(@Body requests: BatteryUnRelayBoxRequest): Observable<HiResponse<Any>>

    /**
     * 维修出库
     */
    @POST("/")
    fun maintainOutStore(@Body requests: CBMaintainOutStoreRequest): Observable<HiResponse<CBMaintainOutStoreEntity>>

    /**
     * 查询仓库身份
     */
    @POST("/")
    fun checkIdentity(@Body requests: CheckIdentityRequest): Observable<HiResponse<UserIdentifyBean>>

    /**
     * 创建交接单
     */
    @POST("/")
    fun createHandoverOrder(@Body requests: CreateHandoverOrderRequest): Observable<HiResponse<HandOverNoBean>>

    /**
     * 创建入库单
     */
    @POST("/")
    fun createStorageOrder(@Body requests: CreateStorageOrderRequest): Observable<HiResponse<OrderNumberEntity>>

    /**
     * 获取入库单数据
     */
    @POST("/")
    fun getStorageOrderList(@Body requests: GetStorageOrderListRequest): Observable<HiResponse<ReturnBatteryCountInfoBean>>

    /**
     * 查询中转箱绑定记录
     */
    @POST("/")
    fun searchBindTransitHistory(@Body requests: SearchBindTransitHistoryRequest): Observable<HiResponse<SearchBindTransitHistoryBean>>

    /**
     * 营运仓库存概览
     */
    @POST("/")
    fun getWarehouseCityStockDetail(@Body requests: WarehouseCityStockDetailRequest): Observable<HiResponse<WarehouseCityStockDetailEntity>>

    /**
     * 营运仓页面初始化
     */
    @POST("/")
    fun getWarehouseHomePageInitial(@Body requests: WarehouseHomePageInitialRequest): Observable<HiResponse<WarehouseHomePageInitialEntity>>

    /**
     * 查询电池详情
     */
    @POST("/")
    fun getBatteryDetails(@Body requests: BatteryDetailsRequest): Observable<HiResponse<BatteryAndGridDetail>>

    /**
     * 查询板子的维护历史记录
     */
    @POST("/")
    fun getBoardChangeList(@Body requests: BoardChangeListRequest): Observable<HiResponse<MaintenanceHistoryBean>>

    /**
     * 维护扫码查看电池/板子详情
     */
    @POST("/")
    fun scanCabinetBatchSwitch(@Body requests: CBScanCabinetBatchSwitchRequest): Observable<HiResponse<CBScanCabinetBatchSwitchBean>>

    /**
     * 查询最近更换的电池
     */
    @POST("/")
    fun getCabinetRecord(@Body requests: CabinetRecordRequest): Observable<HiResponse<CabinetRecordBean>>

    /**
     * 查询停用柜子原因
     */

    @POST("/")
    fun getDisableCabinetReasons(@Body requests: DisableCabinetReasonRequest): Observable<HiResponse<List<String>>>

    /**
     * 查询板子的绑定电池
     */
    @POST("/")
    fun findCabinetBoardBind(@Body requests: FindCabinetBoardBindRequest): Observable<HiResponse<String>>

    /**
     *  查询换电记录
     */
    @POST("/")
    fun findCabinetChangeInfo(@Body requests: FindCabinetChangeInfoRequest): Observable<HiResponse<FindCabinetChangeInfoBean>>

    /**
     * 检查是否有运营维修工单
     */
    @POST("/")
    fun findCabinetWorkOrder(@Body requests: FindCabinetWorkOrderRequest): Observable<HiResponse<String>>

    /**
     * 查询柜子详情
     */
    @POST("/")
    fun getCabinetDetail(@Body requests: GetCabinetDetailRequest): Observable<HiResponse<CabinetDetailBean>>

    /**
     * 启用柜子
     */
    @POST("/")
    fun openCabinet(@Body requests: OpenCabinetRequest): Observable<HiResponse<String>>

    /**
     * 开格子
     */
    @POST("/")
    fun openGrid(@Body requests: OpenGridRequest): Observable<HiResponse<Any>>

    /**
     * 轮询开格子状态
     */
    @POST("/")
    fun pollOpenGridStatus(@Body requests: PollOpenGridStatusRequest): Observable<HiResponse<PollStatus>>

    /**
     * 维护任务 - 查询最近操作记录
     */
    @POST("/")
    fun getRecentCabinetOperation(@Body requests: RecentCabinetOperationRequest): Observable<HiResponse<RecentCabinetOperationBean>>

    /**
     * 关闭格子
     */
    @POST("/")
    fun stopGrid(@Body requests: StopGridRequest): Observable<HiResponse<Any>>

    /**
     * 添加锂板
     */
    @POST("/")
    fun submitCabinetBoard(@Body requests: SubmitCabinetBoardRequest): Observable<HiResponse<Any>>

    /**
     * 更新板子工作状态
     */
    @POST("/")
    fun updateBoardWorkStatus(@Body requests: UpdateBoardWorkStatusRequest): Observable<HiResponse<Any>>

    /**
     * 充电架电池绑定/解绑
     */
    @POST("/")
    fun bindOrUnbindChargingRackBattery(@Body requests: ChargingRackBatteryBindOrUnBindRequest): Observable<HiResponse<ChargingRackBatteryBindOrUnBindBean>>

    /**
     * 查询充电架电池详情
     */
    @POST("/")
    fun getChargingRackBatteryDetail(@Body requests: ChargingRackBatteryDetailRequest): Observable<HiResponse<ChargingRackHistoryBatteryDetailBean>>

    /**
     * 充电架详情
     */
    @POST("/")
    fun getChargingRackDetail(@Body requests: ChargingRackDetailRequest): Observable<HiResponse<ChargingRackDetailBean>>

    /**
     * 充电架历史记录
     */
    @POST("/")
    fun getChargingRackHistory(@Body requests: ChargingRackHistoryRequest): Observable<HiResponse<ChargingRackHistoryListBean>>

    /**
     * 充电架下架确认
     */
    @POST("/")
    fun confirmChargingRackOff(@Body requests: ChargingRackOffConfirmRequest): Observable<HiResponse<ChargingRackOffConfirmBean>>

    /**
     * 充电架下架扫板
     */
    @POST("/")
    fun fetchChargingRackOffScan(@Body requests: ChargingRackOffScanFetchRequest): Observable<HiResponse<ChargingRackOffScanResultBean>>

    /**
     * 充电架上架确认
     */
    @POST("/")
    fun confirmChargingRackOn(@Body requests: ChargingRackOnConfirmRequest): Observable<HiResponse<ChargingRackOnConfirmBean>>

    /**
     * 充电架上架/下架 -- 移除扫板
     */
    @POST("/")
    fun removeChargingRackOnOff(@Body requests: ChargingRackOnOffRemoveRequest): Observable<HiResponse<ChargingRackOnOffRemoveResultBean>>

    /**
     * 充电架上架/下架提交
     */
    @POST("/")
    fun chargingRackOnOff(@Body requests: ChargingRackOnOffRequest): Observable<HiResponse<ChargingRackOnOffBean>>

    /**
     * 充电架上架扫板
     */
    @POST("/")
    fun fetchChargingRackOnScan(@Body requests: ChargingRackOnScanFetchRequest): Observable<HiResponse<ChargingRackOnScanResultBean>>

    /**
     * 试运营网点创建 ---> 查询网点详情
     */
    @POST("/")
    fun getDealerDetail(@Body requests: DealerDetailRequest): Observable<HiResponse<NetDotCreateInfoBean>>

    /**
     * 人力申请-- 查询计划详细
     */
    @POST("/")
    fun getDeployPlanDetail(@Body requests: DeployPlanDetailRequest): Observable<HiResponse<PlanInfoData>>

    /**
     * 经销商列表
     */
    @POST("/")
    fun fetchDealerList(@Body requests: FetchDealerListRequest): Observable<HiResponse<DealerListData>>

    /**
     * 人力申请列表
     */
    @POST("/")
    fun fetchDeployPlanList(@Body requests: FetchDeployPlanListRequest): Observable<HiResponse<DeployPlanList>>

    /**
     * 人力申请，查询城市
     */
    @POST("/")
    fun fetchSupportCity(@Body requests: FetchSupportCityRequest): Observable<HiResponse<SupportCityList>>

    /**
     * 试运营网点创建 ---> 网点开启
     */
    @POST("/")
    fun openRepair(@Body requests: RepairOpenRequest): Observable<HiResponse<Any>>

    /**
     * 查询下级列表
     */
    @POST("/")
    fun getSalarySubordinates(@Body requests: GetSalarySuborDinateRequest): Observable<HiResponse<List<PersonIncomeBean>>>

    /**
     * 获取当月薪资明细
     */
    @POST("/")
    fun getIncomeChangeDetail(@Body requests: IncomeChangeDetailDataRequest): Observable<HiResponse<List<IncomeChangeDetailDataBean>>>

    /**
     * 日收入数据
     */
    @POST("/")
    fun getIncomeDayList(@Body requests: IncomeDayListDataRequest): Observable<HiResponse<IncomeDayListDataBean>>

    /**
     * 周数据
     */
    @POST("/")
    fun getIncomeWeekList(@Body requests: IncomeWeekListDataRequest): Observable<HiResponse<List<IncomeWeekListDataBean>>>

    /**
     * 输入车辆编号查询车辆信息
     */
    @POST("/")
    fun checkBikeInfo(@Body requests: CheckBikeInfoRequest): Observable<HiResponse<SimpleInfo>>

    /**
     * 用户所在城市仓库列表
     */
    @POST("/")
    fun getUserDepotList(@Body requests: GetUserDepotListRequest): Observable<HiResponse<CityByDepotList>>

    /**
     * 用户位置信息上传
     */
    @POST("/")
    fun addUserPosition(@Body requests: AddUserPositionRequest): Observable<HiResponse<Any>>

    /**
     * 蓝牙关锁回调
     */
    @POST("/")
    fun callBleCloseLock(@Body requests: BleCloseLockCallRequest): Observable<HiResponse<Any>>

    /**
     * 蓝牙开锁回调
     */
    @POST("/")
    fun callBleOpenLock(@Body requests: BleOpenLockCallRequest): Observable<HiResponse<Any>>

    /**
     * 检查车辆状态
     */
    @POST("/")
    fun checkBike(@Body requests: CheckBikeRequest): Observable<HiResponse<CheckBikeBean>>

    /**
     * 关锁BLE指令
     */
    @POST("/")
    fun closeBikeLockBle(@Body requests: CloseBikeLockBleRequest): Observable<HiResponse<String>>

    /**
     * 远程关锁
     */
    @POST("/")
    fun closeBikeLock(@Body requests: CloseBikeLockRequest): Observable<HiResponse<Any>>

    /**
     * 开锁BLE指令
     */
    @POST("/")
    fun openBikeLockBle(@Body requests: OpenBikeLockBleRequest): Observable<HiResponse<String>>

    /**
     * 远程开锁
     */
    @POST("/")
    fun openBikeLock(@Body requests: OpenBikeLockRequest): Observable<HiResponse<Any>>

    /**
     * 同步开关锁记录
     */
    @POST("/")
    fun openCloseLockRecord(@Body requests: OpenCloseLockRecordRequest): Observable<HiResponse<Any>>

    /**
     * 首页列表
     */
    @POST("/")
    fun getBatteryApplyList(@Body request: BatteryApplyListRequest): Observable<HiResponse<BorrowHomeBean>>

    /**
     * 调拨单详情
     */
    @POST("/")
    fun getBorrowInOutDetail(@Body request: BorrowInOutDetailRequest): Observable<HiResponse<BorrowOrReceiveDetailBean>>

    /**
     * 生成出库单
     */
    @POST("/")
    fun makeBorrowOutStore(@Body request: BorrowMakeOutStoreRequest): Observable<HiResponse<BorrowOutStoreBean>>

    /**
     * 调拨初始化
     */
    @POST("/")
    fun initBorrowOrReceiveApply(@Body request: BorrowOrReceiveApplyInitRequest): Observable<HiResponse<List<BorrowOrReceiveApplyInitBean>>>

    /**
     * 调拨详情
     */
    @POST("/")
    fun getBorrowOrReceiveDetail(@Body request: BorrowOrReceiveDetailRequest): Observable<HiResponse<BorrowOrReceiveDetailBean>>

    /**
     * 调拨申请单作废
     */
    @POST("/")
    fun expireBorrowOrReceive(@Body request: BorrowOrReceiveExpireRequest): Observable<HiResponse<String>>

    /**
     * 调拨申请单创建
     */
    @POST("/")
    fun createBorrowOrReceiveApplyOrder(@Body request: CreateBorrowOrReceiveApplyOrderRequest): Observable<HiResponse<BorrowCreateBean>>

    /**
     * 调拨申请单编辑
     */
    @POST("/")
    fun editBorrowOrReceiveApplyOrder(@Body request: EditBorrowOrReceiveApplyOrderRequest): Observable<HiResponse<String>>

    /**
     * 调拨入库扫码
     */
    @POST("/")
    fun updateBorrowInStoreStatus(@Body request: UpdateBorrowInStoreStatusRequest): Observable<HiResponse<BorrowInStoreBean>>

    /**
     * 删除中转箱或电池
     */
    @POST("/")
    fun deleteRelayBoxOrBattery(@Body request: DeleteRelayBoxOrBatteryRequest): Observable<HiResponse<Any>>

    /**
     * Posts a MakeSureInStoreRequest and expects the reply's payload to parse as a plain String
     * rather than a bean. A caller that needs structured data from this step gets only that
     * string. The method sits next to the other shared operation calls, deleteRelayBoxOrBattery
     * and scanTransitBatteryList, which also take request types from the common model package.
     */
    @POST("/")
    fun confirmInStore(@Body request: MakeSureInStoreRequest): Observable<HiResponse<String>>

    /**
     * 查询中转信息
     */
    @POST("/")
    fun scanTransitBatteryList(@Body request: ScanTransitBatteryListRequest): Observable<HiResponse<ScanTransitBatteryBean>>

    /**
     * 扫码查看电池详情
     */
    @POST("/")
    fun getTransitBatteryDetail(@Body request: TransitBatteryDetailRequest): Observable<HiResponse<CommonBatteryDetailBean>>

    /**
     * 创建applyOrder
     */
    @POST("/")
    fun createApply(@Body request: ApplyCreateRequest): Observable<HiResponse<ApplyCreateBean>>

    /**
     * 编辑
     */
    @POST("/")
    fun editApply(@Body request: ApplyEditRequest): Observable<HiResponse<ApplyEditBean>>

    /**
     * 初始化
     */
    @POST("/")
    fun initApply(@Body request: ApplyInitRequest): Observable<HiResponse<ProcurementInitBean>>

    /**
     * 查询
     */
    @POST("/")
    fun getApplyOrderDetail(@Body request: ApplyOrderDetailRequest): Observable<HiResponse<ProcurementApplyDetailBean>>

    /**
     * 作废
     */
    @POST("/")
    fun invalidateApplyOrder(@Body request: ApplyOrderInvalidRequest): Observable<HiResponse<Any>>

    /**
     * 查询仓库列表
     */
    @POST("/")
    fun getEleAllDepotList(@Body request: GetEleAllDepotListRequest): Observable<HiResponse<List<StoreInfoBean>>>

    /**
     * Takes a GetEleDepotListRequest and parses the reply into a single EleStoreListBean. The
     * neighbouring getEleAllDepotList instead takes GetEleAllDepotListRequest and parses a bare
     * List of StoreInfoBean. Both post to the same path, so swapping one method for the other
     * changes both the body sent and the shape expected back, and the reply would then likely fail
     * to map onto the wrong type.
     */
    @POST("/")
    fun getEleDepotList(@Body request: GetEleDepotListRequest): Observable<HiResponse<EleStoreListBean>>

    /**
     * 列表查询
     */
    @POST("/")
    fun getProcurementHomeList(@Body request: HomeListRequest): Observable<HiResponse<ProcurementApplyHomeBean>>

    /**
     * 中转箱绑定
     */
    @POST("/")
    fun bindOperationTransit(@Body request: OperationBindTransitRequest): Observable<HiResponse<OperationBindTransitBean>>

    /**
     * 入库单详情
     */
    @POST("/")
    fun getProcurementInOrderDetail(@Body request: ProcurementInOrderDetailRequest): Observable<HiResponse<ProcurementInOrderDetailBean>>

    /**
     * 入库列表
     */
    @POST("/")
    fun getProcurementInOrderList(@Body request: ProcurementInOrderListRequest): Observable<HiResponse<WareHousingProcurementAllBean>>

    /**
     * 更新订单状态
     */
    @POST("/")
    fun updateProcurementStatus(@Body request: UpdateProcurementStatusRequest): Observable<HiResponse<UpdateProcurementStatusBean>>

    /**
     * 上传图片
     */
    @POST("/")
    fun uploadImage(@Body request: UploadImageRequest): Observable<HiResponse<ImageItem>>

    /**
     * 创建出库单
     */
    @POST("/")
    fun makeReceiveOutStore(@Body request: ReceiveMakeOutStoreRequest): Observable<HiResponse<String>>

    /**
     * 出库单扫码
     */
    @POST("/")
    fun updateReceiveOutStoreStatus(@Body request: UpdateReceiveOrBorrowOutStoreStatusRequest): Observable<HiResponse<UpdateReceiveStatus>>

    /**
     * 创建入库单
     */
    @POST("/")
    fun makeTransfersInBound(@Body request: TransfersMakeInBoundRequest): Observable<HiResponse<String>>

    /**
     * 创建出库单
     */
    @POST("/")
    fun makeTransfersOutBound(@Body request: TransfersMakeOutBoundRequest): Observable<HiResponse<String>>

    /**
     * 查询订单详情
     */
    @POST("/")
    fun getTransfersOrderDetail(@Body request: TransfersOrderDetailRequest): Observable<HiResponse<TransfersInOutOrderDetailBean>>

    /**
     * 交接订单(入库)
     */
    @POST("/")
    fun handInTransfersOrder(@Body request: TransfersOrderHandInBoundRequest): Observable<HiResponse<Any>>

    /**
     * Outbound counterpart of handInTransfersOrder. It takes TransfersOrderHandOutBoundRequest
     * instead of the inbound request type. Both return HiResponse of Any, so the payload carries
     * no typed data and a caller can only act on whatever HiResponse itself reports for the call.
     */
    @POST("/")
    fun handOutTransfersOrder(@Body request: TransfersOrderHandOutBoundRequest): Observable<HiResponse<Any>>

    /**
     * 查询订单列表
     */
    @POST("/")
    fun getTransfersOrderList(@Body request: TransfersOrderListRequest): Observable<HiResponse<TransfersInOutDataBean>>

    /**
     * 转运单扫码
     */
    @POST("/")
    fun getTransfersScanList(@Body request: TransfersSanListRequest): Observable<HiResponse<CommonBatteryDetailBean>>

    /**
     * 扫码
     */
    @POST("/")
    fun scanTransfersBoxOrBattery(@Body request: TransfersScanBoxOrBatteryRequest): Observable<HiResponse<Any>>

    /**
     * 车辆锁车
     */
    @POST("/")
    fun lockPileBike(@Body request: LockPileBikeRequest): Observable<HiResponse<Any>>

    /**
     * 开闸机
     */
    @POST("/")
    fun openNfcGate(@Body request: NfcOpenGateRequest): Observable<HiResponse<NFCKeyBean>>

    /**
     * 开桩
     */
    @POST("/")
    fun openPile(@Body request: OpenPileRequest): Observable<HiResponse<Any>>

    /**
     * 板子解锁
     */
    @POST("/")
    fun unlockMasterPileBattery(@Body request: UnlockMasterPileBatteryRequest): Observable<HiResponse<Any>>

    /**
     * 车辆解锁
     */
    @POST("/")
    fun unlockPileBike(@Body request: UnlockPileBikeRequest): Observable<HiResponse<Any>>

    /**
     * 复投到柜子
     */
    @POST("/")
    fun entryBattery(@Body request: EntryBatteryRequest): Observable<HiResponse<Any>>

    /**
     * 工单调度 -->一点闭环 --》 维护完成
     */
    @POST("/")
    fun arrangeAreaCollect(@Body requests: ArrangeAreaCollectRequest): Observable<HiResponse<Any>>

    /**
     * 运营调度 --》首页
     */
    @POST("/")
    fun getWorkArrangeChangeList(@Body requests: WorkArrangeChangeListRequest): Observable<HiResponse<Any>>

    /**
     * Posts a WorkManageOfficeListRequest and parses the reply into WorkManageOfficeListData. It
     * is one of four work-management calls declared together. Of those, getWorkArrangeChangeList
     * returns an untyped HiResponse of Any, while this one and queryWorkManage have dedicated
     * result types.
     */
    @POST("/")
    fun getWorkManageOfficeList(@Body requests: WorkManageOfficeListRequest): Observable<HiResponse<WorkManageOfficeListData>>

    /**
     * Sends a WorkManageQueryRequest and maps the reply onto WorkManageQueryData. It shares the
     * single POST path with every other method here, so the request object's fields are the only
     * difference in what the server receives compared with getWorkManageOfficeList.
     */
    @POST("/")
    fun queryWorkManage(@Body requests: WorkManageQueryRequest): Observable<HiResponse<WorkManageQueryData>>

    /**
     * 获取工单详情
     */
    @POST("/")
    fun getChangeBatteryWorkOrderDetail(@Body request: ChangeBatteryWorkOrderDetailRequest): Observable<HiResponse<EBikeNewWorkOrderDetailBean>>

    /**
     * Posts a CheckWorkOrderRequest and expects a bare List of NewCheckWorkOrderBean, not a
     * wrapper bean. An empty list is a valid parsed result, so callers should treat it separately
     * from an error emitted by the Observable.
     */
    @POST("/")
    fun checkWorkOrder(@Body request: CheckWorkOrderRequest): Observable<HiResponse<List<NewCheckWorkOrderBean>>>

    /**
     * 工单列表
     */
    @POST("/")
    fun getWorkOrderList(@Body request: WorkOrderListRequest): Observable<HiResponse<List<EWorkOrderItem>>>


    /**
     * 获取特殊工单列表
     */
    @POST("/")
    fun getWorkOrderSpecialList(@Body request: WorkOrderSpecialListRequest): Observable<HiResponse<WorkOrderSpecialBean>>

    /**
     * 获取特殊工单类型列表
     */
    @POST("/")
    fun getWorkOrderTypeList(@Body request: WorkOrderTypeListRequest): Observable<HiResponse<WorkOrderTypeListBean>>

    /**
     * 充电架创建上架apply订单
     */
    @POST("/")
    fun createChargingRackOnOrder(@Body requests: CreateApplyOrderRequest): Observable<HiResponse<ChargingRackOnConfirmBean>>

    /**
     * 充电架上架扫板结果
     */
    @POST("/")
    fun getChargingRackOnScanResult(@Body request: ChargingRackOnScanFetchRequest): Observable<HiResponse<ChargingRackOnScanResultBean>>

    /**
     * 获取申请单详情
     */
    @POST("/")
    fun getTransfersApplyOrderDetail(@Body request: ApplyOrderDetailRequest): Observable<HiResponse<TransfersApplyOrderDetailBean>>

    /**
     * Reuses HomeListRequest, the same body type that getProcurementHomeList sends, but parses the
     * reply as TransfersApplyOrderBean instead of ProcurementApplyHomeBean. Both have the same
     * path and body type, so as declared here the two calls differ only in the result type
     * Retrofit converts the response into. Likewise, getTransfersApplyOrderDetail above shares
     * ApplyOrderDetailRequest with getApplyOrderDetail.
     */
    @POST("/")
    fun getTransfersApplyOrderList(@Body request: HomeListRequest): Observable<HiResponse<TransfersApplyOrderBean>>


}
