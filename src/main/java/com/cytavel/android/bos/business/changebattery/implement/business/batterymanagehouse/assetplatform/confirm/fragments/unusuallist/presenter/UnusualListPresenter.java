/*
 * Drives the unusual-list screen. loadUnusualList builds an UnusualListCommand with this presenter
 * as its response callback, and onResponse hands the miss-battery list from the reply to the view.
 * uploadImages shows the loading state and runs an ImageUploadCommand. It reports each outcome to
 * the caller's ConfirmCallback after hiding the loading state. The view kept here is the same
 * object given to the superclass, and both paths share it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.contract.ScanListContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.command.UnusualListCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.command.api.UnusualListApi;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertUnusualListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertUnusualListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.BatchUploadContract;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.ImageUploadCommand;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UnusualListPresenter extends LoginAwarePresenter
        implements UnusualListApi.ResponseCallback, UnusualListContract {

    /**
     * Kept as the narrower contract type so showUnusualList can be called; the superclass receives
     * the same object.
     */
    private UnusualListContract.View view;

    public UnusualListPresenter(Context context, UnusualListContract.View view) {
        super(context, view);
        this.view = view;
    }

    private void fetchUnusualList(String printNo) {
        AppMethodBeat.i(103731);
        // A new command is created on each call and is given this presenter, so its reply arrives
        // in onResponse below.
        UnusualListCommand unusualListCommand = new UnusualListCommand(context, printNo, this);
        unusualListCommand.execute();
        AppMethodBeat.o(103731);
    }

    @Override
    public void onResponse(MopedBatteryAssertUnusualListResponse response) {
        AppMethodBeat.i(103732);
        // When the response or its data is null, no view method is called at all.
        if (response != null) {
            MopedBatteryAssertUnusualListBean data = response.getData();
            if (data != null) {
                // The raw List cast treats the miss-battery list as scan beans; both branches
                // below pass that same value, null included, to the view.
                List<MopedBatteryAssertScanBean> unusualList = (List) data.getMissBatteryList();
                if (unusualList != null) {
                    this.view.showUnusualList(unusualList);
                } else {
                    this.view.showUnusualList(null);
                }
            }
        }
        AppMethodBeat.o(103732);
    }

    @Override
    public void loadUnusualList(String printNo) {
        AppMethodBeat.i(103730);
        fetchUnusualList(printNo);
        AppMethodBeat.o(103730);
    }

    @Override
    public void uploadImages(List<String> imgUrls, final ScanListContract.ConfirmCallback callback) {
        AppMethodBeat.i(103733);
        // Loading is shown before the command starts, and each of the three listener methods hides
        // it before calling back. The spinner therefore ends on cancel, failure and success alike.
        this.view.showLoading();
        ImageUploadCommand imageUploadCommand = new ImageUploadCommand(context,
                this,
                imgUrls,
                11,
                50,
                new BatchUploadContract.BatchUploadListener() {
                    @Override
                    public void onCanceled() {
                        AppMethodBeat.i(103728);
                        UnusualListPresenter.this.view.hideLoading();
                        // Cancel and failure both report false with no images, so the callback
                        // cannot tell them apart and never sees the error code or message.
                        callback.onConfirmed(false, null);
                        AppMethodBeat.o(103728);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AppMethodBeat.i(103727);
                        UnusualListPresenter.this.view.hideLoading();
                        callback.onConfirmed(false, null);
                        AppMethodBeat.o(103727);
                    }

                    @Override
                    public void onBatchUploaded(List<ImageItem> imgs, int operationType) {
                        AppMethodBeat.i(103729);
                        UnusualListPresenter.this.view.hideLoading();
                        // On success the uploaded ImageItem list is passed through unchanged as
                        // the confirmed result.
                        callback.onConfirmed(true, imgs);
                        AppMethodBeat.o(103729);
                    }
                });
        imageUploadCommand.execute();
        AppMethodBeat.o(103733);
    }
}
