/*
 * Presenter for a paged scan list in which a battery can also be abandoned. Refresh and load-more
 * both build a scan list command that calls back into this object, and a loaded page updates the
 * shared page counter and is shown on the view. Abandoning a battery runs its own command, and its
 * callback reloads the list from page one.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command.inter.AbandonBatteryCommand;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command.inter.ScanListCommand;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertAbandonBatteryRespones;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertScanListRespones;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryScanPresenter extends BaseLoginPresenter implements ScanListCommand.ScanListCallback
        , AbandonBatteryCommand.AbandonBatteryCallback, BatteryScanView{

    private BatteryScanView.ScanListView view;

    /**
     * Holds the last page number the server reported, or 1 right after refresh; loadMore reads it
     * to pick the next page.
     */
    private int currentPage;

    public BatteryScanPresenter(Context context, BatteryScanView.ScanListView view) {
        super(context, view);
        this.view = view;
    }

    private void requestScanList(String requestId, int page, int size) {
        AppMethodBeat.i(40631);
        // The command class is written out in full because its simple name clashes with the
        // imported ScanListCommand interface.
        new com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command.ScanListCommand(context,
                requestId,
                page,
                size,
                this).execute();
        AppMethodBeat.o(40631);
    }

    @Override
    public void onScanListLoaded(MopedBatteryAssertScanListRespones respones) {
        AppMethodBeat.i(40632);
        // A null response leaves the view untouched; a response without data shows null, and only
        // a response with data moves currentPage.
        if (respones != null){
            MopedBatteryAssertScanListBean bean = respones.getData();
            if (bean != null){
                currentPage = bean.getCurrPage();
                view.showScanList(bean);
            }else {
                view.showScanList(null);
            }
        }
        AppMethodBeat.o(40632);
    }

    @Override
    public void refresh(String requestId) {
        AppMethodBeat.i(40628);
        // The counter is reset before the request, so a later loadMore asks for page 2 even if
        // this response carries no data; each request asks for 30 items.
        currentPage = 1;
        requestScanList(requestId, currentPage, 30);
        AppMethodBeat.o(40628);
    }

    @Override
    public void abandonBattery(String requestId, MopedBatteryAssertScanBean bean) {
        AppMethodBeat.i(40630);
        // bean must not be null; only its battery number goes to the abandon command, together
        // with the request id.
        new com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command.AbandonBatteryCommand(context, requestId, bean.getBatteryNo(), this).execute();
        AppMethodBeat.o(40630);
    }

    @Override
    public void onAbandonBattery(String requestId, MopedBatteryAssertAbandonBatteryRespones respones) {
        AppMethodBeat.i(40633);
        // The response is not examined; the list is reloaded from page 1 with the same request id.
        refresh(requestId);
        AppMethodBeat.o(40633);
    }

    @Override
    public void loadMore(String requestId) {
        AppMethodBeat.i(40629);
        // Requests the page after currentPage; currentPage only advances when a response carrying
        // data reports the loaded page.
        requestScanList(requestId, currentPage + 1, 30);
        AppMethodBeat.o(40629);
    }
}
