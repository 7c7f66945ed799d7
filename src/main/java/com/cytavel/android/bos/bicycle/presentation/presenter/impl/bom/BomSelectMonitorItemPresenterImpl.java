/*
 * Searches for monitor users by phone number for one bom code and monitor id, and shows the
 * results. search turns on loading and runs a SearchUsersByPhoneCommand with this presenter as its
 * callback. The command answers through onMonitorDetailsLoaded, which clears loading and passes
 * the list to the view. monitorId and bomCode are fixed in the constructor and shared by every
 * search.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.bom.SearchUsersByPhoneCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomSelectMonitorDetailCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomMonitorPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BomSelectMonitorItemPresenterImpl extends AbstractMustLoginPresenterImpl implements BomSelectMonitorDetailCommand.BomSelectMonitorDetailCallback, BomMonitorPresenter {
    private BomMonitorPresenter.View view;
    private String monitorId = "";
    private String bomCode = "";

    public BomSelectMonitorItemPresenterImpl(Context context, String monitorId, String bomCode, BomMonitorPresenter.View view) {
        super(context, view);
        this.view = view;
        this.monitorId = monitorId;
        this.bomCode = bomCode;
    }

    @Override
    public void search(String phone) {
        AppMethodBeat.i(89646);
        view.showLoading();
        // The argument order differs from the account-list presenter: bom code and monitor id come
        // before the phone, and the callback comes last.
        new SearchUsersByPhoneCommand(context, bomCode, monitorId, phone, BomSelectMonitorItemPresenterImpl.this).execute();
        AppMethodBeat.o(89646);
    }

    @Override
    public void onMonitorDetailsLoaded(List<BomSelectMonitorDetailItem> bomSelectMonitorDetailItems) {
        AppMethodBeat.i(89647);
        // Clears the loading state set in search, then forwards the list unchanged.
        view.hideLoading();
        view.showMonitors(bomSelectMonitorDetailItems);
        AppMethodBeat.o(89647);
    }
}
