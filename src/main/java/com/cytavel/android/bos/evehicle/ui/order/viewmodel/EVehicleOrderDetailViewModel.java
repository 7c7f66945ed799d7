/*
 * Holds the state for an order-detail screen. loadOrder posts an id into orderIdInput. For each
 * delivered id, switchMap asks the repository for that order and maps every Resource through
 * Resource.fromResult. While a resource is loading, its data is also copied into the observable
 * orderDetail. The predicate methods derive screen state from sections of a detail passed in,
 * using numeric order status codes; forceHidden and forceLocked can suppress some of them. The
 * open methods read the cached orderDetail and route with HelloRouter, passing extras.
 */
package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail.BikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail.LogisticInfo;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail.OrderInfo;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail.PaymentInfo;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail.RentInfo;
import com.cytavel.android.bos.evehicle.repository.orderdetail.OrderDetailRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class EVehicleOrderDetailViewModel extends AndroidViewModel {

    /**
     * Written only inside the map lambda, and only while a resource is loading; it is set even
     * when that resource's data is null. The three navigation methods read this field, not the
     * detail passed to the predicates, so they do nothing until it holds a value.
     */
    private final ObservableField<EVehicleOrderDetail> orderDetail;//订单详情


    /**
     * Transformations.switchMap only calls the repository while this LiveData has an active
     * observer, so loadOrder alone does not fetch anything.
     */
    private final LiveData<Resource<EVehicleOrderDetail>> orderDetailResult;

    /**
     * Declared as MutableLiveData but created as a SingleLiveEvent. It is the only input that
     * drives orderDetailResult.
     */
    private final MutableLiveData<String> orderIdInput;


    /**
     * Defaults to false. While true, isPendingStart and isReadyToUse both return false.
     */
    private boolean forceLocked;
    /**
     * Defaults to false. While true, isCancellable returns false.
     */
    private boolean forceHidden;

    /**
     * Field injection happens after the constructor runs. Because of that,
     * repositoryProvider.get() must only be called inside the switchMap function, which runs when
     * an id is delivered.
     */
    @Inject
    dagger.Lazy<OrderDetailRepository> repositoryProvider;

    @Inject
    public EVehicleOrderDetailViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(125476);
        orderDetail = new ObservableField<>();

        orderIdInput = new SingleLiveEvent<>();

        // For each new id, switchMap drops the previous repository LiveData and follows the new
        // one, so results for an older id stop arriving.
        orderDetailResult = Transformations.switchMap(orderIdInput, new Function<String, LiveData<Resource<EVehicleOrderDetail>>>() {
            @Override
            public LiveData<Resource<EVehicleOrderDetail>> apply(String encodedOrderId) {
                AppMethodBeat.i(125474);
                LiveData<Resource<EVehicleOrderDetail>> data = Transformations.map(
                        repositoryProvider.get().getOrderDetail(encodedOrderId),
                        resource -> {
                            // Copies only loading resources into orderDetail. Non-loading results
                            // reach observers through the mapped value only.
                            if (resource.isLoading()) {
                                orderDetail.set(resource.getData());
                            }
                            return Resource.fromResult(resource);
                        });
                AppMethodBeat.o(125474);
                return data;
            }
        });

        AppMethodBeat.o(125476);
    }


    /**
     * postValue may be called from any thread and delivers on the main thread. If several ids are
     * posted before delivery, only the last one is kept.
     */
    public void loadOrder(String orderId) {
        AppMethodBeat.i(125477);
        orderIdInput.postValue(orderId);
        AppMethodBeat.o(125477);
    }

    public void setForceHidden(boolean forceHidden) {
        this.forceHidden = forceHidden;
    }

    /**
     * 判断是否有可绑定单车
     */
    public boolean hasBindableBike(EVehicleOrderDetail orderDetail) {
        AppMethodBeat.i(125478);
        if (orderDetail == null) {
            AppMethodBeat.o(125478);
            return false;
        }
        EVehicleOrderDetail.BikeInfo bikeInfo = orderDetail.getBikeInfo();
        boolean canBind = orderDetail.getOrderInfo() != null
                && bikeInfo != null
                && bikeInfo.getBikeNo() != null;
        AppMethodBeat.o(125478);
        return canBind;
    }


    /**
     * rentInfo must not be null because it is dereferenced directly. A null rent type id gives
     * false; otherwise the Integer is unboxed and compared with 0.
     */
    public boolean isRentTypeZero(EVehicleOrderDetail.RentInfo rentInfo) {
        AppMethodBeat.i(125494);
        boolean is_rent = (rentInfo.getRentTypeId() != null) && (rentInfo.getRentTypeId() == 0);
        AppMethodBeat.o(125494);
        return is_rent;
    }

    /**
     * 订单是否已支付
     */
    public boolean isPaid(EVehicleOrderDetail orderDetail) {
        AppMethodBeat.i(125479);
        if (orderDetail == null) {
            AppMethodBeat.o(125479);
            return false;
        }
        PaymentInfo paymentInfo = orderDetail.getPaymentInfo();
        OrderInfo orderInfo = orderDetail.getOrderInfo();
        boolean paid = paymentInfo != null
                && paymentInfo.getPaidAt() != null
                && orderInfo != null
                && orderInfo.getOrderStatus() != 0;
        AppMethodBeat.o(125479);
        return paid;
    }


    /**
     * 是否有配送信息
     */
    public boolean hasLogistics(EVehicleOrderDetail detail) {
        AppMethodBeat.i(125480);
        if (detail == null) {
            AppMethodBeat.o(125480);
            return false;
        }
        LogisticInfo logistics = detail.getLogisticInfo();
        boolean hasLogistics = logistics != null && !TextUtils.isEmpty(logistics.getFetchWay());
        AppMethodBeat.o(125480);
        return hasLogistics;
    }


    /**
     * 配送方式是否包邮并且配送信息不为空
     */
    public boolean isPostDelivery(EVehicleOrderDetail detail) {
        AppMethodBeat.i(125481);
        if (detail == null) {
            AppMethodBeat.o(125481);
            return false;
        }
        Context context = getApplication();
        LogisticInfo logistics = detail.getLogisticInfo();
        boolean hasLogistics = hasLogistics(detail)
                && ObjectsCompat.equals(logistics.getFetchWay(),
                context.getString(R.string.business_evehicle_order_shipping_post));
        AppMethodBeat.o(125481);
        return hasLogistics;
    }

    /**
     * 是否可续租
     */
    public boolean isRenewable(EVehicleOrderDetail orderDetail) {
        AppMethodBeat.i(125482);
        if (orderDetail == null) {
            AppMethodBeat.o(125482);
            return false;
        }
        OrderInfo orderInfo = orderDetail.getOrderInfo();
        RentInfo rentInfo = orderDetail.getRentInfo();
        boolean renewable = rentInfo != null &&
                rentInfo.getRenew() != null &&
                rentInfo.getRenew();

        AppMethodBeat.o(125482);
        return renewable;
    }

    /**
     * 订单是否逾期
     */
    public boolean isOverdue(EVehicleOrderDetail orderDetail) {
        AppMethodBeat.i(125483);
        if (orderDetail == null) {
            AppMethodBeat.o(125483);
            return false;
        }
        OrderInfo orderInfo = orderDetail.getOrderInfo();
        RentInfo rentInfo = orderDetail.getRentInfo();
        boolean overdue = orderInfo != null
                && rentInfo != null
                && rentInfo.getExpired() != null
                && (orderInfo.getOrderStatus() == 3 || orderInfo.getOrderStatus() == 4||orderInfo.getOrderStatus() == 10||orderInfo.getOrderStatus() == 5);

        AppMethodBeat.o(125483);
        return overdue;
    }

    /**
     * Depends only on rentInfo.expiredDuration being non-null. The order status is not checked.
     */
    public boolean hasExpiredDuration(EVehicleOrderDetail orderDetail) {
        AppMethodBeat.i(125484);
        if (orderDetail == null) {
            AppMethodBeat.o(125484);
            return false;
        }
        OrderInfo orderInfo = orderDetail.getOrderInfo();
        RentInfo rentInfo = orderDetail.getRentInfo();
        boolean hasExpiredDuration = rentInfo != null
                && rentInfo.getExpiredDuration() != null;

        AppMethodBeat.o(125484);
        return hasExpiredDuration;
    }

    /**
     * 是否是使用中
     */
    public boolean isInUse(EVehicleOrderDetail info) {
        AppMethodBeat.i(125485);
        if (info == null) {
            AppMethodBeat.o(125485);
            return false;
        }
        OrderInfo orderInfo = info.getOrderInfo();
        BikeInfo bikeInfo = info.getBikeInfo();
        boolean isInUse = orderInfo != null
                && bikeInfo != null
                && orderInfo.getOrderStatus() != 0
                && orderInfo.getOrderStatus() != 1;

        AppMethodBeat.o(125485);
        return isInUse;
    }

    /**
     * 单车是否已还
     */
    public boolean isBikeReturned(EVehicleOrderDetail detail) {
        AppMethodBeat.i(125486);
        if (detail == null) {
            AppMethodBeat.o(125486);
            return false;
        }
        OrderInfo order = detail.getOrderInfo();
        boolean isBikeReturned = detail.getBikeReturnInfo() != null && order != null && order.getOrderStatus() == 4;
        AppMethodBeat.o(125486);
        return isBikeReturned;
    }

    /**
     * 是否可以取消订单
     */
    public boolean isCancellable(EVehicleOrderDetail info) {
        AppMethodBeat.i(125487);
        if (info != null && !forceHidden) {
            OrderInfo orderInfo = info.getOrderInfo();
            boolean canCancel = orderInfo != null && (orderInfo.getOrderStatus() == 2||orderInfo.getOrderStatus() == 3);
            AppMethodBeat.o(125487);
            return canCancel;
        }

        AppMethodBeat.o(125487);
        return false;
    }


    /**
     * 是否可以开始行程
     */
    public boolean isPendingStart(EVehicleOrderDetail info) {
        AppMethodBeat.i(125488);
        if (info != null && !forceLocked) {
            OrderInfo orderInfo = info.getOrderInfo();
            boolean startRidable = orderInfo != null && orderInfo.getOrderStatus() == 1;
            AppMethodBeat.o(125488);
            return startRidable;
        }
        AppMethodBeat.o(125488);
        return false;
    }

    /**
     * 是否是待使用状态
     */
    public boolean isReadyToUse(EVehicleOrderDetail info) {
        AppMethodBeat.i(125489);
        if (info != null && !forceLocked) {
            OrderInfo orderInfo = info.getOrderInfo();
            boolean startRidable = orderInfo != null && orderInfo.getOrderStatus() == 2;
            AppMethodBeat.o(125489);
            return startRidable;
        }
        AppMethodBeat.o(125489);
        return false;
    }


    /**
     * Returns "" when context, detail, rentInfo or the duration is missing. The context is checked
     * but not otherwise used.
     */
    public CharSequence getExpiredDuration(Context context, EVehicleOrderDetail orderDetail) {
        AppMethodBeat.i(125490);
        RentInfo rentInfo = orderDetail != null
                ? orderDetail.getRentInfo() : null;

        CharSequence expiredDuration = (context != null && rentInfo != null && rentInfo.getExpiredDuration() != null) ?
                rentInfo.getExpiredDuration() : "";
        AppMethodBeat.o(125490);
        return expiredDuration;
    }

    /**
     * 跳转租赁订单详情
     */
    public void openRentOrderDetail(Context context) {
        AppMethodBeat.i(125491);
        RentInfo rentInfo = orderDetail.get() != null ?
                orderDetail.get().getRentInfo() : null;
        if (context != null && rentInfo != null && !TextUtils.isEmpty(rentInfo.getFirstOrderId())) {
            HelloRouter.buildRequest(context,
                    "/rent/order/detail")
                    .putExtra("extra_order_id", rentInfo.getFirstOrderId())
                    .start();
        }
        AppMethodBeat.o(125491);
    }

    /**
     * 跳转查车详情
     */
    public void openFindBikeDetail(Context context) {
        AppMethodBeat.i(125492);
        BikeInfo bikeInfo = orderDetail.get() != null ?
                orderDetail.get().getBikeInfo() : null;
        if (context != null && bikeInfo != null && !TextUtils.isEmpty(bikeInfo.getBikeNo())) {
            HelloRouter.buildRequest(context,
                    "/rent/find/detail")
                    .putExtra("extra_bike_no", bikeInfo.getBikeNo())
                    .start();
        }
        AppMethodBeat.o(125492);
    }

    /**
     * 跳转还车
     */
    public void openBikeReturn(Context context) {
        // Uses request code 1000. extra_is_contract is false when there is no rent info, and
        // extra_bike_no is "" when there is no bike info.
        AppMethodBeat.i(125493);
        OrderInfo orderInfo = orderDetail.get() != null ?
                orderDetail.get().getOrderInfo() : null;
        if (context != null && orderInfo != null && !TextUtils.isEmpty(orderInfo.getOrderId())) {
            boolean is_rent = (orderDetail.get().getRentInfo() != null) ? isRentTypeZero(orderDetail.get().getRentInfo()) : false;
            if (orderDetail.get().getRentInfo() != null) orderDetail.get().getRentInfo().getRentTypeId();
            String bikeNo = (orderDetail.get().getBikeInfo() != null) ? orderDetail.get().getBikeInfo().getBikeNo() : "";

            HelloRouter.buildRequest(context,
                    "/rent/order/bike/return")
                    .putExtra("orderId", orderInfo.getOrderId())
                    .putExtra("extra_bike_no", bikeNo)
                    .putExtra("extra_is_contract", is_rent)
                    .setRequestCode(1000)
                    .start();
        }
        AppMethodBeat.o(125493);
    }


    /**
     * 跳转到换车扫码页
     */
    public void openBikeBindScan(Context context, boolean fromClickAction) {
        // Uses request code 2000. The old bike number is filled in only when fromClickAction is
        // true; otherwise it is "". A null bike number is passed through as is.
        AppMethodBeat.i(125495);
        OrderInfo orderInfo = orderDetail.get() != null ?
                orderDetail.get().getOrderInfo() : null;

        if (context != null && orderInfo != null && !TextUtils.isEmpty(orderInfo.getOrderId())) {
            String bind_code;
            EVehicleOrderDetail.BikeInfo bike = null;
            if (fromClickAction && orderDetail.get() != null) {
                bike = orderDetail.get().getBikeInfo();
            }
            bind_code = (bike == null) ? "" : bike.getBikeNo();

            HelloRouter.buildRequest(context,
                    "/rent/order/bike/bind/scan")
                    .putExtra("extra_order_id", orderInfo.getOrderId())
                    .putExtra("extra_order_bind_bike_old_bike_no", bind_code)
                    .setRequestCode(2000)
                    .start();
        }
        AppMethodBeat.o(125495);
    }


    /**
     * Callers must observe this LiveData for loadOrder to trigger any fetch.
     */
    public LiveData<Resource<EVehicleOrderDetail>> getOrderDetailResult() {
        return orderDetailResult;
    }

    public ObservableField<EVehicleOrderDetail> getOrderDetail() {
        return orderDetail;
    }

    /**
     * Takes effect on the next call to isPendingStart or isReadyToUse; nothing re-evaluates on its
     * own.
     */
    public void setForceLocked(boolean forceLocked) {
        this.forceLocked = forceLocked;
    }

}
