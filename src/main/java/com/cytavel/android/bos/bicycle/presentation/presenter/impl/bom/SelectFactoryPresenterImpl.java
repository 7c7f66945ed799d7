/*
 * Searches factories by name and shows the results. search turns on loading and runs a
 * ListAuditUserFactoriesCommand with this presenter as its callback, and onFactoriesLoaded clears
 * loading and passes the list to the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.bom.ListAuditUserFactoriesCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.FactoryListCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomFactoryPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SelectFactoryPresenterImpl extends AbstractMustLoginPresenterImpl implements FactoryListCommand.FactoryListCallback, BomFactoryPresenter {
    private View view;

    public SelectFactoryPresenterImpl(Context context, View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void search(String name) {
        AppMethodBeat.i(89648);
        view.showLoading();
        // The name is passed through as typed, with no trimming or empty check here.
        new ListAuditUserFactoriesCommand(context, name, this).execute();
        AppMethodBeat.o(89648);
    }

    @Override
    public void onFactoriesLoaded(List<FactoryItem> factoryItems) {
        AppMethodBeat.i(89649);
        view.hideLoading();
        view.showFactories(factoryItems);
        AppMethodBeat.o(89649);
    }
}
