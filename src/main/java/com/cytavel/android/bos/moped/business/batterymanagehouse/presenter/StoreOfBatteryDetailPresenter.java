/*
 * Drives a delivery detail screen for one guid. It fetches the detail, can send a confirm or an
 * abandon request for the same delivery, and opens the store-out page with the last fetched
 * detail. Each request kind keeps its Task in its own field, and starting the same kind again
 * cancels the pending Task first. onDestroy cancels all three Tasks, and onResume fetches the
 * detail again each time the screen becomes visible. setPageIndex and getPageIndex only store and
 * return an int held in deliveryType.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.AbandonDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.DeliveryConfirmRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetDeliveryDetailRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.AbandonDeliveryResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.DeliveryConfirmResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetDeliveryDetailResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.StoreBatteryDetailPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryStoreOutActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreOfBatteryDetailPresenter extends BaseLoginPresenter implements StoreBatteryDetailPresenter {

    private StoreBatteryDetailView view;
    /**
     * This is the last detail received. It stays null until the first detail response succeeds and
     * is replaced on each later success.
     */
    private StoreBatteryDetail storeBatteryDetail;
    private String guid;
    private int deliveryType;
    /**
     * These are the pending request handles, one per request kind. Each is null when no request of
     * that kind has been started or after it has been cancelled.
     */
    private Task detailCall;
    private Task confirmCall;
    private Task abandonCall;

    public StoreOfBatteryDetailPresenter(Context context, StoreBatteryDetailView view, String guid) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.guid = guid;
    }

    public void loadDetail() {
        AppMethodBeat.i(41030);
        // Any previous detail Task is cancelled before a new one starts, so detailCall only ever
        // holds the latest request.
        if (detailCall != null) {
            detailCall.cancel();
            detailCall = null;
        }

        GetDeliveryDetailRequest request=new GetDeliveryDetailRequest();
        request.setGuid(guid);
        view.showLoading();
        // The Task is stored before execute so that onDestroy or the next call can cancel it.
        detailCall = request.buildCmd(context, new PresenterCommandCallback<GetDeliveryDetailResponse>(this) {
            @Override
            public void onApiSuccess(GetDeliveryDetailResponse response) {
                AppMethodBeat.i(41023);
                view.hideLoading();
                storeBatteryDetail = response.getData();
                view.showBatteryStoreOutDetail(storeBatteryDetail);
                AppMethodBeat.o(41023);
            }
        });
        detailCall.execute();
        AppMethodBeat.o(41030);
    }

    @Override
    public void setPageIndex(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    @Override
    public void loadStoreDetail() {
        AppMethodBeat.i(41031);
        if (confirmCall != null) {
            confirmCall.cancel();
            confirmCall = null;
        }

        // Sends a delivery confirmation for this guid. On success the view gets
        // onChangePageStatus(false), which is the same outcome as a successful abandon.
        DeliveryConfirmRequest request = new DeliveryConfirmRequest();
        request.setGuid(guid);
        view.showLoading();
        confirmCall = request.buildCmd(context, false, new PresenterCommandCallback<DeliveryConfirmResponse>(this) {
            @Override
            public void onApiSuccess(DeliveryConfirmResponse deliveryConfirmResponse) {
                AppMethodBeat.i(41025);
                view.hideLoading();
                view.onChangePageStatus(false);
                AppMethodBeat.o(41025);
            }
        });
        confirmCall.execute();
        AppMethodBeat.o(41031);
    }

    @Override
    public void refreshStoreDetail() {
        AppMethodBeat.i(41032);
        if (abandonCall != null) {
            abandonCall.cancel();
            abandonCall = null;
        }

        // Sends an abandon request for this guid. Its success path is identical to the confirm
        // path.
        AbandonDeliveryRequest request=new AbandonDeliveryRequest();
        request.setGuid(guid);
        view.showLoading();
        abandonCall = request.buildCmd(context, false, new PresenterCommandCallback<AbandonDeliveryResponse>(this) {
            @Override
            public void onApiSuccess(AbandonDeliveryResponse abandonDeliveryResponse) {
                AppMethodBeat.i(41027);
                view.hideLoading();
                view.onChangePageStatus(false);
                AppMethodBeat.o(41027);
            }
        });
        abandonCall.execute();
        AppMethodBeat.o(41032);
    }

    @Override
    public int getPageIndex() {
        return deliveryType;
    }

    @Override
    public void loadMoreDetail() {
        AppMethodBeat.i(41033);
        // Passes storeBatteryDetail as it is, which is null if no detail response has succeeded
        // yet.
        BatteryStoreOutActivity.openBatteryStorePage(context, storeBatteryDetail);
        AppMethodBeat.o(41033);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(41034);
        super.onDestroy();
        // All three pending Tasks are cancelled and cleared, so no callback from this presenter is
        // left pending on the destroyed view.
        if (detailCall != null) {
            detailCall.cancel();
            detailCall = null;
        }
        if (confirmCall != null) {
            confirmCall.cancel();
            confirmCall = null;
        }
        if (abandonCall != null) {
            abandonCall.cancel();
            abandonCall = null;
        }
        AppMethodBeat.o(41034);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(41029);
        super.onResume();
        // Each resume fetches the detail again, cancelling any detail request still pending from
        // the previous resume.
        loadDetail();
        AppMethodBeat.o(41029);
    }
}
