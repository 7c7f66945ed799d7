package com.cytavel.android.bos.evehicle.repository.bike.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.business.command.api.bike.BikeInfoQuery;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.repository.bike.BikeInfoRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * Fetches bike info through a BikeInfoQuery component taken from the injected ComponentProvider.
 */
public class BikeInfoRepositoryImpl
  implements BikeInfoRepository
{
  @Inject
  ComponentProvider httpClient;
  
  @Inject
  public BikeInfoRepositoryImpl() {}
  
  @Override
  public LiveData<Resource<EVehicleBikeInfo>> getBikeInfo(String paramString)
  {
    AppMethodBeat.i(123743);
    final MutableLiveData localMutableLiveData = new MutableLiveData();
    // As the module's other repositories do, the request starts as success without data and the
    // answer comes as loading with the bike info (BikeInfoViewModel keeps the info of a loading
    // result). postValue lets this run on any thread; a result posted before the main thread
    // handles the first value is the only one observers see.
    localMutableLiveData.postValue(Resource.success(null));
    BikeInfoQuery localBikeInfoQuery = this.httpClient.getComponent(BikeInfoQuery.class);
    localBikeInfoQuery.setBikeNo(paramString);
    // The callback is registered before execute runs the query.
    localBikeInfoQuery.queryBikeInfo(new BikeInfoQuery.Callback()
    {
      @Override
      public void onBikeInfo(EVehicleBikeInfo paramAnonymousEVehicleBikeInfo)
      {
        AppMethodBeat.i(123741);
        localMutableLiveData.postValue(Resource.loading(paramAnonymousEVehicleBikeInfo));
        AppMethodBeat.o(123741);
      }
      
      // Cancellation posts nothing, leaving observers at the first value.
      @Override
      public void onCanceled() {}
      
      @Override
      public void onFailed(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(123742);
        // The failure message is passed as is and may be null.
        localMutableLiveData.postValue(Resource.errorWithMessage(null, paramAnonymousString));
        AppMethodBeat.o(123742);
      }
    });
    localBikeInfoQuery.execute();
    AppMethodBeat.o(123743);
    return localMutableLiveData;
  }
}
