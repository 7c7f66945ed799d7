/*
 * Fetches the factory list with FactoryListCommand and shows each factory as a selectable row.
 * handleSelectIntent shows the loading state and starts the command; onFactoriesLoaded hides it
 * and fills the list. Picking a row uses the base class's JSON result.
 */
package com.cytavel.android.bos.moped.presentation.select;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.command.api.operation.lock.FactoryListCommand;
import com.cytavel.android.bos.moped.model.entity.FactoryItem;
import com.cytavel.android.bos.moped.model.entity.SelectFactoryItem;

import java.util.ArrayList;
import java.util.List;

public class FactorySelectPresenter extends SelectBasePresenter implements FactoryListCommand.FactoryListCallback {

    public FactorySelectPresenter(Context context, SelectView selectView) {
        super(context, selectView);
    }

    @Override
    public void handleSelectIntent(Intent intent) {
        // The intent's contents are not read; the list always comes from the command.
        view.showLoading();
        FactoryListCommand command = new FactoryListCommand(context, this);
        command.execute();
    }

    @Override
    public void onFactoriesLoaded(List<FactoryItem> factoryItems) {
        view.hideLoading();
        List itemViewTypes = new ArrayList<>();
        for (FactoryItem item : factoryItems) {
            // Each factory is wrapped in an anonymous subclass of SelectFactoryItem, giving one
            // row per factory in list order.
            itemViewTypes.add(new SelectFactoryItem(item) {
            });
        }
        view.showSelectItems(itemViewTypes);
    }
}
