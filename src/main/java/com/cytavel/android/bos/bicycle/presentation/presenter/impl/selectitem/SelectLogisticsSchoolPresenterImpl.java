/*
 * Lists the logistics schools of one city for selection. handleIntent reads the city id from the
 * intent, shows the spinner and sends a school request whose anonymous callback passes the
 * response data to showSchools, which hides the spinner and shows each school as a selectable
 * item. The chosen school is returned to the caller through the base class.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.putin.GetLogisticsSchoolRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetLogisticsSchoolResponse;
import com.cytavel.android.bos.bicycle.model.entity.LogisticsSchool;
import com.cytavel.android.bos.bicycle.model.entity.SelectLogisticsSchoolItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.select.SelectItemContract;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SelectLogisticsSchoolPresenterImpl extends BaseSelectItemPresenterImpl {
	public SelectLogisticsSchoolPresenterImpl(Context paramContext, SelectItemContract.SelectItemView paramSelectItemView) {
		super(paramContext, paramSelectItemView);
	}

	/**
	 * Reached only from the success callback; an empty list leaves the item list untouched after
	 * the spinner is hidden.
	 */
	private void showSchools(List<LogisticsSchool> paramList) {
		AppMethodBeat.i(91357);
		this.view.hideLoading();
		if (!CollectionUtils.isEmpty(paramList)) {
			ArrayList localArrayList = new ArrayList();
			for (LogisticsSchool school : paramList) {
				localArrayList.add(new SelectLogisticsSchoolItem(school));
			}
			this.view.showItems(localArrayList);
		}
		AppMethodBeat.o(91357);
	}

	@Override
	public void handleIntent(Intent paramIntent) {
		AppMethodBeat.i(91356);
		// getStringExtra returns null when the caller did not set "cityGuid", and that null is
		// handed to setCityGuid as is.
		String cityGuid = paramIntent.getStringExtra("cityGuid");
		this.view.showLoading();
		new GetLogisticsSchoolRequest()
		   .setCityGuid(cityGuid)
		   .buildCmd(this.context, new PresenterCallback(this) {
					public void onSchoolsResponse(GetLogisticsSchoolResponse responseEntity) {
						AppMethodBeat.i(91354);
						SelectLogisticsSchoolPresenterImpl.this.showSchools(responseEntity.getData());
						AppMethodBeat.o(91354);
					}

					@Override
					public void onSuccess(BaseApiResponse responseEntity) {
						AppMethodBeat.i(91355);
						// The cast relies on the command built from GetLogisticsSchoolRequest
						// delivering a GetLogisticsSchoolResponse; any other type throws
						// ClassCastException here.
						onSchoolsResponse((GetLogisticsSchoolResponse)responseEntity);
						AppMethodBeat.o(91355);
					}
				}
		           )
		   .execute();
		AppMethodBeat.o(91356);
	}
}
