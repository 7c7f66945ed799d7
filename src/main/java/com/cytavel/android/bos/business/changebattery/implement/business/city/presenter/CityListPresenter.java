/*
 * Backs a city picker: loadCities asks the server for the cities of the logged-in user,
 * onGetOperateCityListServiceSuccess merges the answer into cityList and fills the view,
 * searchCity filters that list, and selectCity returns the chosen city to the caller as a JSON
 * extra in an activity result. cityList is shared by these steps and is cleared at the start of
 * each load, so search and selection see only the latest completed response. Each error callback
 * ends the view's loading state through loadFinish.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.audio.CityFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService;
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.GetOperateCityListResult;
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.request.GetOperateCityListServiceCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.city.contract.CitySelectPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.city.contract.CitySelectPresenter.CitySelectView;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CityListPresenter extends LoginAwarePresenter implements CitySelectPresenter, GetOperateCityListServiceCommand.Callback {
	private CitySelectView view;
	/**
	 * Cities from the last successful load; empty before the first response and while a load is
	 * running.
	 */
	private List<CityInService> cityList;

	public CityListPresenter(Context context, CitySelectView view) {
		super(context, view);
		AppMethodBeat.i(105638);
		cityList = new ArrayList<CityInService>();
		this.view = view;
		AppMethodBeat.o(105638);
	}

	@Override
	public void selectCity(CityInService city) {
		AppMethodBeat.i(105640);
		Intent intent = new Intent();
		if (!CollectionUtils.isEmpty(cityList)) {
			for (CityInService c : cityList) {
				if (!TextUtils.isEmpty(c.getCityGuid()) && TextUtils.equals(c.getCityGuid(), city.getCityGuid())) {
					city.setUserHasChangeBatteryAuth(true);
					break;
				}
			}
		}
		intent.putExtra("selectedCity", JacksonUtils.toJson(city));
		view.setResult(Activity.RESULT_OK, intent);
		view.finish();
		AppMethodBeat.o(105640);
	}

	@Override
	public void searchCity(String keyword) {
		AppMethodBeat.i(105641);
		filterCityList(keyword, cityList);
		AppMethodBeat.o(105641);
	}

	/**
	 * Hands CityFilter a copy of originList rather than the list itself, then shows the filtered
	 * result.
	 */
	private void filterCityList(String keyword, List<CityInService> originList) {
		AppMethodBeat.i(105642);
		List<CityInService> list = new ArrayList<>();
		list.addAll(originList);
		List<CityInService> results = CityFilter.filterCities(list, keyword, true);
		view.refreshCityList(results);
		AppMethodBeat.o(105642);
	}

	@Override
	public void loadCities(boolean showLoading) {
		AppMethodBeat.i(105639);
		UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
		// With no stored user there is no guid to send, so nothing is requested and no loading
		// indicator is shown.
		if (userInfo == null) {
			AppMethodBeat.o(105639);
			return;
		}
		if (showLoading) {
			view.showLoading(true, false);
		}
		// Clearing before the request keeps a search made while it runs from matching the previous
		// response.
		cityList.clear();
		new GetOperateCityListApiCommand(context, userInfo.getGuid(), this).execute();
		AppMethodBeat.o(105639);
	}

	@Override
	public void notLoginOrTokenInvalidError() {
		AppMethodBeat.i(105645);
		super.notLoginOrTokenInvalidError();
		view.loadFinish();
		AppMethodBeat.o(105645);
	}

	@Override
	public void onCanceled() {
		AppMethodBeat.i(105644);
		super.onCanceled();
		view.loadFinish();
		AppMethodBeat.o(105644);
	}

	@Override
	public void onFailed(int errorCode, String errorMessage) {
		AppMethodBeat.i(105643);
		super.onFailed(errorCode, errorMessage);
		view.loadFinish();
		AppMethodBeat.o(105643);
	}

	@Override
	public void onGetOperateCityListServiceSuccess(GetOperateCityListResult result) {
		AppMethodBeat.i(105646);
		view.hideLoading();
		view.loadFinish();
		cityList.clear();
		// Merge: switch-power cities come first, then each EV-area city once at the end. For
		// switch [A, B] and EV [B, C], removeAll leaves [A] and the append gives [A, B, C];
		// duplicates are matched by equals. If the EV list is empty, cityList stays empty even
		// when the switch-power list is not.
		if(result != null && !CollectionUtils.isEmpty(result.getEvAreaCityList())) {
			if (!CollectionUtils.isEmpty(result.getSwitchPowerCityList())) {
				cityList.addAll(result.getSwitchPowerCityList());
			}
			cityList.removeAll(result.getEvAreaCityList());
			cityList.addAll(result.getEvAreaCityList());
		}
		// The view is updated only when there is at least one city; the search box shows for more
		// than 5 cities and the all-city text otherwise, so 6 cities show search and 5 show the
		// text.
		if (!CollectionUtils.isEmpty(cityList)) {
			view.showHideTab(true);
			view.showSearch(!CollectionUtils.isEmpty(cityList) && cityList.size() > 5);
			view.showAllCityTv(!(!CollectionUtils.isEmpty(cityList) && cityList.size() > 5));
			view.refreshCityList(cityList);
		}
		AppMethodBeat.o(105646);
	}
}
