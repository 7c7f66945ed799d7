/*
 * Follows the same flow as the other selection screens, for logistics companies: handleIntent
 * shows the spinner and starts the logistics command with this presenter as callback, and
 * showLogisticsCompanies wraps each company as a selectable item. The picked company goes back to
 * the caller as JSON through the base class.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.impl.api.putin.LogisticsFactoryCommand;
import com.cytavel.android.bos.bicycle.command.putin.LogisticsCompanyListCommand;
import com.cytavel.android.bos.bicycle.model.entity.LogisticsCompany;
import com.cytavel.android.bos.bicycle.model.entity.SelectLogisticsFactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.select.SelectItemContract;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SelectLogisticsCompanyPresenterImpl extends BaseSelectItemPresenterImpl
		implements LogisticsCompanyListCommand.LogisticsCompanyListCallback {
	public SelectLogisticsCompanyPresenterImpl(Context paramContext,
			SelectItemContract.SelectItemView paramSelectItemView) {
		super(paramContext, paramSelectItemView);
	}

	@Override
	public void handleIntent(Intent paramIntent) {
		AppMethodBeat.i(91352);
		this.view.showLoading();
		new LogisticsFactoryCommand(this.context, this).execute();
		AppMethodBeat.o(91352);
	}

	@Override
	public void showLogisticsCompanies(List<LogisticsCompany> paramList) {
		AppMethodBeat.i(91353);
		this.view.hideLoading();
		// When CollectionUtils reports the list empty, the spinner is still hidden but showItems
		// is never called, so the view keeps whatever list it already had.
		if (!CollectionUtils.isEmpty(paramList)) {
			ArrayList localArrayList = new ArrayList();
			for (LogisticsCompany company : paramList) {
				localArrayList.add(new SelectLogisticsFactoryItem(company));
			}
			this.view.showItems(localArrayList);
		}
		AppMethodBeat.o(91353);
	}
}
