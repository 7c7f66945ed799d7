/*
 * Drives a battery store-out screen for one delivery, identified by its guid and delivery type.
 * Each server action (fetching the delivery detail, confirming the delivery and abandoning it)
 * keeps its Task in a field. A repeated call cancels the previous task of that kind, and onDestroy
 * cancels all three. A confirm, an abandon or a successful scan result locks page switching and
 * then fetches the detail again; the view receives the detail together with the current lock flag.
 * onResume also fetches the detail, and the last fetched detail is kept for opening the store
 * page.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.batterydetail.MopedBatteryAssertBatteryDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.MopedBatteryAssertConfirmActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.AbandonDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.DeliveryConfirmRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetDeliveryDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.AbandonDeliveryResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.DeliveryConfirmResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetDeliveryDetailResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.StoreOutPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.NewBatteryStoreOutActivity;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryStoreOutPresenter extends LoginAwarePresenter implements StoreOutPresenter {

    private StoreOutView view;

    /**
     * Pending tasks are kept so they can be cancelled when the same action is reissued and when
     * the screen is destroyed.
     */
    private Task detailCmd;

    private Task confirmCmd;

    private Task abandonCmd;

    private String guid;

    private int deliveryType;

    /**
     * Tab chosen through changePage and reported back by getPageIndex.
     */
    private int storeType;

    /**
     * Last detail returned by the server; it is null until the first detail response, so
     * loadStoreData passes null if it is called before then.
     */
    private StoreBatteryDetail storeBatteryDetail;
    /**
     * Starts true and becomes false after a confirm, an abandon or a successful scan result;
     * nothing in this class sets it back to true.
     */
    private boolean canChangePage = true;


    public BatteryStoreOutPresenter(Context context, StoreOutView view, String guid, int deliveryType) {
        super(context, view);
        this.view = view;
        this.context = context;
        this.deliveryType = deliveryType;
        this.guid = guid;

    }

    @Override
    public void scanStoreBattery() {
        AppMethodBeat.i(103784);
        //唤起
        MopedBatteryAssertConfirmActivity.start((Activity) context, guid, 10);
        AppMethodBeat.o(103784);
    }

    @Override
    public void changePage(int storeType) {
        this.storeType = storeType;
    }

    @Override
    public void requestStoreOutDetail() {
        AppMethodBeat.i(103785);
        MopedBatteryAssertBatteryDetailActivity.start(context, guid);
        AppMethodBeat.o(103785);
    }


    public void requestDeliveryDetail() {
        AppMethodBeat.i(103787);
        // Any pending detail request is cancelled first, so at most one detail task is held at a
        // time.
        if (detailCmd != null) {
            detailCmd.cancel();
            detailCmd = null;
        }
        GetDeliveryDetailRequest request = new GetDeliveryDetailRequest();
        request.setGuid(guid);
        view.showLoading();
        detailCmd = request.buildCmd(context, new PresenterCallback<GetDeliveryDetailResponse>(this) {
            @Override
            public void onApiSuccess(GetDeliveryDetailResponse response) {
                AppMethodBeat.i(103777);
                view.hideLoading();
                storeBatteryDetail = response.getData();
                // Each detail is sent with the lock flag so the view can show whether switching
                // pages is still allowed.
                view.showBatteryStoreOutDetail(storeBatteryDetail, canChangePage);
                AppMethodBeat.o(103777);

            }
        });
        detailCmd.execute();
        AppMethodBeat.o(103787);
    }

    @Override
    public void submitStoreOut() {
        AppMethodBeat.i(103788);
        if (confirmCmd != null) {
            confirmCmd.cancel();
            confirmCmd = null;
        }
        DeliveryConfirmRequest request = new DeliveryConfirmRequest();
        request.setGuid(guid);
        // Confirms the store-out for this guid. On success it locks page switching before the bar
        // update and the detail fetch.
        confirmCmd = request.buildCmd(context, false, new PresenterCallback<DeliveryConfirmResponse>(this) {
            @Override
            public void onApiSuccess(DeliveryConfirmResponse response) {
                AppMethodBeat.i(103779);
                canChangePage = false;
                view.onChangePageStatus(false);
                // Only the four inner delivery types update the bar status; every other type skips
                // this step but still fetches the detail again.
                if (NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() == deliveryType
                        || NewDeliveryType.BATTERY_ISSUE_INNER.getDeliveryType() == deliveryType
                        || NewDeliveryType.BATTERY_RECYCLE_INNER.getDeliveryType() == deliveryType
                        || NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == deliveryType) {
                    view.onUpdateBarStatus(true);
                }
                // The detail is fetched again so the view shows the state after confirmation.
                requestDeliveryDetail();
                AppMethodBeat.o(103779);

            }
        });
        confirmCmd.execute();
        AppMethodBeat.o(103788);
    }

    @Override
    public void refreshBarStatus() {
        AppMethodBeat.i(103789);
        if (abandonCmd != null) {
            abandonCmd.cancel();
            abandonCmd = null;
        }
        // Sends an abandon request for this delivery guid. Unlike a confirm, success here locks
        // page switching and fetches the detail again without touching the bar status.
        AbandonDeliveryRequest request = new AbandonDeliveryRequest();
        request.setGuid(guid);
        abandonCmd = request.buildCmd(context, false, new PresenterCallback<AbandonDeliveryResponse>(this) {
            @Override
            public void onApiSuccess(AbandonDeliveryResponse response) {
                AppMethodBeat.i(103781);
                canChangePage = false;
                view.onChangePageStatus(false);
                requestDeliveryDetail();
                AppMethodBeat.o(103781);

            }
        });
        abandonCmd.execute();
        AppMethodBeat.o(103789);
    }

    @Override
    public int getPageIndex() {
        // Returns the tab last set through changePage, which is 0 until then.
        return storeType;
    }

    @Override
    public void loadStoreData() {
        AppMethodBeat.i(103790);
        NewBatteryStoreOutActivity.openBatteryStorePage(context, storeBatteryDetail);
        AppMethodBeat.o(103790);
    }

    @Override
    public void onActivityResult(Intent data, int reqCode, int resCode) {
        AppMethodBeat.i(103786);
        super.onActivityResult(data, reqCode, resCode);
        // Only the scan screen started with request code 10 and closed with RESULT_OK counts; any
        // other result changes nothing.
        if (reqCode == 10 && resCode == Activity.RESULT_OK) {
            // Moves to tab 1 and locks page switching, then applies the same inner-type bar update
            // and detail fetch as a confirm.
            changePage(1);
            canChangePage = false;
            view.onChangePageStatus(false);
            if (NewDeliveryType.BATTERY_TRANSFERS_INNER.getDeliveryType() == deliveryType
                    || NewDeliveryType.BATTERY_ISSUE_INNER.getDeliveryType() == deliveryType
                    || NewDeliveryType.BATTERY_RECYCLE_INNER.getDeliveryType() == deliveryType
                    || NewDeliveryType.BATTERY_GZC_INNER.getDeliveryType() == deliveryType) {
                view.onUpdateBarStatus(true);
            }
            requestDeliveryDetail();
        }
        AppMethodBeat.o(103786);
    }


    @Override
    public void onDestroy() {
        AppMethodBeat.i(103791);
        super.onDestroy();
        if (detailCmd != null) {
            detailCmd.cancel();
            detailCmd = null;
        }
        if (confirmCmd != null) {
            confirmCmd.cancel();
            confirmCmd = null;
        }
        if (abandonCmd != null) {
            abandonCmd.cancel();
            abandonCmd = null;
        }
        AppMethodBeat.o(103791);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(103783);
        super.onResume();
        // The detail is fetched on every resume, including the first, so the screen reloads each
        // time it comes back to the foreground.
        requestDeliveryDetail();
        AppMethodBeat.o(103783);
    }
}
