/*
 * Drives the take-task screen. On start it shows loading and fetches the operation batch detail;
 * it then stores the detail, takes over its operation status, shows it and renders its status list
 * filtered by an optional bike number. The stored detail is shared state: the list refresh and the
 * phone call do nothing until it has loaded, and the scan title is built from it. Finishing asks
 * for confirmation, sends the finish command and, on success, closes the screen with RESULT_OK.
 * The presenter serves as its own callback for both commands.
 */
package com.cytavel.android.bos.scenicspot.business.transport.taketask.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.SenicScanQRCodeActivity;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationStatusItem;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.OperationBatchDetailResult;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.command.FinishElectricTaskCommand;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.command.OperationDetailCommand;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.command.callback.FinishTaskCallbacks;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.command.callback.FinishTaskListener;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.command.callback.OperationDetailCallbacks;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TakeTaskPresenterImpl extends LoginRequiredPresenter implements FinishTaskListener, FinishTaskCallbacks.FinishCallback, OperationDetailCallbacks.DetailCallback, TakeTaskPresenter {
    /**
     * Read by both commands and by the scan, so it should be set before onStart triggers
     * loadDetail.
     */
    private String operationGuid;
    /**
     * Last loaded detail; it is null before the first load or when the server returned no data.
     */
    private OperationBatchDetailResult detailResult;
    /**
     * Bike-number text taken from the last accepted activity result; null or empty means no
     * filtering.
     */
    private String bikeNoFilter;
    /**
     * Starts as the constructor value and is replaced by the detail's status whenever a non-null
     * detail arrives.
     */
    private int operationStatus;
    private TakeTaskPresenter.TakeTaskView takeTaskView;

    public TakeTaskPresenterImpl(Context context, int operationStatus, TakeTaskView view) {
        super(context, view);
        this.operationStatus = operationStatus;
        this.takeTaskView = view;
    }

    // Keeps only the items whose bike number contains the given text; no text keeps all
    private List<OperationStatusItem> filterStatusList(List<OperationStatusItem> list, String bikeNo) {
        AppMethodBeat.i(3588);
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(3588);
            return list;
        }
        // The match is a plain substring test, so the filter 12 keeps A1234 and 120 but drops
        // A1324. The empty-filter branch above returns the input list itself, not a copy.
        List<OperationStatusItem> filterList = new ArrayList();
        for (OperationStatusItem item : list) {
            if (item.getOperationBikeNo().contains(bikeNo)) {
                filterList.add(item);
            }
        }
        AppMethodBeat.o(3588);
        return filterList;
    }

    @Override
    public void loadDetail() {
        AppMethodBeat.i(3586);
        // The loading indicator stays up until onDetailLoaded hides it; the command reports back
        // to this presenter as its DetailCallback.
        this.takeTaskView.showLoading();
        new OperationDetailCommand(this.context, this.operationGuid, this).execute();
        AppMethodBeat.o(3586);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(3594);
        // A scanned bike number becomes the filter of the status list
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 1002) && (data != null)) {
            // The filter is replaced, not combined, and a missing extra yields null, which turns
            // filtering off.
            this.bikeNoFilter = data.getStringExtra("bikeNo");
            refreshStatusList();
        }
        AppMethodBeat.o(3594);
    }

    @Override
    public void onDetailLoaded(OperationBatchDetailResult detailResult) {
        AppMethodBeat.i(3592);
        // Order matters here: the detail is stored before refreshStatusList, which returns early
        // while detailResult is null. A null detail is still passed to showDetail.
        this.takeTaskView.hideLoading();
        this.detailResult = detailResult;
        if (detailResult != null) {
            this.operationStatus = detailResult.getOperationStatus();
        }
        this.takeTaskView.showDetail(detailResult);
        refreshStatusList();
        AppMethodBeat.o(3592);
    }

    @Override
    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }

    @Override
    public void onFinished() {
        AppMethodBeat.i(3593);
        // Success of the finish command closes the activity with RESULT_OK for whichever screen
        // started it for a result.
        this.takeTaskView.hideLoading();
        this.takeTaskView.setResult(Activity.RESULT_OK);
        this.takeTaskView.finish();
        AppMethodBeat.o(3593);
    }

    @Override
    public void refreshStatusList() {
        AppMethodBeat.i(3587);
        if (this.detailResult == null) {
            AppMethodBeat.o(3587);
            return;
        }
        // Every refresh switches the view back to the first tab before it shows the list.
        this.takeTaskView.setSelectedTab(0);
        this.takeTaskView.showStatusList(filterStatusList(this.detailResult.getStatusList(), this.bikeNoFilter));
        AppMethodBeat.o(3587);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(3585);
        super.onStart();
        // The detail is reloaded each time the lifecycle calls onStart, not only once.
        loadDetail();
        AppMethodBeat.o(3585);
    }

    @Override
    public void callPhone() {
        AppMethodBeat.i(3590);
        // Does nothing, with no message, when the detail has not loaded or has no phone number.
        if ((this.detailResult == null) || (TextUtils.isEmpty(this.detailResult.getPhone()))) {
            AppMethodBeat.o(3590);
            return;
        }
        SystemUtils.callPhone(this.context, this.detailResult.getPhone());
        AppMethodBeat.o(3590);
    }

    @Override
    public void scanBike() {
        AppMethodBeat.i(3589);
        // With a loaded detail, the scanner opens with a title made of the city name and license
        // plate joined by a pipe, such as CityA|B123; without a detail, the untitled start is
        // used. Both branches pass the same extras as key, value pairs: operationGuid and bikeType
        // 11.
        if (this.detailResult != null) {
            String title = this.detailResult.getCityName() + "|" + this.detailResult.getLicensePlate();
            String[] param = new String[4];
            param[0] = "operationGuid";
            param[1] = this.operationGuid;
            param[2] = "bikeType";
            param[3] = String.valueOf(11);
            SenicScanQRCodeActivity.startWithTitle(this.context, title, 10, param);
        } else {
            String[] param = new String[4];
            param[0] = "operationGuid";
            param[1] = this.operationGuid;
            param[2] = "bikeType";
            param[3] = String.valueOf(11);
            SenicScanQRCodeActivity.startForActionWithExtras(this.context, 10, param);
        }
        AppMethodBeat.o(3589);
    }

    @Override
    public void finishTask() {
        AppMethodBeat.i(3591);

        String ask = getString(AppResources.string.business_scenic_info_ask_finish_task);
        String confirm = getString(AppResources.string.business_scenic_ok);
        String cancel = getString(AppResources.string.business_scenic_cancel);

        // No request is sent until the user confirms; the cancel listener is null, so cancelling
        // starts nothing.
        this.takeTaskView.showAlert("", "", ask, confirm, cancel, new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(3584);
                TakeTaskPresenterImpl.this.takeTaskView.showLoading();
                // TakeTaskPresenterImpl.this is passed as the FinishCallback, so onFinished runs
                // on the presenter rather than on the anonymous listener.
                new FinishElectricTaskCommand(TakeTaskPresenterImpl.this.context, TakeTaskPresenterImpl.this.operationGuid, TakeTaskPresenterImpl.this).execute();
                AppMethodBeat.o(3584);
            }
        }, null);
        AppMethodBeat.o(3591);
    }

    @Override
    public int getOperationStatus() {
        return this.operationStatus;
    }
}
