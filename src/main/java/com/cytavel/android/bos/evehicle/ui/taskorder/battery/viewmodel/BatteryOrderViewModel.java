/*
 * Collects the battery task-order requests into five independent trigger/result pairs. Each start
 * or query method posts its argument into a trigger. A switchMap result bound to that trigger
 * passes the latest argument to the matching BatteryOrderRepository call and exposes that call's
 * LiveData. A switchMap result only reaches the repository while it has an active observer, so a
 * screen must observe the getter's LiveData for a posted request to run. The ViewModel also holds
 * one query-argument builder for its whole life.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderDetail;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderLockArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderLockResult;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderUploadArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatterOrderUploadResult;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryResult;
import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;

import javax.inject.Inject;

public class BatteryOrderViewModel extends AndroidViewModel
{
	/**
	 * Supplies the LiveData behind all five switchMap results. It is assigned before the mappings
	 * are built, and the anonymous functions read it through the outer-instance reference.
	 */
	private final BatteryOrderRepository repository;

	/**
	 * Created once in the constructor and returned unchanged by getQueryArgsBuilder, so values set
	 * through it last as long as this ViewModel. Nothing here resets them between queries.
	 */
	private final EVehicleBatteryOrderQueryArgs.EVehicleBatteryOrderQueryArgsBuilder queryArgsBuilder;

	/**
	 * Carries the order number passed to queryDetail; detailResult forwards that number to
	 * getOrderDetail.
	 */
	private final MutableLiveData<String> bikeKeyTrigger;
	private final LiveData<Resource<EVehicleBatteryOrderDetail>> detailResult;

	private final MutableLiveData<EVehicleBatterOrderUploadArgs> uploadTrigger;
	private final LiveData<Resource<EVehicleBatterOrderUploadResult>> uploadResult;

	private final MutableLiveData<EVehicleBatterOrderLockArgs> lockTrigger;
	private final LiveData<Resource<EVehicleBatterOrderLockResult>> lockResult;

	private final MutableLiveData<EVehicleBatteryOrderQueryArgs> queryTrigger;
	private final LiveData<Resource<EVehicleBatteryOrderQueryResult>> queryResult;

	private final MutableLiveData<String> bikeInfoTrigger;
	private final LiveData<Resource<EVehicleBatteryOrderBikeInfo>> bikeInfoResult;

	@Inject
	public BatteryOrderViewModel(@NonNull Application application, BatteryOrderRepository repository)
	{
		super(application);
		this.repository = repository;
		queryArgsBuilder = new EVehicleBatteryOrderQueryArgs.EVehicleBatteryOrderQueryArgsBuilder();

		// Each new value switches detailResult over to a fresh repository LiveData, and values
		// from the previous request's LiveData stop being forwarded.
		bikeKeyTrigger = new SingleLiveEvent<>();
		detailResult = Transformations.switchMap(bikeKeyTrigger, new Function<String, LiveData<Resource<EVehicleBatteryOrderDetail>>>()
		{
			@Override
			public LiveData<Resource<EVehicleBatteryOrderDetail>> apply(String orderNo)
			{
				return BatteryOrderViewModel.this.repository.getOrderDetail(orderNo);
			}
		});

		// The upload, lock, query and bike-info pairs below follow the same pattern, and each one
		// calls a different repository method.
		uploadTrigger = new SingleLiveEvent<>();
		uploadResult = Transformations.switchMap(uploadTrigger, new Function<EVehicleBatterOrderUploadArgs, LiveData<Resource<EVehicleBatterOrderUploadResult>>>()
		{
			@Override
			public LiveData<Resource<EVehicleBatterOrderUploadResult>> apply(EVehicleBatterOrderUploadArgs args)
			{
				return BatteryOrderViewModel.this.repository.uploadBatteryOrder(args);
			}
		});

		lockTrigger = new SingleLiveEvent<>();
		lockResult = Transformations.switchMap(lockTrigger, new Function<EVehicleBatterOrderLockArgs, LiveData<Resource<EVehicleBatterOrderLockResult>>>()
		{
			@Override
			public LiveData<Resource<EVehicleBatterOrderLockResult>> apply(EVehicleBatterOrderLockArgs args)
			{
				return BatteryOrderViewModel.this.repository.lockBattery(args);
			}
		});

		queryTrigger = new SingleLiveEvent<>();
		queryResult = Transformations.switchMap(queryTrigger, new Function<EVehicleBatteryOrderQueryArgs, LiveData<Resource<EVehicleBatteryOrderQueryResult>>>()
		{
			@Override
			public LiveData<Resource<EVehicleBatteryOrderQueryResult>> apply(EVehicleBatteryOrderQueryArgs args)
			{
				return BatteryOrderViewModel.this.repository.queryBatteryOrders(args);
			}
		});

		bikeInfoTrigger = new SingleLiveEvent<>();
		bikeInfoResult = Transformations.switchMap(bikeInfoTrigger, new Function<String, LiveData<Resource<EVehicleBatteryOrderBikeInfo>>>()
		{
			@Override
			public LiveData<Resource<EVehicleBatteryOrderBikeInfo>> apply(String bikeNo)
			{
				return BatteryOrderViewModel.this.repository.getBikeInfo(bikeNo);
			}
		});
	}

	public void startLock(EVehicleBatterOrderLockArgs args)
	{
		// postValue hands the value to the main thread, so any thread may call this. If several
		// values are posted before the main thread runs, only the last one reaches the trigger and
		// hence the repository.
		lockTrigger.postValue(args);
	}

	public void startUpload(EVehicleBatterOrderUploadArgs args)
	{
		uploadTrigger.postValue(args);
	}

	public void startQuery(EVehicleBatteryOrderQueryArgs args)
	{
		queryTrigger.postValue(args);
	}

	public void queryBikeInfo(String bikeNo)
	{
		bikeInfoTrigger.postValue(bikeNo);
	}

	/**
	 * Returns the same builder instance on every call.
	 */
	public EVehicleBatteryOrderQueryArgs.EVehicleBatteryOrderQueryArgsBuilder getQueryArgsBuilder()
	{
		return queryArgsBuilder;
	}

	public void queryDetail(String orderNo)
	{
		bikeKeyTrigger.postValue(orderNo);
	}

	/**
	 * Each getter returns the mapped LiveData built once in the constructor. Repeated calls give
	 * the same object, so one observer sees the result of every later request of that kind.
	 */
	public LiveData<Resource<EVehicleBatteryOrderQueryResult>> getQueryResult()
	{
		return queryResult;
	}

	public LiveData<Resource<EVehicleBatterOrderLockResult>> getLockResult()
	{
		return lockResult;
	}

	public LiveData<Resource<EVehicleBatterOrderUploadResult>> getUploadResult()
	{
		return uploadResult;
	}

	public LiveData<Resource<EVehicleBatteryOrderBikeInfo>> getBikeInfoResult()
	{
		return bikeInfoResult;
	}

	public LiveData<Resource<EVehicleBatteryOrderDetail>> getDetailResult()
	{
		return detailResult;
	}
}
