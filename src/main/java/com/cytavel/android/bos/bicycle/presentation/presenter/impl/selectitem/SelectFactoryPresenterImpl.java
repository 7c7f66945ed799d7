/*
 * Loads the factory list for selection: handleIntent shows a spinner and runs the factory list
 * command with this presenter as its callback, and showFactories turns each returned factory into
 * a selectable entry and shows them. Choosing one goes through the base class, which returns it as
 * a result.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.putin.FactoryListCommand;
import com.cytavel.android.bos.bicycle.model.entity.SelectFactoryItem;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.select.SelectItemContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SelectFactoryPresenterImpl extends BaseSelectItemPresenterImpl
		implements FactoryListCommand.FactoryListCallback {
	public SelectFactoryPresenterImpl(Context paramContext,
			SelectItemContract.SelectItemView paramSelectItemView) {
		super(paramContext, paramSelectItemView);
	}

	@Override
	public void handleIntent(Intent paramIntent) {
		AppMethodBeat.i(91350);
		this.view.showLoading();
		new com.cytavel.android.bos.bicycle.command.impl.api.putin.FactoryListCommand(this.context, this).execute();
		AppMethodBeat.o(91350);
	}

	@Override
	public void showFactories(List<FactoryItem> paramList) {
		AppMethodBeat.i(91351);
		this.view.hideLoading();
		ArrayList localArrayList = new ArrayList();
		for (FactoryItem item : paramList) {
			localArrayList.add(
					new SelectFactoryItem(item) {
					});
		}
		this.view.showItems(localArrayList);
		AppMethodBeat.o(91351);
	}
}
