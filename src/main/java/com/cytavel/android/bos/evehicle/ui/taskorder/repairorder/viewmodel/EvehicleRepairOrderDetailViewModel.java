/*
 * Drives the repair order detail page. loadDetail fetches a detail by the given id together with
 * the view model's orderId. confirmReceiveOrder asks for confirmation and then sends a receive
 * request, and navigateToHandle opens the handling route built from the current detail. The
 * displayed detail lives in detailInfo, which only setDetailInfo writes, while detail request
 * results are exposed separately through getDetailResult. Both data sources read orderId when a
 * request fires, so setOrderId must come first.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.RepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;
import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository;
import com.cytavel.android.bos.evehicle.ui.base.BaseLoadingPagerViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.HandleRepairOrderArgs;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

import javax.inject.Inject;

public class EvehicleRepairOrderDetailViewModel extends BaseLoadingPagerViewModel
{
    @Inject
    RepairOrderRepository orderRepository;
    @Inject
    RepairOrderActionRepository actionRepository;

    private String orderId;

    private ObservableField<IRepairOrderDetailInfo> detailInfo = new ObservableField<>();

    private final LiveDataProvider<String, EmptyApiResponse> receiveRequest;

    private final RequestTrigger<String> receiveTrigger;

    private final LiveDataProvider<String, RepairOrderDetailInfo> detailRequest;

    private final RequestTrigger<String> detailTrigger;

    @Inject
    public EvehicleRepairOrderDetailViewModel(@NonNull Application application)
    {
        super(application);
        // The data sources read orderRepository and actionRepository only when a trigger fires,
        // which is after field injection.
        detailRequest = new LiveDataProvider.Builder<String, RepairOrderDetailInfo>()
                .setDataSource(new LiveDataProvider.DataSource<String, RepairOrderDetailInfo>()
                {
                    @Override
                    public LiveData<Resource<RepairOrderDetailInfo>> load(String s)
                    {
                        // s is the bosId passed to loadDetail.
                        return orderRepository.getRepairOrderDetail(s, orderId);
                    }
                }).build();
        detailTrigger = detailRequest.createRequestTrigger();
        receiveRequest = new LiveDataProvider.Builder<String, EmptyApiResponse>()
                .setDataSource(new LiveDataProvider.DataSource<String, EmptyApiResponse>()
                {
                    @Override
                    public LiveData<Resource<EmptyApiResponse>> load(String s)
                    {
                        // s is the order id taken from detailInfo at confirmation time.
                        return actionRepository.receiveRepairOrder(s, orderId);
                    }
                }).build();
        receiveTrigger = receiveRequest.createRequestTrigger();
    }

    public void navigateToHandle(Context context)
    {
        IRepairOrderDetailInfo detail = detailInfo.get();
        // Without a loaded detail there is nothing to pass, so the call does nothing.
        if (detail == null)
        {
            return;
        }
        String orderId = detail.getOrderId();
        String bikeTypeId = detail.getBikeModelGuid();
        String bikeTypeName = detail.getBikeSpecGuid();
        BikeRentInfo rentInfo = detail.getBikeRentInfo();
        // The spec guid goes in the bike type name slot and the fourth argument is null. The flag
        // is true only when rent info exists with a non-empty renter name.
        HandleRepairOrderArgs args = new HandleRepairOrderArgs(orderId, bikeTypeId, bikeTypeName, null,
                (rentInfo != null && !TextUtils.isEmpty(rentInfo.getRenterName())));
        HelloRouter.buildRequest(context, "/rent/repair/handle").putExtra("extra_handle_repair_order_args", args).start();
    }

    public void showMessageDialog(Context context, String mobile)
    {
        // context must be an Activity; anything else fails the cast.
        CommonDialog.showCallDialog((Activity) context, mobile);
    }

    public void setDetailInfo(IRepairOrderDetailInfo info)
    {
        // Only writer of detailInfo, which navigateToHandle and the receive callback read.
        detailInfo.set(info);
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void confirmReceiveOrder(Context context)
    {
        CommonDialog.showConfirmDialog((Activity) context, R.string.business_evehicle_repair_title_dialog_receive_order, new CommonDialog.SimpleCallback()
        {
            @Override
            public void onCallback(Object o)
            {
                // Reads detailInfo when the user confirms, so a detail must have been set by then.
                receiveTrigger.trigger(detailInfo.get().getOrderId());
            }
        });
    }

    public void loadDetail(String bosId)
    {
        detailTrigger.trigger(bosId);
    }

    /**
     * Results use the ui.common Resource type, not the lib.common one that the data sources
     * return.
     */
    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<EmptyApiResponse>> getReceiveResult()
    {
        return receiveRequest.getResultLiveData();
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<RepairOrderDetailInfo>> getDetailResult()
    {
        return detailRequest.getResultLiveData();
    }

    public ObservableField<IRepairOrderDetailInfo> getDetailInfo()
    {
        return detailInfo;
    }
}
