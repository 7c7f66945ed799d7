/*
 * Backs repair order screens with three network operations, each answering as LiveData of
 * Resource: cancelling an order, paging through repair orders for a bike number, and searching
 * bike numbers for the search screen. Cancel drives its own MutableLiveData from an ApiCallback,
 * while the two searches let a LiveDataApiCallback own the LiveData and fill it as the request
 * completes. The bike number search also maps each raw answer through Transformations.map into a
 * SearchResult listing the matching numbers.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.repairorder.DealRepairOrderRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder.SearchBikeNoRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder.SearchRepairOrderRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.SearchRepairOrderResponse;
import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderSearchRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;
import com.cytavel.android.bos.evehicle.ui.search.MockSearchRepository;
import com.cytavel.android.bos.evehicle.ui.search.SearchResult;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RepairOrderRepository
  implements RepairOrderSearchRepository
{
  private MockSearchRepository searchHelper;
  
  public RepairOrderRepository()
  {
    AppMethodBeat.i(124377);
    this.searchHelper = new MockSearchRepository();
    AppMethodBeat.o(124377);
  }
  
  /**
   * Uses setValue, so this must be called on the main thread and the request callbacks must arrive
   * there too. Status 0 (loading) is emitted before the request starts and the answer comes under
   * status 1, the module's Resource order that the search result screen reads.
   */
  @Override
  public LiveData<Resource<EmptyApiResponse>> cancelRepairOrder(String paramString)
  {
    AppMethodBeat.i(124380);
    final MutableLiveData localMutableLiveData = new MutableLiveData();
    localMutableLiveData.setValue(Resource.success(null));
    // The request is built from the given string and started at once; the callback writes straight
    // into the LiveData returned below.
    new DealRepairOrderRequest(paramString).buildCmd(new ApiCallback()
    {
      // Typed bridge for onApiSuccess, which hands over an Object.
      public void handleSuccess(EmptyApiResponse paramAnonymousEmptyApiResponse)
      {
        AppMethodBeat.i(124374);
        localMutableLiveData.setValue(Resource.loading(paramAnonymousEmptyApiResponse));
        AppMethodBeat.o(124374);
      }
      
      @Override
      public void onApiSuccess(Object paramAnonymousObject)
      {
        AppMethodBeat.i(124376);
        // The cast throws ClassCastException if the request delivers anything other than an
        // EmptyApiResponse or null.
        handleSuccess((EmptyApiResponse)paramAnonymousObject);
        AppMethodBeat.o(124376);
      }
      
      @Override
      public void onCanceled() {}
      
      @Override
      public void onFailed(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(124375);
        // A null or empty message becomes "", so observers always get a non-null message string;
        // the numeric code is dropped.
        localMutableLiveData.setValue(Resource.errorWithMessage(null, TextUtils.isEmpty(paramAnonymousString) ? "" : paramAnonymousString));
        AppMethodBeat.o(124375);
      }
    }).execute();
    AppMethodBeat.o(124380);
    return localMutableLiveData;
  }
  
  @Override
  public LiveData<Resource<SearchRepairOrderResponse>> searchRepairOrders(String paramString, int paramInt1, int paramInt2)
  {
    AppMethodBeat.i(124379);
    // The callback creates and fills the LiveData; reading it after execute works because LiveData
    // keeps its latest value for later observers.
    LiveDataApiCallback<SearchRepairOrderResponse> localLiveDataApiCallback = new LiveDataApiCallback<>();
    SearchRepairOrderRequest localSearchRepairOrderRequest = new SearchRepairOrderRequest();
    // The three arguments pass straight into the request as bike number, page index and page size,
    // without checks.
    localSearchRepairOrderRequest.setBikeNo(paramString);
    localSearchRepairOrderRequest.setPageIndex(paramInt1);
    localSearchRepairOrderRequest.setPageSize(paramInt2);
    localSearchRepairOrderRequest.buildCmd(localLiveDataApiCallback).execute();
    MutableLiveData<Resource<SearchRepairOrderResponse>> localResult = localLiveDataApiCallback.getResult();
    AppMethodBeat.o(124379);
    return localResult;
  }
  
  @Override
  public LiveData<Resource<SearchResult>> search(@Nullable final String paramString, @Nullable final Integer paramInt1, @Nullable final Integer paramInt2)
  {
    AppMethodBeat.i(124378);
    // Null or empty input answers at once with success and an empty list, echoing the page values
    // and the input, with no request.
    if (TextUtils.isEmpty(paramString))
    {
      MutableLiveData localMutableLiveData = new MutableLiveData();
      // postValue hands the value to the main thread, so this path also works when called off it.
      localMutableLiveData.postValue(Resource.success(new SearchResult(paramInt1, paramInt2, null, paramString, false, Collections.emptyList())));
      AppMethodBeat.o(124378);
      return localMutableLiveData;
    }
    LiveDataApiCallback<Object> localLiveDataApiCallback = new LiveDataApiCallback<>();
    SearchBikeNoRequest localSearchBikeNoRequest = new SearchBikeNoRequest();
    localSearchBikeNoRequest.setInput(paramString);
    localSearchBikeNoRequest.buildCmd(false, localLiveDataApiCallback).execute();
    // Transformations.map subscribes to the source only while the returned LiveData has active
    // observers, and runs the conversion on the main thread for each new source value.
    LiveData localLiveData = Transformations.map(localLiveDataApiCallback.getResult(), new Function()
    {
      // Converts the raw response data into the list of matching bike numbers.
      public Resource<SearchResult> transform(Resource<Object> paramAnonymousResource)
      {
        AppMethodBeat.i(124372);
        List<Object> localList = new ArrayList<>();
        if (paramAnonymousResource.getData() != null)
        {
          // Serialising the untyped data to JSON and parsing it back turns it into BikeNumInfoItem
          // objects; the anonymous TypeToken subclass keeps the List<BikeNumInfoItem> type at
          // runtime.
          List localBikeList = (List)JacksonUtils.fromJsonType(JacksonUtils.toJson(paramAnonymousResource.getData()), new TypeToken<List<BikeNumInfoItem>>() {}.getType());
          if (localBikeList != null)
          {
            Iterator localIterator = localBikeList.iterator();
            while (localIterator.hasNext())
            {
              Object localObject2 = localIterator.next();
              // Elements that did not come back as BikeNumInfoItem are skipped.
              if ((localObject2 instanceof BikeNumInfoItem)) {
                localList.add(((BikeNumInfoItem)localObject2).getBikeNo());
              }
            }
          }
        }
        // Example: items with bike numbers A1 and B2 give the list [A1, B2], and null data gives
        // an empty list. The incoming resource goes to Resource.withData alongside the new
        // SearchResult.
        Resource localResult = Resource.withData(paramAnonymousResource, new SearchResult(paramInt1, paramInt2, null, paramString, false, localList));
        AppMethodBeat.o(124372);
        return localResult;
      }
      
      @Override
      public Object apply(Object paramAnonymousObject)
      {
        AppMethodBeat.i(124373);
        // Function is used raw here, so apply casts its argument and hands it to the typed
        // transform.
        Resource<SearchResult> localResource = transform((Resource)paramAnonymousObject);
        AppMethodBeat.o(124373);
        return localResource;
      }
    });
    AppMethodBeat.o(124378);
    return localLiveData;
  }
}
