/*
 * Declares a Retrofit service in which each method turns one request object into an HTTP POST and
 * returns the decoded reply as an RxJava 2 Observable of HiResponse wrapping a typed payload.
 * Retrofit builds the implementation at runtime from the annotations. The interface holds no state
 * and enforces no call order; callers decide which calls to chain and in what sequence. Every
 * method posts to the same path "/", so the only per-method difference declared here is the
 * request class serialized as the body and the payload type the reply is decoded into. Several
 * payload types are shared by more than one method, so changing one of those entity classes
 * affects every call that returns it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model

import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.CreateApplyOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.CreateApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBSwitchStatusModeData
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TasksListData
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.UpdateTaskStatusBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryChangeSmartChangeTaskeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryChangeUpdateTaskStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.EBSwitchStatusModeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.EmptyInitPageRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.ApplyFormEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BackTransferOrderEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryStartHandToEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.ConfirmOutBoundTransferOrderEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateShiftWarehouseOrderResult
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryDetails
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryRecordList
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DriverOperatePageStatusEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetHandoverOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundApplyDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundDeliveryDetaiEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundDeliveryListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundTransferOrderDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundTransferOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetStorageOrderEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetStorageOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillOrderDetailSubEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.InitFullAndVirtualBatteryEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.InitOutBoundApplyInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.LogisticsOrderNo
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderConfirmTransferOutEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderNumberEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OutOrderDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.PickUpEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.QueryOutBoundApplyListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.ReportErrorCodeBatteryEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SendOutListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderBatListEntitiy
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.TransferOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.BatterySpuInfo
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainCreateEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainResponseEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainStartCheckEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.AddScanInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BackTransferOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryBindRelayBox
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainCancelFormRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainInStoreCreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainInStoreDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainInStoreModifyRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainStartCheckRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryOutConfirm
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatterySendOutBoxDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryStartHandToRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CancelRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CancelStorageApplyRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CheckIdentityRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ConfirmFullBatteryGetBackOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ConfirmOutBoundTransferOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateInStorageApplyRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateShiftWarehouseRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateStorageOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateWaybillOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.DeleteScanInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.DriverOperatePageStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.FetchScanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.FullBatteryHandToHandBoxDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetBoxDetaillRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetCancelOutBoundApplyDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetDepotListByCityIdRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetDepotListByUserRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetHandoverOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOrderBindRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundApplyDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundDeliveryAssetListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundDeliveryDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundDeliveryListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundTransferOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundTransferOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetStorageOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetStorageOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetWaybillDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetWaybillOrderDeatilRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetWaybillOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.InitBatteryMaintainApplyInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.InitCityStockDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.InitFullAndVirtualBatteryStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.InputDataInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ModifyOutBoundApplyRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.NewBatteryOutConfirm
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.NewPickupRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderBindBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderBindBoxTransportRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderConfirmTransferOutRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderUnBindRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OutOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.PickupRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.QueryOutBoundApplyListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ReportErrorCodeBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SendOutListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ShiftWarehouseRecordListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SwitchGetOrderBindRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SwitchOrderUnBindRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.TransferOrderBatListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.TransferOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.TransferOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.UpdateStorageApplyStatus
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kin.BatteryMaintianInitcreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kin.MaintainConfirmInStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kout.MaintainCreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kout.MiantainModiftFormRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnOffRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BatteryApplyListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveExpireRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.DeleteRelayBoxOrBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.ScanTransitBatteryListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.EleStoreListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.OperationBindTransitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.OperationBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ProcurementInOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request.ReceiveMakeOutStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request.UpdateReceiveOrBorrowOutStoreStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderListRequest
import com.cytavel.networking.http.core.HiResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Create this through a Retrofit instance that has an RxJava 2 call adapter and a body converter
 * that can handle these request and entity classes. Without the adapter, Retrofit cannot produce
 * Observable return types and throws when it parses a method. Each returned Observable is cold:
 * nothing is sent until it is subscribed, and every new subscription issues a fresh POST.
 * Resubscribing or retrying therefore repeats the request on the server.
 */
interface WarehouseRequestService {
    /**
     * The leading slash makes "/" an absolute path. It resolves against the host of the base URL
     * and drops any path segments the base URL carries, and every method here resolves the same
     * way. The payload is GetOrderBindRelayBoxEntity, the same type returned by
     * fetchSwitchGetOrderBindRelayBox, fetchMaintainOutStore and fetchScanList, so one reader of
     * that entity serves all four replies.
     */
    @POST("/")
    fun fetctGetOrderBindRelayBox(@Body request: GetOrderBindRelayBoxRequest): Observable<HiResponse<GetOrderBindRelayBoxEntity>>

    /**
     * Decodes into OrderBindBoxEntity, which is shared with fetchChargingOnScanResult and
     * fetchOrderBindBox. Only the request class tells these three bodies apart.
     */
    @POST("/")
    fun fetchOrderBindBoxTransport(@Body request: OrderBindBoxTransportRequest): Observable<HiResponse<OrderBindBoxEntity>>

    /**
     * The payload is typed as Any, so the converter has no concrete class to map the reply data
     * into and callers get it untyped. The other unbind, cancel, clear, delete and status calls
     * declared with Any behave the same way.
     */
    @POST("/")
    fun fetchOrderUnBindRelayBox(@Body request: OrderUnBindRelayBoxRequest): Observable<HiResponse<Any>>

    /**
     * Returns the same entity type as fetctGetOrderBindRelayBox but sends
     * SwitchGetOrderBindRelayBoxRequest, so one result handler can process the replies of both.
     */
    @POST("/")
    fun fetchSwitchGetOrderBindRelayBox(@Body request: SwitchGetOrderBindRelayBoxRequest): Observable<HiResponse<GetOrderBindRelayBoxEntity>>

    /**
     * One of five methods decoding into GetWaybillDetailEntity, along with
     * fetchGetOutBoundDeliveryAssetList, fetchGetWaybillDetail, fetchFullHandtoHandBoxDetail and
     * fetchSendOutFormBoxDetail. Renaming or retyping a field of that entity changes the result of
     * all five.
     */
    @POST("/")
    fun fetchGeBoxOrderDetail(@Body request: GetBoxDetaillRequest): Observable<HiResponse<GetWaybillDetailEntity>>

    /**
     * Declared with an untyped Any payload like fetchOrderUnBindRelayBox. The two differ only in
     * the request class serialized as the body.
     */
    @POST("/")
    fun fetchSwitchOrderUnBindRelayBox(@Body request: SwitchOrderUnBindRelayBoxRequest): Observable<HiResponse<Any>>

    /**
     * Sends ChargingRackOnScanFetchRequest from the chargingrack package but decodes into
     * OrderBindBoxEntity from the warehouse entity package, so code in both packages depends on
     * that one entity shape.
     */
    @POST("/")
    fun fetchChargingOnScanResult(@Body request: ChargingRackOnScanFetchRequest): Observable<HiResponse<OrderBindBoxEntity>>

    /**
     * Sends ChargingRackOnOffRequest and decodes GetOrderBindRelayBoxEntity. The body shape is set
     * by the charging rack request class, while the reply shape is shared with the relay box calls
     * above.
     */
    @POST("/")
    fun fetchMaintainOutStore(@Body request: ChargingRackOnOffRequest): Observable<HiResponse<GetOrderBindRelayBoxEntity>>

    /**
     * The third method decoding into OrderBindBoxEntity, together with fetchOrderBindBoxTransport
     * and fetchChargingOnScanResult.
     */
    @POST("/")
    fun fetchOrderBindBox(@Body request: OrderBindBoxRequest): Observable<HiResponse<OrderBindBoxEntity>>

    /**
     * The only method in this interface whose payload is OrderConfirmTransferOutEntity.
     */
    @POST("/")
    fun fetchOrderConfirmTransferOut(@Body request: OrderConfirmTransferOutRequest): Observable<HiResponse<OrderConfirmTransferOutEntity>>

    /**
     * No entity class is declared for the reply payload, so a successful emission carries only the
     * HiResponse wrapper around untyped data.
     */
    @POST("/")
    fun fetchBatteryMaintainCancelForm(@Body request: BatteryMaintainCancelFormRequest): Observable<HiResponse<Any>>

    /**
     * Both the request and payload classes come from the batteryexchange package rather than the
     * warehouse one, so this service also carries that package's task list traffic.
     */
    @POST("/")
    fun fetchSmartBatteryChangeTaskListRequest(@Body request: BatteryChangeSmartChangeTaskeListRequest): Observable<HiResponse<TasksListData>>

    /**
     * PickupRequest here and NewPickupRequest in fetchNewPickUp both decode into PickUpEntity.
     * Switching between the two methods changes only the body sent, not how the reply is read.
     */
    @POST("/")
    fun fetchPickUp(@Body request: PickupRequest): Observable<HiResponse<PickUpEntity>>

    /**
     * Shares the PickUpEntity reply type with fetchPickUp and fetchUpdateReceiveStatusRequest.
     */
    @POST("/")
    fun fetchNewPickUp(@Body request: NewPickupRequest): Observable<HiResponse<PickUpEntity>>

    /**
     * Shares ConfirmOutBoundTransferOrderEntity with fetchConfirmOutBoundTransferOrder, although
     * it sends ConfirmFullBatteryGetBackOrderRequest.
     */
    @POST("/")
    fun fetchConfirmFullBatteryGetBatteryOrder(@Body request: ConfirmFullBatteryGetBackOrderRequest): Observable<HiResponse<ConfirmOutBoundTransferOrderEntity>>

    /**
     * Returns UserIdentifyBean from the operator bean package. Unlike most methods, its name does
     * not start with fetch; Retrofit ignores method names, and only the annotations and parameter
     * types shape the request.
     */
    @POST("/")
    fun checkDriverId(@Body request: CheckIdentityRequest): Observable<HiResponse<UserIdentifyBean>>

    /**
     * With the RxJava 2 adapter, the Observable emits at most one HiResponse and then completes.
     * If the transport or conversion fails, it signals an error instead.
     */
    @POST("/")
    fun fetchTransferOrderList(@Body request: TransferOrderListRequest): Observable<HiResponse<TransferOrderListEntity>>

    /**
     * Decodes into DeliveryRecordList. To Retrofit only the payload class's structure, as seen by
     * the converter, matters, not its name.
     */
    @POST("/")
    fun fetchShiftWarehouseRecordList(@Body request: ShiftWarehouseRecordListRequest): Observable<HiResponse<DeliveryRecordList>>

    /**
     * Because the returned Observable is cold, calling this method by itself sends nothing; the
     * POST starts only when a subscriber attaches.
     */
    @POST("/")
    fun fetchTransferOrderDetail(@Body request: TransferOrderDetailRequest): Observable<HiResponse<TransferOrderDetailEntity>>

    /**
     * With the RxJava 2 adapter, a non-2xx HTTP status is delivered through onError as an
     * HttpException rather than as a HiResponse. Callers therefore need an error path in addition
     * to checking the wrapper.
     */
    @POST("/")
    fun fetchQueryOutBoundAppList(@Body request: QueryOutBoundApplyListRequest): Observable<HiResponse<QueryOutBoundApplyListEntity>>

    /**
     * No scheduler is set here. The thread the request runs on is decided by how the call adapter
     * was created and where the caller subscribes.
     */
    @POST("/")
    fun fetchGetOutBoundApplyDetail(@Body request: GetOutBoundApplyDetailRequest): Observable<HiResponse<GetOutBoundApplyDetailEntity>>

    /**
     * The request is an asset list request, but the reply is decoded as GetWaybillDetailEntity,
     * the shared shape also returned by fetchGetWaybillDetail.
     */
    @POST("/")
    fun fetchGetOutBoundDeliveryAssetList(@Body request: GetOutBoundDeliveryAssetListRequest): Observable<HiResponse<GetWaybillDetailEntity>>

    /**
     * The BatteryBindRelayBox object is serialized as the whole request body, and the reply
     * payload is untyped Any.
     */
    @POST("/")
    fun fetchBatteryBindRelayBox(@Body request: BatteryBindRelayBox): Observable<HiResponse<Any>>

    /**
     * Sends CancelRequest and gets an Any payload. fetchCancelOutBoundApplyDetailRequest is a
     * separate method that sends GetCancelOutBoundApplyDetailRequest and also returns Any.
     */
    @POST("/")
    fun fetchCancelOutBoundApply(@Body request: CancelRequest): Observable<HiResponse<Any>>

    /**
     * Disposing the subscription before the reply arrives cancels the underlying HTTP call. The
     * server may still have received the body by then.
     */
    @POST("/")
    fun fetchCancelStorageApply(@Body request: CancelStorageApplyRequest): Observable<HiResponse<Any>>

    /**
     * Shares ConfirmOutBoundTransferOrderEntity with fetchConfirmFullBatteryGetBatteryOrder. Only
     * the request class differs between the two.
     */
    @POST("/")
    fun fetchConfirmOutBoundTransferOrder(@Body request: ConfirmOutBoundTransferOrderRequest): Observable<HiResponse<ConfirmOutBoundTransferOrderEntity>>

    /**
     * The only method in this interface whose payload is ApplyFormEntity.
     */
    @POST("/")
    fun fetchCreateStorageApply(@Body request: CreateInStorageApplyRequest): Observable<HiResponse<ApplyFormEntity>>

    /**
     * The payload is a single GetStorageOrderEntity. Only fetchInitCreateForm and
     * fetchEmptyInitPageRequest declare list payloads.
     */
    @POST("/")
    fun fetchGetStorageOrder(@Body request: GetStorageOrderRequest): Observable<HiResponse<GetStorageOrderEntity>>

    /**
     * CreateEntity is the payload of six methods: this one, fetchReceiveMakeOutStoreRequest,
     * fetchCreateWaybillOrder, fetchMaintainCreateForm, fetchExpireBorrowOrReceiveRequest and
     * fetchModifyMaintainKOutRequest.
     */
    @POST("/")
    fun fetchModifyOutBoundApply(@Body request: ModifyOutBoundApplyRequest): Observable<HiResponse<CreateEntity>>

    /**
     * Neither OutOrderDetailRequest nor OutOrderDetailEntity is used by any other method here, so
     * changes to them stay local to this call.
     */
    @POST("/")
    fun fetchSendOutDetail(@Body request: OutOrderDetailRequest): Observable<HiResponse<OutOrderDetailEntity>>

    /**
     * The payload class comes from the maintain entity subpackage, like MaintainCreateEntity and
     * MaintainResponseEntity used further down.
     */
    @POST("/")
    fun fetchStartCheckGetNumber(@Body request: BatteryMaintainStartCheckRequest): Observable<HiResponse<MaintainStartCheckEntity>>

    /**
     * No other method here uses InitCityStockDetailRequest or WarehouseCityStockDetailEntity.
     */
    @POST("/")
    fun fetchStockDetailResult(@Body request: InitCityStockDetailRequest): Observable<HiResponse<WarehouseCityStockDetailEntity>>

    /**
     * Has its own request and payload classes, separate from TransferOrderListEntity returned by
     * fetchTransferOrderList.
     */
    @POST("/")
    fun fetchTransferOrderBatListRequest(@Body request: TransferOrderBatListRequest): Observable<HiResponse<TransferOrderBatListEntitiy>>

    /**
     * The request class comes from the receive package, but the reply uses the warehouse
     * PickUpEntity shared with both pickup methods.
     */
    @POST("/")
    fun fetchUpdateReceiveStatusRequest(@Body request: UpdateReceiveOrBorrowOutStoreStatusRequest): Observable<HiResponse<PickUpEntity>>

    /**
     * Another receive package request whose reply is decoded as CreateEntity.
     */
    @POST("/")
    fun fetchReceiveMakeOutStoreRequest(@Body request: ReceiveMakeOutStoreRequest): Observable<HiResponse<CreateEntity>>

    /**
     * Shares InitOutBoundApplyInfoEntity with fetchOutInputBatteryCountRequest even though the two
     * request classes differ.
     */
    @POST("/")
    fun fetchInitMaintainInfoApply(@Body request: InitBatteryMaintainApplyInfoRequest): Observable<HiResponse<InitOutBoundApplyInfoEntity>>

    /**
     * Decoded as CreateEntity, the same payload type as the other create, modify and expire calls
     * listed at fetchModifyOutBoundApply.
     */
    @POST("/")
    fun fetchCreateWaybillOrder(@Body request: CreateWaybillOrderRequest): Observable<HiResponse<CreateEntity>>

    /**
     * The request and payload types are written as fully qualified names instead of imports. Both
     * resolve to the same warehouse api request and entity packages used by the imports.
     */
    @POST("/")
    fun fetchGetUserIdentityCode(@Body request: com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetUserIdentityCodeRequest): Observable<HiResponse<com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetUsetIdentityCodeEntity>>

    /**
     * ClearRequest is also written as a fully qualified name, and the reply payload is untyped
     * Any.
     */
    @POST("/")
    fun fetchClearBox(@Body request: com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ClearRequest): Observable<HiResponse<Any>>

    /**
     * The payload is declared as a list of BatterySpuInfo. With a JSON converter, the reply data
     * has to be an array; an object there makes conversion fail and the Observable emit an error.
     */
    @POST("/")
    fun fetchInitCreateForm(@Body request: BatteryMaintianInitcreateRequest): Observable<HiResponse<List<BatterySpuInfo>>>

    /**
     * MaintainCreateRequest comes from the kout request subpackage, and its reply is decoded as
     * CreateEntity.
     */
    @POST("/")
    fun fetchMaintainCreateForm(@Body request: MaintainCreateRequest): Observable<HiResponse<CreateEntity>>

    /**
     * The only method with a String payload, so the converter must be able to turn the reply data
     * into a string.
     */
    @POST("/")
    fun fetchConfirmMaintainBatteryInStore(@Body request: MaintainConfirmInStoreRequest): Observable<HiResponse<String>>

    /**
     * SendOutListEntity is not used by any other method in this interface.
     */
    @POST("/")
    fun fetchSendOutList(@Body request: SendOutListRequest): Observable<HiResponse<SendOutListEntity>>

    /**
     * Decodes into the shared GetWaybillDetailEntity, so it uses the same reply mapping as the
     * four other box and waybill detail calls.
     */
    @POST("/")
    fun fetchGetWaybillDetail(@Body request: GetWaybillDetailRequest): Observable<HiResponse<GetWaybillDetailEntity>>

    /**
     * GetOutBoundDeliveryDetaiEntity is used only here.
     */
    @POST("/")
    fun fetchGetOutBoundDeliveryDetail(@Body request: GetOutBoundDeliveryDetailRequest): Observable<HiResponse<GetOutBoundDeliveryDetaiEntity>>

    /**
     * GetOutBoundDeliveryListEntity is used only here.
     */
    @POST("/")
    fun fetchGetOutBoundDeliveryList(@Body request: GetOutBoundDeliveryListRequest): Observable<HiResponse<GetOutBoundDeliveryListEntity>>

    /**
     * The storage order list reply type, separate from the single GetStorageOrderEntity returned
     * by fetchGetStorageOrder.
     */
    @POST("/")
    fun fetchGetStorageOrderList(@Body request: GetStorageOrderListRequest): Observable<HiResponse<GetStorageOrderListEntity>>

    /**
     * The only method in this interface whose payload is OrderNumberEntity.
     */
    @POST("/")
    fun fetchCreateStorageOrder(@Body request: CreateStorageOrderRequest): Observable<HiResponse<OrderNumberEntity>>

    /**
     * Sends a request from the warehouse api package but decodes into ProcurementApplyDetailBean
     * from the procurement entity package.
     */
    @POST("/")
    fun fetchMaintainInStoreDetail(@Body request: BatteryMaintainInStoreDetailRequest): Observable<HiResponse<ProcurementApplyDetailBean>>

    /**
     * GetOutBoundTransferOrderListEntity is used only by this method.
     */
    @POST("/")
    fun fetchGetOutBoundTransferOrderList(@Body request: GetOutBoundTransferOrderListRequest): Observable<HiResponse<GetOutBoundTransferOrderListEntity>>

    /**
     * GetOutBoundTransferOrderDetailEntity is used only by this method.
     */
    @POST("/")
    fun fetchGetOutBoundTransferOrderDetail(@Body request: GetOutBoundTransferOrderDetailRequest): Observable<HiResponse<GetOutBoundTransferOrderDetailEntity>>

    /**
     * Declared with an untyped Any payload, like the other status, cancel and delete calls.
     */
    @POST("/")
    fun fetchpdateStorageApplyStatus(@Body request: UpdateStorageApplyStatus): Observable<HiResponse<Any>>

    /**
     * Like checkDriverId, addScanInfo and deleteScanInfo, this method's name does not start with
     * fetch. Its payload, CreateShiftWarehouseOrderResult, is used nowhere else.
     */
    @POST("/")
    fun createShiftWarehouseOrder(@Body request: CreateShiftWarehouseRequest): Observable<HiResponse<CreateShiftWarehouseOrderResult>>

    /**
     * BatteryStartHandToEntity is the payload of this method alone.
     */
    @POST("/")
    fun fetchBatteryStartHandTo(@Body request: BatteryStartHandToRequest): Observable<HiResponse<BatteryStartHandToEntity>>

    /**
     * DriverOperatePageStatusEntity is the payload of this method alone.
     */
    @POST("/")
    fun fetchDriverHomePageInitial(@Body request: DriverOperatePageStatusRequest): Observable<HiResponse<DriverOperatePageStatusEntity>>

    /**
     * Both the request and payload classes come from the borrow package rather than the warehouse
     * api package.
     */
    @POST("/")
    fun fetchBorrowOrReceiveApplyOrderDetailRequest(@Body request: BorrowOrReceiveDetailRequest): Observable<HiResponse<BorrowOrReceiveDetailBean>>

    /**
     * The request and payload classes come from the aroundoperation package.
     */
    @POST("/")
    fun fetchCreateOutApplyOrderByInputRequest(@Body request: CreateApplyOrderRequest): Observable<HiResponse<CreateApplyOrderBean>>

    /**
     * GetHandoverOrderListEntity is used only by this method.
     */
    @POST("/")
    fun fetchGetHandoverOrderList(@Body request: GetHandoverOrderListRequest): Observable<HiResponse<GetHandoverOrderListEntity>>

    /**
     * Uses batteryexchange request and bean classes, like fetchSmartBatteryChangeTaskListRequest.
     */
    @POST("/")
    fun fetchupdateTaskStatus(@Body request: BatteryChangeUpdateTaskStatusRequest): Observable<HiResponse<UpdateTaskStatusBean>>

    /**
     * ReportErrorCodeBatteryEntity is the payload of this method alone.
     */
    @POST("/")
    fun fetchReportErrorCodeBattery(@Body request: ReportErrorCodeBatteryRequest): Observable<HiResponse<ReportErrorCodeBatteryEntity>>

    /**
     * Shares MaintainCreateEntity with fetchModifyMaintainForm, so create and modify replies can
     * be read the same way.
     */
    @POST("/")
    fun fetchCreateMaintainForm(@Body request: BatteryMaintainInStoreCreateRequest): Observable<HiResponse<MaintainCreateEntity>>

    /**
     * The payload is CityInfoListEntity. fetchGetDepotListByUser returns a different type,
     * EleStoreListBean, so the two depot list calls need separate reply handling.
     */
    @POST("/")
    fun fetchGetDepotListByCityId(@Body request: GetDepotListByCityIdRequest): Observable<HiResponse<CityInfoListEntity>>

    /**
     * The payload class comes from the procurement entity package.
     */
    @POST("/")
    fun fetchGetDepotListByUser(@Body request: GetDepotListByUserRequest): Observable<HiResponse<EleStoreListBean>>

    /**
     * GetWaybillOrderListEntity is used only by this method.
     */
    @POST("/")
    fun fetchGetWaybillOrderList(@Body request: GetWaybillOrderListRequest): Observable<HiResponse<GetWaybillOrderListEntity>>

    /**
     * The request and payload classes come from the batteryexchange package.
     */
    @POST("/")
    fun fetchSwitchStatusMode(@Body request: EBSwitchStatusModeRequest): Observable<HiResponse<EBSwitchStatusModeData>>

    /**
     * The request class comes from the shared operation common package, and the reply payload is
     * untyped Any.
     */
    @POST("/")
    fun fetchDeleteRelayBoxOrBattery(@Body request: DeleteRelayBoxOrBatteryRequest): Observable<HiResponse<Any>>

    /**
     * The payload is GetWaybillOrderDetailSubEntity, not the GetWaybillDetailEntity shared by the
     * other waybill detail calls.
     */
    @POST("/")
    fun fetchGetWaybillOrderDetail(@Body request: GetWaybillOrderDeatilRequest): Observable<HiResponse<GetWaybillOrderDetailSubEntity>>

    /**
     * Sends ScanTransitBatteryListRequest and decodes the shared GetOrderBindRelayBoxEntity, the
     * fourth method to return that type.
     */
    @POST("/")
    fun fetchScanList(@Body request: ScanTransitBatteryListRequest): Observable<HiResponse<GetOrderBindRelayBoxEntity>>

    @POST("/")
    fun fetchMaintainBatteryInStoreList(@Body requestCB: BatteryMaintainListRequest): Observable<HiResponse<MaintainResponseEntity>>

    /**
     * Shares InitOutBoundApplyInfoEntity with fetchInitMaintainInfoApply.
     */
    @POST("/")
    fun fetchOutInputBatteryCountRequest(@Body request: InputDataInitRequest): Observable<HiResponse<InitOutBoundApplyInfoEntity>>

    /**
     * The request and payload classes come from the procurement package.
     */
    @POST("/")
    fun fetchOperationBindTransit(@Body request: OperationBindTransitRequest): Observable<HiResponse<OperationBindTransitBean>>

    /**
     * Both classes come from the transfers package.
     */
    @POST("/")
    fun fetchTransfersOrderList(@Body request: TransfersOrderListRequest): Observable<HiResponse<TransfersInOutDataBean>>

    /**
     * Sends the procurement in-order detail request and decodes ProcurementInOrderDetailBean.
     */
    @POST("/")
    fun fetchTransfersInOutOrderDetailRequest(@Body request: ProcurementInOrderDetailRequest): Observable<HiResponse<ProcurementInOrderDetailBean>>

    /**
     * The payload is BorrowHomeBean from the borrow entity package.
     */
    @POST("/")
    fun fetchBatteryApplyListRequest(@Body request: BatteryApplyListRequest): Observable<HiResponse<BorrowHomeBean>>

    /**
     * The payload is a list of EmptyInitPageBean. With a JSON converter, the reply data must be an
     * array for decoding to succeed.
     */
    @POST("/")
    fun fetchEmptyInitPageRequest(@Body request: EmptyInitPageRequest): Observable<HiResponse<List<EmptyInitPageBean>>>

    /**
     * The request class comes from the borrow package, and the reply is decoded as CreateEntity.
     */
    @POST("/")
    fun fetchExpireBorrowOrReceiveRequest(@Body request: BorrowOrReceiveExpireRequest): Observable<HiResponse<CreateEntity>>

    /**
     * MiantainModiftFormRequest comes from the kout subpackage, and its reply shares CreateEntity
     * with fetchMaintainCreateForm.
     */
    @POST("/")
    fun fetchModifyMaintainKOutRequest(@Body request: MiantainModiftFormRequest): Observable<HiResponse<CreateEntity>>

    /**
     * InitFullAndVirtualBatteryEntity is the payload of this method alone.
     */
    @POST("/")
    fun fetchFullAndVirtualBattery(@Body request: InitFullAndVirtualBatteryStatusRequest): Observable<HiResponse<InitFullAndVirtualBatteryEntity>>

    /**
     * Returns MaintainCreateEntity, the same payload type as fetchCreateMaintainForm.
     */
    @POST("/")
    fun fetchModifyMaintainForm(@Body request: BatteryMaintainInStoreModifyRequest): Observable<HiResponse<MaintainCreateEntity>>

    /**
     * The payload is untyped Any, even though the request class is named as a detail request.
     */
    @POST("/")
    fun fetchCancelOutBoundApplyDetailRequest(@Body request: GetCancelOutBoundApplyDetailRequest): Observable<HiResponse<Any>>

    /**
     * DeliveryDetails is also returned by addScanInfo and deleteScanInfo, so one mapping of it
     * covers all three replies.
     */
    @POST("/")
    fun fetchScanListInfo(@Body request: FetchScanListRequest): Observable<HiResponse<DeliveryDetails>>

    /**
     * Shares LogisticsOrderNo with fetchBatteryOutConfirm. NewBatteryOutConfirm and
     * BatteryOutConfirm are separate body classes with the same reply type.
     */
    @POST("/")
    fun fetchNewBatteryOutConfirm(@Body request: NewBatteryOutConfirm): Observable<HiResponse<LogisticsOrderNo>>

    /**
     * Returns LogisticsOrderNo, like fetchNewBatteryOutConfirm. Only the serialized body differs.
     */
    @POST("/")
    fun fetchBatteryOutConfirm(@Body request: BatteryOutConfirm): Observable<HiResponse<LogisticsOrderNo>>

    /**
     * Decodes into the shared GetWaybillDetailEntity.
     */
    @POST("/")
    fun fetchFullHandtoHandBoxDetail(@Body request: FullBatteryHandToHandBoxDetailRequest): Observable<HiResponse<GetWaybillDetailEntity>>

    /**
     * The fifth method decoding into GetWaybillDetailEntity.
     */
    @POST("/")
    fun fetchSendOutFormBoxDetail(@Body request: BatterySendOutBoxDetailRequest): Observable<HiResponse<GetWaybillDetailEntity>>

    /**
     * Returns DeliveryDetails, the same type as fetchScanListInfo.
     */
    @POST("/")
    fun addScanInfo(@Body request: AddScanInfoRequest): Observable<HiResponse<DeliveryDetails>>

    /**
     * Also returns DeliveryDetails, so adding and deleting scan info produce replies of the same
     * shape.
     */
    @POST("/")
    fun deleteScanInfo(@Body request: DeleteScanInfoRequest): Observable<HiResponse<DeliveryDetails>>

    /**
     * BackTransferOrderEntity is used only by this last method. Like every method here, it posts
     * to "/" with its request as the body.
     */
    @POST("/")
    fun fetchBackTransferOrder(@Body request: BackTransferOrderRequest): Observable<HiResponse<BackTransferOrderEntity>>
}
