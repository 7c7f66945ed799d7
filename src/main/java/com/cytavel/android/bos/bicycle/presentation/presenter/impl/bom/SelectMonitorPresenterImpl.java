/*
 * Drives a screen that loads audit account information for a bom code and opens follow-up screens.
 * search only records the bom code and starts no request. refresh uses that stored code to run a
 * GetAuditAccountInfoCommand, whose result comes back through onAuditAccountInfoLoaded. submit and
 * cancel both open the account list for the stored code and differ only in the number they pass.
 * Call search before refresh, submit or cancel, or the empty default code is used.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.bom.GetAuditAccountInfoCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomAuditAccountCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetAuditAccountInfoResult;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectCountItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomAuditAccountPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bom.BomSelectMonitorAccountListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bom.BomSelectMonitorItemActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectMonitorPresenterImpl extends AbstractMustLoginPresenterImpl implements BomAuditAccountCommand.BomAuditAccountCallback, BomAuditAccountPresenter {
    private View view;
    /**
     * Empty until search is called, and shared by refresh, submit and cancel.
     */
    private String bomCode = "";

    public SelectMonitorPresenterImpl(Context context, View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onAuditAccountInfoLoaded(GetAuditAccountInfoResult info) {
        AppMethodBeat.i(89654);
        view.hideLoading();
        view.showAuditInfo(info);
        AppMethodBeat.o(89654);
    }

    @Override
    public void loadCount(BomSelectCountItem item) {
        AppMethodBeat.i(89653);
        // Opens the monitor item screen with the chosen count entry, without a request or loading
        // state.
        BomSelectMonitorItemActivity.launch(context, item);
        AppMethodBeat.o(89653);
    }

    @Override
    public void search(String bomCode) {
        // Storing the code without reloading means the caller must follow with refresh to fetch
        // data for it.
        this.bomCode = bomCode;
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(89650);
        view.showLoading();
        new GetAuditAccountInfoCommand(context, bomCode, SelectMonitorPresenterImpl.this).execute();
        AppMethodBeat.o(89650);
    }

    @Override
    public void submit() {
        AppMethodBeat.i(89651);
        // The 1 here, compared with 0 in cancel, is the only difference between the two screens
        // opened.
        BomSelectMonitorAccountListActivity.launch(context, bomCode, 1);
        AppMethodBeat.o(89651);
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(89652);
        BomSelectMonitorAccountListActivity.launch(context, bomCode, 0);
        AppMethodBeat.o(89652);
    }
}
