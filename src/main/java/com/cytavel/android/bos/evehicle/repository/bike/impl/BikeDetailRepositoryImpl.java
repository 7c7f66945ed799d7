/*
 * Loads one bike's detail through a BikeDetailView component taken from the injected
 * ComponentProvider and reports the outcome as LiveData of Resource. An empty first argument
 * short-circuits to a data-less success with no request. Otherwise the component is told to load
 * the first argument and show the second, the callback is attached, and execute starts the work.
 * Every outcome goes out with postValue, so callbacks may arrive on any thread.
 */
package com.cytavel.android.bos.evehicle.repository.bike.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.bikedetail.BikeDetailView;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.repository.bike.BikeDetailRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class BikeDetailRepositoryImpl
  implements BikeDetailRepository
{
  @Inject
  ComponentProvider httpClient;
  
  @Inject
  protected BikeDetailRepositoryImpl() {}
  
  @Override
  public LiveData<Resource<EVehicleBikeDetail>> getBikeDetail(@Nullable String paramString1, @Nullable String paramString2)
  {
    AppMethodBeat.i(123747);
    // Each call gets its own LiveData, captured by the anonymous callback, so results of separate
    // calls never mix.
    final MutableLiveData localMutableLiveData = new MutableLiveData();
    // TextUtils.isEmpty covers both null and ""; the second argument is ignored on this path.
    if (TextUtils.isEmpty(paramString1))
    {
      localMutableLiveData.postValue(Resource.success(null));
      AppMethodBeat.o(123747);
      return localMutableLiveData;
    }
    BikeDetailView localBikeDetailView = this.httpClient.getComponent(BikeDetailView.class);
    localBikeDetailView.loadBikeDetail(paramString1);
    localBikeDetailView.showBikeNo(paramString2);
    // The callback is attached before execute, so no outcome can fire without a receiver.
    localBikeDetailView.setCallback(new BikeDetailView.BikeDetailCallback()
    {
      @Override
      public void onBikeDetailLoaded(EVehicleBikeDetail paramAnonymousEVehicleBikeDetail)
      {
        AppMethodBeat.i(123744);
        // A null detail is reported as an error without data, the same as a cancel.
        if (paramAnonymousEVehicleBikeDetail != null)
        {
          localMutableLiveData.postValue(Resource.loading(paramAnonymousEVehicleBikeDetail));
          AppMethodBeat.o(123744);
          return;
        }
        localMutableLiveData.postValue(Resource.errorWithoutData(null));
        AppMethodBeat.o(123744);
      }
      
      @Override
      public void onCanceled()
      {
        AppMethodBeat.i(123745);
        localMutableLiveData.postValue(Resource.errorWithoutData(null));
        AppMethodBeat.o(123745);
      }
      
      @Override
      public void onFailed(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(123746);
        // Only the message is passed on; the numeric code is dropped.
        localMutableLiveData.postValue(Resource.errorWithoutData(paramAnonymousString));
        AppMethodBeat.o(123746);
      }
    });
    localBikeDetailView.execute();
    AppMethodBeat.o(123747);
    return localMutableLiveData;
  }
}
