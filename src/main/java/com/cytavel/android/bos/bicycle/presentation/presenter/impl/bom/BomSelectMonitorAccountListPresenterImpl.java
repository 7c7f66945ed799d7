/*
 * Searches for monitor accounts by phone number within one bom code and account type, and passes
 * the matches to the view. search turns on the loading state and runs a SearchBomByPhoneCommand
 * with this presenter as its callback. The command reports back through
 * onMonitorAccountDetailsLoaded, which clears the loading state and shows the list. bomCode and
 * accountType are set once in the constructor and reused by every search.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.bom.SearchBomByPhoneCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomSelectMonitorAccountDetailCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorAccountDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomMonitorAccountPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BomSelectMonitorAccountListPresenterImpl extends AbstractMustLoginPresenterImpl implements BomSelectMonitorAccountDetailCommand.BomSelectMonitorAccountDetailCallback, BomMonitorAccountPresenter {
    private BomMonitorAccountPresenter.View view;
    /**
     * The empty default is always overwritten by the constructor, so a null argument leaves this
     * null.
     */
    private String bomCode = "";
    private int accountType;

    public BomSelectMonitorAccountListPresenterImpl(Context context, String bomCode, int accountType, BomMonitorAccountPresenter.View view) {
        super(context, view);
        this.view = view;
        this.bomCode = bomCode;
        this.accountType = accountType;
    }

    @Override
    public void search(String phone) {
        AppMethodBeat.i(89644);
        view.showLoading();
        // Passing this as the callback routes the result into onMonitorAccountDetailsLoaded, and
        // the loading state set above stays on until then.
        new SearchBomByPhoneCommand(context, this, accountType, bomCode, phone).execute();
        AppMethodBeat.o(89644);
    }

    @Override
    public void onMonitorAccountDetailsLoaded(List<BomSelectMonitorAccountDetailItem> bomSelectMonitorAccountDetailItems) {
        AppMethodBeat.i(89645);
        // Loading is cleared before the list is handed over, and the list goes to the view exactly
        // as received.
        view.hideLoading();
        view.showAccounts(bomSelectMonitorAccountDetailItems);
        AppMethodBeat.o(89645);
    }
}
