/*
 * Lists scenic areas of a city for selection: handleIntent shows the spinner and starts the scenic
 * list command with the "cityGuid" extra and this presenter as callback, and onScenicListLoaded
 * wraps each returned item as a selectable entry. The picked entry goes back to the caller as JSON
 * through the base class.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.scenic2.ScenicListCommand;
import com.cytavel.android.bos.bicycle.model.entity.SelectScenicItem;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.select.SelectItemContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SelectScenicPresenterImpl extends BaseSelectItemPresenterImpl
		implements ScenicListCommand.ScenicListCallback {
	public SelectScenicPresenterImpl(Context paramContext,
			SelectItemContract.SelectItemView paramSelectItemView) {
		super(paramContext, paramSelectItemView);
	}

	@Override
	public void handleIntent(Intent paramIntent) {
		AppMethodBeat.i(91359);
		this.view.showLoading();
		new com.cytavel.android.bos.bicycle.command.scenic.ScenicListCommand(this.context, paramIntent
		   .getStringExtra("cityGuid"), this)
		   .execute();
		AppMethodBeat.o(91359);
	}

	@Override
	public void onScenicListLoaded(List<ScenicItem> paramList) {
		AppMethodBeat.i(91360);
		this.view.hideLoading();
		ArrayList localArrayList = new ArrayList();
		for (ScenicItem item : paramList) {
			localArrayList.add(
					new SelectScenicItem(item) {
					});
		}
		this.view.showItems(localArrayList);
		AppMethodBeat.o(91360);
	}
}
