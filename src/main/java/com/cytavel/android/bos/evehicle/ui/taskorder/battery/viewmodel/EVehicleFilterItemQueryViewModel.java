/*
 * Runs keyword searches for battery-order items and wraps each result for the shared query UI.
 * buildQueryArgs takes a snapshot of the current queryType and keyword as FilterQueryParams.
 * queryWithArgs chooses one of two repository searches by that type. It then maps each emitted
 * list into EVehicleBatteryOrderQueryInfoItem objects, one per item, and keeps the rest of the
 * incoming Resource through Resource.withData.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BaseQueryInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.EVehicleBatteryOrderQueryInfoItem;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EVehicleFilterItemQueryViewModel extends BaseEVehicleQueryViewModel<EVehicleBatteryOrderQueryInfoItem>
{
	private final LiveData<Resource<List<EVehicleBatteryOrderQueryInfoItem>>> itemsResult;
	/**
	 * Written by setQueryType and read only when createQueryParams takes its snapshot. Left unset
	 * it is 0, and since 0 is not 2 it selects the location-based search.
	 */
	private int queryType;

	@Inject
	public EVehicleFilterItemQueryViewModel(@NonNull Application application, ParkPointQueryRepository repository)
	{
		super(application, repository);
		itemsResult = new SingleLiveEvent<>();
	}

	@Override
	public LiveData<Resource<List<EVehicleBatteryOrderQueryInfoItem>>> queryHistory(HistoryQueryArgs params)
	{
		return itemsResult;
	}

	@Override
	public LiveData queryWithArgs(Object args)
	{
		// The cast expects an object built by buildQueryArgs; an object of any other type throws
		// ClassCastException here.
		FilterQueryParams params = (FilterQueryParams) args;
		LiveData<Resource<List<EVehicleBatteryOrderQueryItem>>> result;
		// Type 2 searches by keyword alone; other types also pass the city and location codes
		if (params.queryType == 2)
		{
			result = repository.getBatteryOrderHistory(params.keyword);
		}
		else
		{
			// Other types send three codes: the last city code kept by EvehicleUtils, plus the
			// city and area codes currently held by LocationManagerImpl.
			String cityAdCode = EvehicleUtils.getLastCityCode(getApplication());

			String cityCode = LocationManagerImpl.getInstance().getCityCode();
			String adCode = LocationManagerImpl.getInstance().getAdCode();
			result = repository.searchBatteryOrders(cityAdCode, cityCode, adCode, params.keyword);
		}

		// Transformations.map applies the function to every Resource the repository emits, so each
		// emission is converted, not only the final one.
		LiveData<Resource<List<EVehicleBatteryOrderQueryInfoItem>>> infoResult = Transformations.map(result, new Function<Resource<List<EVehicleBatteryOrderQueryItem>>, Resource<List<EVehicleBatteryOrderQueryInfoItem>>>()
		{
			@Override
			public Resource<List<EVehicleBatteryOrderQueryInfoItem>> apply(Resource<List<EVehicleBatteryOrderQueryItem>> queryResource)
			{
				// The list stays null when the Resource has no data, so a data-less Resource maps
				// to a data-less Resource instead of an empty list. An empty input list gives an
				// empty output list.
				List<EVehicleBatteryOrderQueryInfoItem> list = null;
				List<EVehicleBatteryOrderQueryItem> items = queryResource.getData();
				if (items != null)
				{
					list = new ArrayList<>();
					for (EVehicleBatteryOrderQueryItem queryItem : items)
					{
						list.add(new EVehicleBatteryOrderQueryInfoItem(queryItem));
					}
				}
				// Pairs the converted list with the incoming Resource, so only the element type of
				// its data changes.
				return Resource.withData(queryResource, list);
			}
		});

		return infoResult;

	}

	@Override
	public void saveItem(BaseQueryInfoItem item)
	{

	}

	@Override
	public void clearQueryHistory()
	{

	}

	public void setQueryType(int queryType)
	{
		this.queryType = queryType;
	}

	@Override
	public Object buildQueryArgs()
	{
		return createQueryParams();
	}

	public FilterQueryParams createQueryParams()
	{
		// Reads keyWord's value at the moment of the call. A params object already built does not
		// change when the keyword is edited later.
		return new FilterQueryParams(queryType, keyWord.get());
	}

	/**
	 * One search request whose fields are fixed at construction. Its private fields are still
	 * readable from queryWithArgs because the class is nested in the ViewModel.
	 */
	static class FilterQueryParams
	{
		private final int queryType;
		private final String keyword;

		public FilterQueryParams(int queryType, String keyword)
		{
			this.queryType = queryType;
			this.keyword = keyword;
		}
	}
}
