/*
 * Drives a factory selection screen. loadData shows the loading state and runs a
 * FactoryListCommand with this presenter as its callback. When showFactories is called back, the
 * loading state is hidden, each factory is wrapped in a SelectFactoryItem, and the list is shown.
 * Picking an item is handled by the base presenter.
 */
package com.cytavel.android.bos.scenicspot.select.presenter;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.scenicspot.select.command.FactoryListCommand;
import com.cytavel.android.bos.scenicspot.select.command.contract.FactoryListContract;
import com.cytavel.android.bos.scenicspot.select.model.bean.FactoryItem;
import com.cytavel.android.bos.scenicspot.select.model.bean.SelectFactoryItem;
import com.cytavel.android.bos.scenicspot.select.presenter.contract.SelectContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class FactorySelectPresenter extends SelectPresenter implements FactoryListContract.FactoryListView {

    public FactorySelectPresenter(Context context, SelectContract.SelectView view) {
        super(context, view);
    }

    @Override
    public void loadData(Intent intent) {
        AppMethodBeat.i(3784);
        view.showLoading();
        // The intent is not used here, because the request needs only the login token.
        new FactoryListCommand(context, this).execute();
        AppMethodBeat.o(3784);
    }

    @Override
    public void showFactories(List<FactoryItem> factories) {
        AppMethodBeat.i(3785);
        view.hideLoading();
        List<SelectFactoryItem> list = new ArrayList<>();
        // An empty list shows an empty selection; a null list throws NullPointerException here.
        for (FactoryItem f : factories) {
            list.add(new SelectFactoryItem(f) {
            });
        }
        view.showItems(list);
        AppMethodBeat.o(3785);
    }
}
