/*
 * Drives the battery store-out detail screen for one guid and delivery type. The detail is fetched
 * on every resume and again after each successful action. submit sends a delivery confirmation and
 * confirm sends an abandon request. Both of these, like a successful return from the scan screen,
 * lock the page by clearing editable before the detail is reloaded. Each request kind is held in
 * its own Task field, so a new request of one kind cancels the previous one, and onDestroy cancels
 * all three.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.batterydetail.MopedBatteryAssertBatteryDetailActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.AbandonDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.DeliveryConfirmRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetDeliveryDetailRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.AbandonDeliveryResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.DeliveryConfirmResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetDeliveryDetailResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryRecordScanActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.NewBatteryStoreOutActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryStoreOutPresenter extends BaseLoginPresenter implements com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryStoreOutPresenter {

    private BatteryStoreOutView view;
    /**
     * The current page, set by selectPage and returned by getOrderType. It is 0 until selectPage
     * runs, and a successful scan sets it to 1.
     */
    private int status;
    private String guid;
    private int deliveryType;
    private Task detailCommand;
    private Task confirmCommand;
    private Task abandonCommand;
    /**
     * Null until the first detail request succeeds, so calling release before then opens the store
     * page with null.
     */
    private StoreBatteryDetail batteryDetail;
    /**
     * Starts true and only ever turns false, after a successful scan, submit or abandon. Every
     * later detail display passes false, so the page stays locked for the rest of this presenter's
     * life.
     */
    private boolean editable = true;

    public BatteryStoreOutPresenter(Context context, BatteryStoreOutView view, String guid, int deliverType) {
        super(context, view);
        this.view = view;
        this.context = context;
        this.deliveryType = deliverType;
        this.guid = guid;
    }

    @Override
    public void loadDetail() {
        AppMethodBeat.i(40857);
        // request code 10 is handled in onActivityResult
        BatteryRecordScanActivity.launchForResult((Activity) context, guid, view.provideOrderType(), 10);
        AppMethodBeat.o(40857);
    }

    @Override
    public void selectPage(int value) {
        this.status = value;
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(40858);
        MopedBatteryAssertBatteryDetailActivity.openActivity(context, guid);
        AppMethodBeat.o(40858);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(40859);
        super.onActivityResult(data, requestCode, resultCode);
        // Any other request code, or a scan that does not return RESULT_OK, leaves all state as it
        // is.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            selectPage(1);
            editable = false;
            view.onChangePageStatus(false);
            // Only these four inner delivery types update the bar; for any other type only the
            // page status changes. The same check runs again after a successful submit.
            if (NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() == deliveryType
                    || NewDeliveryType.BATTERY_ISSUE_INNER.getDeliveryType() == deliveryType
                    || NewDeliveryType.BATTERY_RECYCLE_INNER.getDeliveryType() == deliveryType
                    || NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == deliveryType) {
                view.onUpdateBarStatus(true);
            }
            // Android delivers the result before onResume, which reloads the detail again; that
            // second call cancels the task started here.
            loadDeliveryDetail();
        }
        AppMethodBeat.o(40859);
    }

    public void loadDeliveryDetail() {
        AppMethodBeat.i(40860);
        // The previous task is cancelled and cleared before a new one is built, so at most one
        // detail request is held at a time.
        if (detailCommand != null) {
            detailCommand.cancel();
            detailCommand = null;
        }
        GetDeliveryDetailRequest request = new GetDeliveryDetailRequest();
        request.setGuid(guid);
        view.showLoading();
        detailCommand = request.buildCmd(context, new PresenterCommandCallback<GetDeliveryDetailResponse>(this) {
            @Override
            public void onApiSuccess(GetDeliveryDetailResponse detailResponse) {
                AppMethodBeat.i(40851);
                handleDetail(detailResponse);
                AppMethodBeat.o(40851);
            }

            void handleDetail(GetDeliveryDetailResponse detailResponse) {
                AppMethodBeat.i(40850);
                view.hideLoading();
                // Stored before it is displayed, so release always opens the store page with the
                // latest detail received.
                batteryDetail = detailResponse.getData();
                view.showBatteryStoreOutDetail(batteryDetail, editable);
                AppMethodBeat.o(40850);
            }
        });
        detailCommand.execute();
        AppMethodBeat.o(40860);
    }

    @Override
    public void submit() {
        AppMethodBeat.i(40861);
        if (confirmCommand != null) {
            confirmCommand.cancel();
            confirmCommand = null;
        }
        DeliveryConfirmRequest requests = new DeliveryConfirmRequest();
        requests.setGuid(guid);
        confirmCommand = requests.buildCmd(context, false, new PresenterCommandCallback<DeliveryConfirmResponse>(this) {
            @Override
            public void onApiSuccess(DeliveryConfirmResponse confirmResponse) {
                AppMethodBeat.i(40853);
                handleConfirm(confirmResponse);
                AppMethodBeat.o(40853);
            }

            void handleConfirm(DeliveryConfirmResponse confirmResponse) {
                AppMethodBeat.i(40852);
                // Set before the reload, so the refreshed detail is shown read-only.
                editable = false;
                view.onChangePageStatus(false);
                if (NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() == deliveryType
                        || NewDeliveryType.BATTERY_ISSUE_INNER.getDeliveryType() == deliveryType
                        || NewDeliveryType.BATTERY_RECYCLE_INNER.getDeliveryType() == deliveryType
                        || NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == deliveryType) {
                    view.onUpdateBarStatus(true);
                }
                loadDeliveryDetail();
                AppMethodBeat.o(40852);
            }
        });
        confirmCommand.execute();
        AppMethodBeat.o(40861);
    }

    @Override
    public void confirm() {
        AppMethodBeat.i(40862);
        // Sends an AbandonDeliveryRequest for the guid. On success it locks the page and reloads
        // the detail but, unlike submit, never updates the bar.
        if (abandonCommand != null) {
            abandonCommand.cancel();
            abandonCommand = null;
        }
        AbandonDeliveryRequest abandonDeliveryRequest = new AbandonDeliveryRequest();
        abandonDeliveryRequest.setGuid(guid);
        abandonCommand = abandonDeliveryRequest.buildCmd(context, false, new PresenterCommandCallback<AbandonDeliveryResponse>(this) {
            @Override
            public void onApiSuccess(AbandonDeliveryResponse carAbandonResponse) {
                AppMethodBeat.i(40855);
                handleAbandon(carAbandonResponse);
                AppMethodBeat.o(40855);
            }

            void handleAbandon(AbandonDeliveryResponse carAbandonResponse) {
                AppMethodBeat.i(40854);
                editable = false;
                view.onChangePageStatus(false);
                loadDeliveryDetail();
                AppMethodBeat.o(40854);
            }
        });
        abandonCommand.execute();
        AppMethodBeat.o(40862);
    }

    @Override
    public int getOrderType() {
        return status;
    }

    @Override
    public void release() {
        AppMethodBeat.i(40863);
        NewBatteryStoreOutActivity.openBatteryStorePage(context, batteryDetail);
        AppMethodBeat.o(40863);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(40864);
        super.onDestroy();
        // Cancels whichever of the three tasks are still held and clears each field.
        if (detailCommand != null) {
            detailCommand.cancel();
            detailCommand = null;
        }
        if (confirmCommand != null) {
            confirmCommand.cancel();
            confirmCommand = null;
        }
        if (abandonCommand != null) {
            abandonCommand.cancel();
            abandonCommand = null;
        }
        AppMethodBeat.o(40864);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(40856);
        super.onResume();
        // Reloads on every resume, including returns from the scan, detail and store screens that
        // this presenter opens.
        loadDeliveryDetail();
        AppMethodBeat.o(40856);
    }
}
