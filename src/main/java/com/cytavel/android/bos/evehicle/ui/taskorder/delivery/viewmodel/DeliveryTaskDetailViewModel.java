/*
 * Backs a delivery task detail screen. loadDeliveryOrder posts a query, and detailResult is
 * switch-mapped from that query to the detail repository's LiveData. bindDeliveryOrder copies a
 * loaded DeliveryOrder into observable fields and two display holders, DeliveryDetail and
 * OrderInfo. The action methods read those fields to show call dialogs, open navigation, or route
 * to the order detail and scan screens. Two actions collect text in a dialog and post it to
 * cancelTrigger or bikeArriveTrigger, whose switch-mapped results call the operation repository.
 * The actions dereference deliveryDetail or orderInfo, so bindDeliveryOrder must have set them
 * first; each method brackets its body with AppMethodBeat.i and AppMethodBeat.o using one shared
 * number, and every early return calls o before leaving.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Patterns;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderDetailRequest.Query;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.DeliveryOrder;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderDetailRepository;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;
import com.cytavel.android.bos.evehicle.ui.base.BaseLoadingPagerViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model.StartDeliveryEvent;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.MessageFormat;

import javax.inject.Inject;

public class DeliveryTaskDetailViewModel extends BaseLoadingPagerViewModel {
    @Inject
    DeliveryOrderDetailRepository deliveryOrderRepository;
    /**
     * Each new Query posted here makes detailResult switch to a fresh repository LiveData and drop
     * the previous request's stream; nothing is fetched while detailResult has no active observer.
     */
    private final MutableLiveData<Query> detailQuery;
    /**
     * Exposed for observers; each value comes from fetchDeliveryOrderDetail, called with cityCode
     * and the posted Query.
     */
    public final LiveData<Resource<DeliveryOrder>> detailResult;

    @Inject
    DeliveryOrderRepository deliveryOperationRepository;
    /**
     * Holds the delivery order id and the reason typed in the cancel dialog; first and second go
     * to updateOrder in that order.
     */
    private final MutableLiveData<Pair<String, String>> cancelTrigger;
    public final LiveData<Resource<Object>> cancelResult;
    /**
     * Holds the delivery order id and the remark typed in the bike-arrive dialog; both are passed
     * to finishOrder.
     */
    private final MutableLiveData<Pair<String, String>> bikeArriveTrigger;
    public final LiveData<Resource<Object>> bikeArriveResult;

    /**
     * Read once in the constructor and used for every detail fetch, so a city change after
     * construction is not seen by this instance.
     */
    private String cityCode;
    public ObservableField<String> deliveryOrderId;
    /**
     * Stays 0 until bindDeliveryOrder sets it; both scan actions pass it on inside
     * StartDeliveryEvent.
     */
    public ObservableInt deliveryOrderState;
    public ObservableField<String> deliveryOrderStateDesc;
    public ObservableField<DeliveryDetail> deliveryDetail;
    public ObservableField<OrderInfo> orderInfo;

    @Inject
    public DeliveryTaskDetailViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(128482);
        // Each trigger is created before the switchMap that observes it, because
        // Transformations.switchMap takes its source LiveData when it is built.
        this.detailQuery = new SingleLiveEvent();
        // The function reads cityCode when apply runs, not when the function is created, so the
        // assignment further down the constructor is in place by the time a query arrives.
        this.detailResult = Transformations.switchMap(detailQuery, new Function<Query, LiveData<Resource<DeliveryOrder>>>() {
            @Override
            public LiveData<Resource<DeliveryOrder>> apply(Query input) {
                AppMethodBeat.i(128467);
                LiveData<Resource<DeliveryOrder>> load = load(input);
                AppMethodBeat.o(128467);
                return load;
            }

            public LiveData<Resource<DeliveryOrder>> load(Query query) {
                AppMethodBeat.i(128466);
                LiveData<Resource<DeliveryOrder>> fetchDeliveryOrderDetail = deliveryOrderRepository.fetchDeliveryOrderDetail(cityCode, query);
                AppMethodBeat.o(128466);
                return fetchDeliveryOrderDetail;
            }
        });
        this.cancelTrigger = new SingleLiveEvent();
        this.cancelResult = Transformations.switchMap(cancelTrigger, new Function<Pair<String, String>, LiveData<Resource<Object>>>() {
            @Override
            public LiveData<Resource<Object>> apply(Pair<String, String> input) {
                AppMethodBeat.i(128469);
                LiveData<Resource<Object>> update = update(input);
                AppMethodBeat.o(128469);
                return update;
            }

            public LiveData<Resource<Object>> update(Pair<String, String> pair) {
                AppMethodBeat.i(128468);
                // pair.first is the delivery order id and pair.second the cancel reason, as built
                // in postCancel.
                LiveData<Resource<Object>> updateOrder = deliveryOperationRepository.updateOrder(pair.first, pair.second);
                AppMethodBeat.o(128468);
                return updateOrder;
            }
        });
        this.bikeArriveTrigger = new SingleLiveEvent();
        this.bikeArriveResult = Transformations.switchMap(bikeArriveTrigger, new Function<Pair<String, String>, LiveData<Resource<Object>>>() {
            @Override
            public LiveData<Resource<Object>> apply(Pair<String, String> input) {
                AppMethodBeat.i(128471);
                LiveData<Resource<Object>> finish = finish(input);
                AppMethodBeat.o(128471);
                return finish;
            }

            public LiveData<Resource<Object>> finish(Pair<String, String> pair) {
                AppMethodBeat.i(128470);
                // pair.first is the delivery order id and pair.second the bike-arrive remark, as
                // built in postBikeArrive.
                LiveData<Resource<Object>> finishOrder = deliveryOperationRepository.finishOrder(pair.first, pair.second);
                AppMethodBeat.o(128470);
                return finishOrder;
            }
        });
        // This runs after the three switchMap setups; the order is harmless because no trigger
        // holds a value while the constructor runs.
        this.cityCode = EvehicleUtils.getLastCityCode(getApplication());
        this.deliveryOrderId = new ObservableField();
        this.deliveryOrderState = new ObservableInt(0);
        this.deliveryOrderStateDesc = new ObservableField();
        this.deliveryDetail = new ObservableField();
        this.orderInfo = new ObservableField();
        AppMethodBeat.o(128482);
    }

    public void callCourier(Context context) {
        AppMethodBeat.i(128483);
        // Needs deliveryDetail to be bound already; showPhoneDialog then drops empty or non-phone
        // numbers. The getter is private, but this class can call it because DeliveryDetail is
        // nested here.
        showPhoneDialog(context, this.deliveryDetail.get().getCourierPhone());
        AppMethodBeat.o(128483);
    }

    /**
     * Copies the response into the observables; each half is skipped when its source part is null,
     * which leaves the earlier values in place rather than clearing them.
     */
    public void bindDeliveryOrder(DeliveryOrder deliveryOrder) {
        AppMethodBeat.i(128493);
        DeliveryDetail deliveryDetail;
        if (deliveryOrder.getDeliveryOrderDetail() != null) {
            this.deliveryOrderId.set(deliveryOrder.getDeliveryOrderDetail().getDeliveryOrderId());
            this.deliveryOrderState.set(deliveryOrder.getDeliveryOrderDetail().getDeliveryOrderState());
            this.deliveryOrderStateDesc.set(deliveryOrder.getDeliveryOrderDetail().getDeliveryOrderStateDesc());
            // A new holder is built and set rather than changing the current one, so the
            // ObservableField gets a different reference and notifies bound views.
            deliveryDetail = new DeliveryDetail();
            deliveryDetail.deliveryFee = deliveryOrder.getDeliveryOrderDetail().getDeliveryFee();
            deliveryDetail.consignee = deliveryOrder.getDeliveryOrderDetail().getConsignee();
            deliveryDetail.consigneePhone = deliveryOrder.getDeliveryOrderDetail().getConsigneePhone();
            deliveryDetail.deliveryAddress = deliveryOrder.getDeliveryOrderDetail().getDeliveryAddress();
            deliveryDetail.latLng = null;
            // Coordinates arrive as strings, and both must be present to build a PosLatLng; a
            // non-numeric value makes Double.parseDouble throw NumberFormatException out of this
            // method.
            if (!(deliveryOrder.getDeliveryOrderDetail().getLatitude() == null || deliveryOrder.getDeliveryOrderDetail().getLongitude() == null)) {
                deliveryDetail.latLng = new PosLatLng(Double.parseDouble(deliveryOrder.getDeliveryOrderDetail().getLatitude()), Double.parseDouble(deliveryOrder.getDeliveryOrderDetail().getLongitude()));
            }
            deliveryDetail.distance = deliveryOrder.getDeliveryOrderDetail().getDistance();
            deliveryDetail.bikeNo = deliveryOrder.getDeliveryOrderDetail().getBikeNo();
            deliveryDetail.courier = deliveryOrder.getDeliveryOrderDetail().getCourier();
            deliveryDetail.courierPhone = deliveryOrder.getDeliveryOrderDetail().getCourierPhone();
            // These explicit null resets override the holder's empty-string defaults, so a missing
            // time ends up null rather than empty.
            deliveryDetail.deliveryTime = null;
            if (deliveryOrder.getDeliveryOrderDetail().getDeliveryTime() != null) {
                // The MessageFormat date pattern gives a four-digit year and two-digit month and
                // day joined by dots, then hours on a 24-hour clock and minutes; the value must be
                // a Date or a Number of milliseconds, or format throws IllegalArgumentException.
                deliveryDetail.deliveryTime = MessageFormat.format("{0,date,yyyy.MM.dd HH:mm}", new Object[]{deliveryOrder.getDeliveryOrderDetail().getDeliveryTime()});
            }
            deliveryDetail.arrivalTime = null;
            if (deliveryOrder.getDeliveryOrderDetail().getArrivalTime() != null) {
                deliveryDetail.arrivalTime = MessageFormat.format("{0,date,yyyy.MM.dd HH:mm}", new Object[]{deliveryOrder.getDeliveryOrderDetail().getArrivalTime()});
            }
            deliveryDetail.userConfirmTime = null;
            if (deliveryOrder.getDeliveryOrderDetail().getUserConfirmTime() != null) {
                deliveryDetail.userConfirmTime = MessageFormat.format("{0,date,yyyy.MM.dd HH:mm}", new Object[]{deliveryOrder.getDeliveryOrderDetail().getUserConfirmTime()});
            }
            deliveryDetail.remark = deliveryOrder.getDeliveryOrderDetail().getRemark();
            deliveryDetail.cancelMan = deliveryOrder.getDeliveryOrderDetail().getCancelMan();
            deliveryDetail.cancelManPhone = deliveryOrder.getDeliveryOrderDetail().getCancelManPhone();
            deliveryDetail.cancelTime = null;
            if (deliveryOrder.getDeliveryOrderDetail().getCancelTime() != null) {
                deliveryDetail.cancelTime = MessageFormat.format("{0,date,yyyy.MM.dd HH:mm}", new Object[]{deliveryOrder.getDeliveryOrderDetail().getCancelTime()});
            }
            deliveryDetail.cancelType = deliveryOrder.getDeliveryOrderDetail().getCancelType();
            deliveryDetail.cancelReason = deliveryOrder.getDeliveryOrderDetail().getCancelReason();
            // storeName is copied only when it is non-null, so an absent name keeps the
            // empty-string default, unlike the time fields, which become null.
            if (deliveryOrder.getDeliveryOrderDetail().getStoreName() != null) {
                deliveryDetail.storeName = deliveryOrder.getDeliveryOrderDetail().getStoreName();
            }
            this.deliveryDetail.set(deliveryDetail);
        }
        if (deliveryOrder.getOrderInfo() != null) {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.orderId = deliveryOrder.getOrderInfo().getOrderId();
            orderInfo.orderTime = null;
            if (deliveryOrder.getOrderInfo().getOrderTime() != null) {
                orderInfo.orderTime = MessageFormat.format("{0,date,yyyy.MM.dd HH:mm}", new Object[]{deliveryOrder.getOrderInfo().getOrderTime()});
            }
            orderInfo.bikeModelSpec = deliveryOrder.getOrderInfo().getBikeModelSpec();
            // The Boolean picks one of two string resources; when the flag is null, newBikeDesc
            // keeps its empty default.
            if (deliveryOrder.getOrderInfo().getNewBike() != null) {
                orderInfo.newBikeDesc = getApplication().getResources().getString(deliveryOrder.getOrderInfo().getNewBike().booleanValue() ? R.string.business_evehicle_task_order_delivery_task_detail_order_info_need_new_bike_true : R.string.business_evehicle_task_order_delivery_task_detail_order_info_need_new_bike_false);
            }
            this.orderInfo.set(orderInfo);
        }
        AppMethodBeat.o(128493);
    }

    public void loadDeliveryOrder(String deliveryOrderId) {
        AppMethodBeat.i(128485);
        // postValue allows calls from any thread; if two ids are posted before the main thread
        // dispatches, only the last one reaches switchMap and triggers a fetch.
        this.detailQuery.postValue(Query.create().setDeliveryOrderId(deliveryOrderId));
        AppMethodBeat.o(128485);
    }

    public void callCancelMan(Context context) {
        AppMethodBeat.i(128484);
        // Follows the same path as callCourier, with the phone number of the person who cancelled.
        showPhoneDialog(context, this.deliveryDetail.get().getCancelManPhone());
        AppMethodBeat.o(128484);
    }

    public void openOrderDetail(Context context) {
        AppMethodBeat.i(128486);
        // Needs orderInfo to be bound, and passes the rental order id, not the delivery order id,
        // to the order detail route.
        HelloRouter.buildRequest(context, "/rent/order/detail").putExtra("extra_order_id", this.orderInfo.get().orderId).start();
        AppMethodBeat.o(128486);
    }

    public void openNavigation(Context context) {
        AppMethodBeat.i(128487);
        // latLng is null when the response lacked either coordinate; the helper receives it
        // together with the address text.
        AmapNavigationHelper.showNavigationDialog(context, this.deliveryDetail.get().latLng, this.deliveryDetail.get().deliveryAddress);
        AppMethodBeat.o(128487);
    }

    public void scanBikeForDelivery(Context context) {
        AppMethodBeat.i(128488);
        // Only an Activity context goes on; any other context returns without routing.
        if (!(context instanceof Activity)) {
            AppMethodBeat.o(128488);
            return;
        }
        // Carries the order id, current state and bound bike number to the scan screen;
        // scanDeliveryOrder uses the same route, extra key and request code 3001 but passes null
        // for the bike number.
        StartDeliveryEvent startDeliveryEvent = new StartDeliveryEvent(this.deliveryOrderId.get(), this.deliveryOrderState.get(), this.deliveryDetail.get().bikeNo);
        HelloRouter.buildRequest(context, "/rent/delivery/scan").putExtra("extra_delivery_order_scan_data", startDeliveryEvent).setRequestCode(3001).start();
        AppMethodBeat.o(128488);
    }

    public void confirmCancelOrder(Context context) {
        AppMethodBeat.i(128489);
        if (!(context instanceof Activity)) {
            AppMethodBeat.o(128489);
            return;
        }
        // Returns right after the dialog is shown; the cancel request goes out only when the
        // callback fires with the typed reason.
        CommonDialog.showEditDialogWithOptions((Activity) context, R.string.business_evehicle_delivery_order_list_dialog_title_cancel_order, R.string.business_evehicle_delivery_order_list_dialog_hint_cancel_order, false, new CommonDialog.SimpleCallback<String>() {
            @Override
            public void onCallback(String reason) {
                AppMethodBeat.i(128473);
                postCancel(reason);
                AppMethodBeat.o(128473);
            }

            void postCancel(String reason) {
                AppMethodBeat.i(128472);
                // Reads deliveryOrderId when the callback runs, so the id sent is the one bound
                // when the user confirms, not when the dialog opened.
                DeliveryTaskDetailViewModel.this.cancelTrigger.postValue(new Pair<>(DeliveryTaskDetailViewModel.this.deliveryOrderId.get(), reason));
                AppMethodBeat.o(128472);
            }
        });
        AppMethodBeat.o(128489);
    }

    public void scanDeliveryOrder(Context context) {
        AppMethodBeat.i(128490);
        if (!(context instanceof Activity)) {
            AppMethodBeat.o(128490);
            return;
        }
        // Unlike scanBikeForDelivery, this does not touch deliveryDetail, so it works before any
        // detail is bound, though the id and state are then empty and 0.
        StartDeliveryEvent startDeliveryEvent = new StartDeliveryEvent(this.deliveryOrderId.get(), this.deliveryOrderState.get(), null);
        HelloRouter.buildRequest(context, "/rent/delivery/scan").putExtra("extra_delivery_order_scan_data", startDeliveryEvent).setRequestCode(3001).start();
        AppMethodBeat.o(128490);
    }

    public void confirmBikeArrive(Context context) {
        AppMethodBeat.i(128491);
        if (!(context instanceof Activity)) {
            AppMethodBeat.o(128491);
            return;
        }
        // Follows the same flow as confirmCancelOrder with the bike-arrive title and hint and a
        // true flag; the remark feeds bikeArriveTrigger and so finishOrder.
        CommonDialog.showEditDialogWithOptions((Activity) context, R.string.business_evehicle_delivery_order_list_dialog_title_bike_arrive, R.string.business_evehicle_delivery_order_list_dialog_hint_bike_arrive, true, new CommonDialog.SimpleCallback<String>() {
            @Override
            public void onCallback(String remark) {
                AppMethodBeat.i(128475);
                postBikeArrive(remark);
                AppMethodBeat.o(128475);
            }

            void postBikeArrive(String remark) {
                AppMethodBeat.i(128474);
                // Reads deliveryOrderId at callback time and pairs it with the remark for the
                // switchMap in the constructor.
                DeliveryTaskDetailViewModel.this.bikeArriveTrigger.postValue(new Pair<>(DeliveryTaskDetailViewModel.this.deliveryOrderId.get(), remark));
                AppMethodBeat.o(128474);
            }
        });
        AppMethodBeat.o(128491);
    }

    private void showPhoneDialog(Context context, String phoneNumber) {
        AppMethodBeat.i(128492);
        // Returns silently for a null context, a null or empty number, or text that Patterns.PHONE
        // does not match in full.
        if (context == null || TextUtils.isEmpty(phoneNumber) || !Patterns.PHONE.matcher(phoneNumber).matches()) {
            AppMethodBeat.o(128492);
            return;
        }
        // A valid number with a non-Activity context also shows nothing.
        if (context instanceof Activity) {
            CommonDialog.showCallDialog((Activity) context, phoneNumber);
        }
        AppMethodBeat.o(128492);
    }

    /**
     * Display-ready copy of the delivery part of the response; fields start as empty strings, and
     * bindDeliveryOrder overwrites them, some with null.
     */
    public static class DeliveryDetail {
        private String deliveryFee = "";
        private String consignee = "";
        private String consigneePhone = "";
        private String deliveryAddress = "";
        private PosLatLng latLng;
        private String distance = "";
        private String bikeNo = "";
        private String courier = "";
        private String courierPhone = "";
        private String deliveryTime = "";
        private String arrivalTime = "";
        private String userConfirmTime = "";
        private String remark = "";
        private String cancelMan = "";
        private String cancelManPhone = "";
        private String cancelTime = "";
        private String cancelType = "";
        private String cancelReason = "";
        private String storeName = "";

        public String getDeliveryFee() {
            return deliveryFee;
        }

        /**
         * Called on the other object inside equals, so a subclass that overrides it can refuse
         * equality with this class and keep equals symmetric.
         */
        public boolean canEqual(Object other) {
            return other instanceof DeliveryDetail;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public PosLatLng getLatLng() {
            return latLng;
        }

        public String getDistance() {
            return distance;
        }

        public String getBikeNo() {
            return bikeNo;
        }

        public String getCourier() {
            return courier;
        }

        /**
         * Private, so only code inside the enclosing class, such as callCourier, reads the
         * courier's number.
         */
        private String getCourierPhone() {
            return courierPhone;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getUserConfirmTime() {
            return userConfirmTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getCancelMan() {
            return cancelMan;
        }

        private String getCancelManPhone() {
            return cancelManPhone;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getCancelType() {
            return cancelType;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getStoreName() {
            return storeName;
        }

        // storeName is not part of equality
        @Override
        public boolean equals(Object other) {
            AppMethodBeat.i(128476);
            if (other == this) {
                AppMethodBeat.o(128476);
                return true;
            }
            if (!(other instanceof DeliveryDetail)) {
                AppMethodBeat.o(128476);
                return false;
            }
            DeliveryDetail that = (DeliveryDetail) other;
            // Compares the eighteen fields other than storeName pairwise; two nulls count as
            // equal, while a null and a non-null do not. latLng relies on PosLatLng.equals.
            boolean result = that.canEqual(this)
                    && (getDeliveryFee() == null ? that.getDeliveryFee() == null : getDeliveryFee().equals(that.getDeliveryFee()))
                    && (getConsignee() == null ? that.getConsignee() == null : getConsignee().equals(that.getConsignee()))
                    && (getConsigneePhone() == null ? that.getConsigneePhone() == null : getConsigneePhone().equals(that.getConsigneePhone()))
                    && (getDeliveryAddress() == null ? that.getDeliveryAddress() == null : getDeliveryAddress().equals(that.getDeliveryAddress()))
                    && (getLatLng() == null ? that.getLatLng() == null : getLatLng().equals(that.getLatLng()))
                    && (getDistance() == null ? that.getDistance() == null : getDistance().equals(that.getDistance()))
                    && (getBikeNo() == null ? that.getBikeNo() == null : getBikeNo().equals(that.getBikeNo()))
                    && (getCourier() == null ? that.getCourier() == null : getCourier().equals(that.getCourier()))
                    && (getCourierPhone() == null ? that.getCourierPhone() == null : getCourierPhone().equals(that.getCourierPhone()))
                    && (getDeliveryTime() == null ? that.getDeliveryTime() == null : getDeliveryTime().equals(that.getDeliveryTime()))
                    && (getArrivalTime() == null ? that.getArrivalTime() == null : getArrivalTime().equals(that.getArrivalTime()))
                    && (getUserConfirmTime() == null ? that.getUserConfirmTime() == null : getUserConfirmTime().equals(that.getUserConfirmTime()))
                    && (getRemark() == null ? that.getRemark() == null : getRemark().equals(that.getRemark()))
                    && (getCancelMan() == null ? that.getCancelMan() == null : getCancelMan().equals(that.getCancelMan()))
                    && (getCancelManPhone() == null ? that.getCancelManPhone() == null : getCancelManPhone().equals(that.getCancelManPhone()))
                    && (getCancelTime() == null ? that.getCancelTime() == null : getCancelTime().equals(that.getCancelTime()))
                    && (getCancelType() == null ? that.getCancelType() == null : getCancelType().equals(that.getCancelType()))
                    && (getCancelReason() == null ? that.getCancelReason() == null : getCancelReason().equals(that.getCancelReason()));
            AppMethodBeat.o(128476);
            return result;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(128477);
            // Folds the same eighteen fields as equals and leaves storeName out too, so equal
            // objects hash alike. Each step multiplies by 59 and adds the field's hash, or 43 for
            // null. With the first two fields null, result goes from 1 to 1*59+43 = 102, then
            // 102*59+43 = 6061; overflow past the int range wraps silently.
            final int prime = 59;
            int result = 1;
            result = result * prime + (getDeliveryFee() == null ? 43 : getDeliveryFee().hashCode());
            result = result * prime + (getConsignee() == null ? 43 : getConsignee().hashCode());
            result = result * prime + (getConsigneePhone() == null ? 43 : getConsigneePhone().hashCode());
            result = result * prime + (getDeliveryAddress() == null ? 43 : getDeliveryAddress().hashCode());
            result = result * prime + (getLatLng() == null ? 43 : getLatLng().hashCode());
            result = result * prime + (getDistance() == null ? 43 : getDistance().hashCode());
            result = result * prime + (getBikeNo() == null ? 43 : getBikeNo().hashCode());
            result = result * prime + (getCourier() == null ? 43 : getCourier().hashCode());
            result = result * prime + (getCourierPhone() == null ? 43 : getCourierPhone().hashCode());
            result = result * prime + (getDeliveryTime() == null ? 43 : getDeliveryTime().hashCode());
            result = result * prime + (getArrivalTime() == null ? 43 : getArrivalTime().hashCode());
            result = result * prime + (getUserConfirmTime() == null ? 43 : getUserConfirmTime().hashCode());
            result = result * prime + (getRemark() == null ? 43 : getRemark().hashCode());
            result = result * prime + (getCancelMan() == null ? 43 : getCancelMan().hashCode());
            result = result * prime + (getCancelManPhone() == null ? 43 : getCancelManPhone().hashCode());
            result = result * prime + (getCancelTime() == null ? 43 : getCancelTime().hashCode());
            result = result * prime + (getCancelType() == null ? 43 : getCancelType().hashCode());
            result = result * prime + (getCancelReason() == null ? 43 : getCancelReason().hashCode());
            AppMethodBeat.o(128477);
            return result;
        }
    }

    /**
     * Display-ready copy of the rental order part of the response; bindDeliveryOrder fills it, and
     * openOrderDetail reads orderId from it.
     */
    public static class OrderInfo {
        private String orderId = "";
        private String orderTime = "";
        private String bikeModelSpec = "";
        private String newBikeDesc = "";

        public String getOrderId() {
            return orderId;
        }

        public boolean canEqual(Object other) {
            return other instanceof OrderInfo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getBikeModelSpec() {
            return bikeModelSpec;
        }

        public String getNewBikeDesc() {
            return newBikeDesc;
        }

        @Override
        public boolean equals(Object other) {
            AppMethodBeat.i(128480);
            if (other == this) {
                AppMethodBeat.o(128480);
                return true;
            }
            if (!(other instanceof OrderInfo)) {
                AppMethodBeat.o(128480);
                return false;
            }
            OrderInfo that = (OrderInfo) other;
            // All four fields take part here and in hashCode, so there is no excluded field as in
            // DeliveryDetail.
            boolean result = that.canEqual(this)
                    && (getOrderId() == null ? that.getOrderId() == null : getOrderId().equals(that.getOrderId()))
                    && (getOrderTime() == null ? that.getOrderTime() == null : getOrderTime().equals(that.getOrderTime()))
                    && (getBikeModelSpec() == null ? that.getBikeModelSpec() == null : getBikeModelSpec().equals(that.getBikeModelSpec()))
                    && (getNewBikeDesc() == null ? that.getNewBikeDesc() == null : getNewBikeDesc().equals(that.getNewBikeDesc()));
            AppMethodBeat.o(128480);
            return result;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(128481);
            // Uses the same 59 and 43 scheme as DeliveryDetail.hashCode over the four fields in
            // declaration order; with all fields null, the result runs 102, 6061, 357642,
            // 21100921.
            final int prime = 59;
            int result = 1;
            result = result * prime + (getOrderId() == null ? 43 : getOrderId().hashCode());
            result = result * prime + (getOrderTime() == null ? 43 : getOrderTime().hashCode());
            result = result * prime + (getBikeModelSpec() == null ? 43 : getBikeModelSpec().hashCode());
            result = result * prime + (getNewBikeDesc() == null ? 43 : getNewBikeDesc().hashCode());
            AppMethodBeat.o(128481);
            return result;
        }
    }
}
