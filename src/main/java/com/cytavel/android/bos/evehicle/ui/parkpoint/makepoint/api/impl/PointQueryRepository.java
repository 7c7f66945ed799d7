/*
 * Serves the park-point search screens with remote search results, locally stored query history
 * and history edits, and returns each result as LiveData of Resource. Bike-number and principal
 * searches configure a command obtained from httpClient and post its outcome from a callback.
 * Battery-order lookups map a netClient call through Transformations.map. Location search runs an
 * AMap POI query. History reads and writes go through roomDatabase.userDao(), keyed by the ordinal
 * of an EVehicleQueryHistoryType. The three injected fields are filled after construction by
 * PointQueryRepositoryMembersInjector or PointQueryRepositoryFactory.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.common.collect.Lists;
import com.google.common.reflect.TypeToken;
import com.cytavel.android.bos.evehicle.command.BikeNumQueryCommand;
import com.cytavel.android.bos.evehicle.command.PrincipalInfoQueryCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.network.RequestHelper;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.BatteryOrderPersonQueryRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.QueryParkPointRequestForBatteryOrder;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.QueryParkPointForBatteryOrderResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryItem;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomQueryHistory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleQueryHistoryType;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.EVehicleBatteryOrderQueryParkPointItem;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.EVehicleBatteryOrderQueryPersonItem;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class PointQueryRepository
  implements ParkPointQueryRepository
{
  /**
   * Supplies the command objects that searchBikeNums and searchPrincipals configure and execute.
   */
  @Inject
  ComponentProvider httpClient;
  @Inject
  AppRoomDatabase roomDatabase;
  @Inject
  EVehicleLiveDataNetClient netClient;
  
  /**
   * Package-visible so that Dagger and the factory in this package can construct it. The
   * dependencies are assigned afterwards, not here.
   */
  @Inject
  PointQueryRepository() {}
  
  /**
   * Sends the name as a BatteryOrderPersonQueryRequest. Transformations.map applies the conversion
   * below each time the source LiveData emits, and only while the returned LiveData has an active
   * observer.
   */
  @Override
  public LiveData<Resource<List<EVehicleBatteryOrderQueryItem>>> getBatteryOrderHistory(String paramString)
  {
    AppMethodBeat.i(126032);
    BatteryOrderPersonQueryRequest localBatteryOrderPersonQueryRequest = new BatteryOrderPersonQueryRequest();
    localBatteryOrderPersonQueryRequest.setName(paramString);
    LiveData localLiveData = Transformations.map(netClient.<BatteryOrderPersonQueryRequest, String>request(localBatteryOrderPersonQueryRequest).asLiveData(), new Function<EVehicleLiveDataNetClient.CallResult<String>, Resource<List<EVehicleBatteryOrderQueryItem>>>()
    {
      public Resource<List<EVehicleBatteryOrderQueryItem>> toResource(EVehicleLiveDataNetClient.CallResult<String> paramAnonymousCallResult)
      {
        AppMethodBeat.i(126016);
        ArrayList localArrayList;
        // On success the body is a JSON string. It is parsed into
        // EVehicleBatteryOrderQueryPersonItem objects and copied into a new list. The anonymous
        // TypeToken subclass keeps the generic element type, which a plain class literal would
        // lose.
        if (paramAnonymousCallResult.isSuccess()) {
          localArrayList = new ArrayList((List)JacksonUtils.fromJsonType(paramAnonymousCallResult.getData(), new TypeToken<List<EVehicleBatteryOrderQueryPersonItem>>() {}.getType()));
        } else {
          // On failure no list is built, so null goes to RequestHelper as the default data.
          localArrayList = null;
        }
        // Combines the call result with the parsed list, or null, into the Resource that observers
        // receive.
        Resource localResource = RequestHelper.toLiveDataWithDefault(paramAnonymousCallResult, localArrayList);
        AppMethodBeat.o(126016);
        return localResource;
      }
      
      // Function entry point; it only delegates to toResource.
      @Override
      public Resource<List<EVehicleBatteryOrderQueryItem>> apply(EVehicleLiveDataNetClient.CallResult<String> paramAnonymousCallResult)
      {
        AppMethodBeat.i(126017);
        Resource<List<EVehicleBatteryOrderQueryItem>> localResource = toResource(paramAnonymousCallResult);
        AppMethodBeat.o(126017);
        return localResource;
      }
    });
    AppMethodBeat.o(126032);
    return localLiveData;
  }
  
  /**
   * Runs the DAO query synchronously on the calling thread and publishes with setValue, which
   * LiveData allows only on the main thread. The returned LiveData already holds its value when
   * this method returns.
   */
  @Override
  public LiveData<Resource<List<LocationInfoItem>>> getLocationHistory(String paramString, EVehicleQueryHistoryType paramEVehicleQueryHistoryType)
  {
    AppMethodBeat.i(126024);
    MutableLiveData localMutableLiveData = new MutableLiveData();
    ArrayList localArrayList = new ArrayList();
    // Rows are matched by the enum's ordinal. Reordering the EVehicleQueryHistoryType constants
    // therefore changes which stored rows each type reads, deletes or shares.
    List localList = roomDatabase.userDao().queryByType(paramEVehicleQueryHistoryType.ordinal());
    // Reverses the DAO's order in place, so rows returned as [A, B, C] are listed as [C, B, A].
    Collections.reverse(localList);
    Iterator localIterator = localList.iterator();
    while (localIterator.hasNext())
    {
      Object localObject2 = (RoomQueryHistory)localIterator.next();
      // A null or empty city filter keeps every row. Otherwise a row is kept only when its tab
      // city code equals the filter: with filter "X", a row with "X" is kept and rows with "Y" or
      // null are dropped.
      if ((TextUtils.isEmpty(paramString)) || ((!TextUtils.isEmpty(paramString)) && (paramString.equals(((RoomQueryHistory)localObject2).getTabCityCode()))))
      {
        // The row's title and subtitle become the item's title and location name, and its
        // coordinates are copied over.
        Object localObject1 = new LocationInfoItem();
        ((LocationInfoItem)localObject1).setTitle(((RoomQueryHistory)localObject2).getTitle());
        ((LocationInfoItem)localObject1).setLocationName(((RoomQueryHistory)localObject2).getSubTitle());
        ((LocationInfoItem)localObject1).setLongitude(((RoomQueryHistory)localObject2).getLongitude());
        ((LocationInfoItem)localObject1).setLatitude(((RoomQueryHistory)localObject2).getLatitude());
        localArrayList.add(localObject1);
      }
    }
    // The finished list is published with Resource.loading status, the same status the remote
    // searches below use for their result lists.
    localMutableLiveData.setValue(Resource.loading(localArrayList));
    AppMethodBeat.o(126024);
    return localMutableLiveData;
  }
  
  /**
   * Follows the same synchronous, main-thread, reversed-order pattern as getLocationHistory, but
   * with no city filter, so every row of the type is returned.
   */
  @Override
  public LiveData<Resource<List<PrincipalInfoItem>>> getPrincipalHistory(EVehicleQueryHistoryType paramEVehicleQueryHistoryType)
  {
    AppMethodBeat.i(126023);
    MutableLiveData localMutableLiveData = new MutableLiveData();
    List localObject = new ArrayList();
    List localList = roomDatabase.userDao().queryByType(paramEVehicleQueryHistoryType.ordinal());
    Collections.reverse(localList);
    Iterator localIterator = localList.iterator();
    while (localIterator.hasNext())
    {
      Object localObject3 = (RoomQueryHistory)localIterator.next();
      PrincipalInfoItem localPrincipalInfoItem = new PrincipalInfoItem();
      // For these rows the title holds the user name and the subtitle holds the phone number.
      localPrincipalInfoItem.setUserName(((RoomQueryHistory)localObject3).getTitle());
      localPrincipalInfoItem.setUserPhone(((RoomQueryHistory)localObject3).getSubTitle());
      localObject.add(localPrincipalInfoItem);
    }
    localMutableLiveData.setValue(Resource.loading(localObject));
    AppMethodBeat.o(126023);
    return localMutableLiveData;
  }
  
  /**
   * The parameters are the city code, tab city code, ad code, search key, page index and page
   * size, in that order.
   */
  @Override
  public LiveData<Resource<List<BikeNumInfoItem>>> searchBikeNums(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2)
  {
    AppMethodBeat.i(126022);
    final MutableLiveData localMutableLiveData = new MutableLiveData();
    // postValue may be called from any thread. If the callback posts before the main thread
    // handles this initial value, LiveData delivers only the later one, so observers may never see
    // success(null).
    localMutableLiveData.postValue(Resource.success(null));
    BikeNumQueryCommand localBikeNumQueryCommand = httpClient.getComponent(BikeNumQueryCommand.class);
    localBikeNumQueryCommand.setCityCode(paramString1);
    localBikeNumQueryCommand.setPageIndex(paramInt1);
    localBikeNumQueryCommand.setPageSize(paramInt2);
    localBikeNumQueryCommand.setTabCityCode(paramString2);
    localBikeNumQueryCommand.setAdCode(paramString3);
    localBikeNumQueryCommand.setSearchKey(paramString4);
    // The callback uses postValue, so it works on whichever thread the command reports from. Each
    // outcome replaces the single value held by the LiveData.
    localBikeNumQueryCommand.setBikeNumCallback(new BikeNumQueryCommand.BikeNumInfoListCallback()
    {
      @Override
      public void onCanceled()
      {
        AppMethodBeat.i(126014);
        // Cancellation is reported as an error with an empty message, so observers cannot tell it
        // apart from a failure whose message is empty.
        localMutableLiveData.postValue(Resource.errorWithoutData(""));
        Logger.logWarning("请求取消");
        AppMethodBeat.o(126014);
      }
      
      @Override
      public void onFailed(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(126015);
        localMutableLiveData.postValue(Resource.errorWithoutData(paramAnonymousString));
        Logger.logWarningWithTag("请求失败", paramAnonymousString);
        AppMethodBeat.o(126015);
      }
      
      @Override
      public void onLoaded(List<BikeNumInfoItem> paramAnonymousList)
      {
        AppMethodBeat.i(126013);
        // The list is copied before posting, so later changes to the command's list do not reach
        // observers.
        localMutableLiveData.postValue(Resource.loading(Lists.newArrayList(paramAnonymousList)));
        Logger.logWarningWithTag("请求成功", paramAnonymousList.toString());
        AppMethodBeat.o(126013);
      }
    });
    // All parameters and the callback are set before execute starts the request.
    localBikeNumQueryCommand.execute();
    AppMethodBeat.o(126022);
    return localMutableLiveData;
  }
  
  /**
   * Follows the same flow as searchBikeNums but without a search key. The parameters are the city
   * code, tab city code, ad code, page index and page size, in that order.
   */
  @Override
  public LiveData<Resource<List<PrincipalInfoItem>>> searchPrincipals(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2)
  {
    AppMethodBeat.i(126020);
    final MutableLiveData localMutableLiveData = new MutableLiveData();
    localMutableLiveData.postValue(Resource.success(null));
    PrincipalInfoQueryCommand localPrincipalInfoQueryCommand = httpClient.getComponent(PrincipalInfoQueryCommand.class);
    localPrincipalInfoQueryCommand.setCityCode(paramString1);
    localPrincipalInfoQueryCommand.setTabCityCode(paramString2);
    localPrincipalInfoQueryCommand.setAdCode(paramString3);
    localPrincipalInfoQueryCommand.setPageIndex(paramInt1);
    localPrincipalInfoQueryCommand.setPageSize(paramInt2);
    localPrincipalInfoQueryCommand.setPrincipalInfoCallback(new PrincipalInfoQueryCommand.PrincipalInfoListCallback()
    {
      @Override
      public void onCanceled()
      {
        AppMethodBeat.i(126010);
        // Both cancellation and failure post errorWithoutData; cancellation carries an empty
        // message and neither outcome is logged here.
        localMutableLiveData.postValue(Resource.errorWithoutData(""));
        AppMethodBeat.o(126010);
      }
      
      @Override
      public void onFailed(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(126011);
        localMutableLiveData.postValue(Resource.errorWithoutData(paramAnonymousString));
        AppMethodBeat.o(126011);
      }
      
      @Override
      public void onLoaded(List<PrincipalInfoItem> paramAnonymousList)
      {
        AppMethodBeat.i(126009);
        localMutableLiveData.postValue(Resource.loading(Lists.newArrayList(paramAnonymousList)));
        AppMethodBeat.o(126009);
      }
    });
    localPrincipalInfoQueryCommand.execute();
    AppMethodBeat.o(126020);
    return localMutableLiveData;
  }
  
  /**
   * The fourth argument is sent as the request's name. The result is mapped lazily through
   * Transformations.map, as in getBatteryOrderHistory.
   */
  @Override
  public LiveData<Resource<List<EVehicleBatteryOrderQueryItem>>> searchBatteryOrders(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    AppMethodBeat.i(126033);
    QueryParkPointRequestForBatteryOrder localQueryParkPointRequestForBatteryOrder = new QueryParkPointRequestForBatteryOrder();
    localQueryParkPointRequestForBatteryOrder.setName(paramString4);
    LiveData localLiveData = Transformations.map(netClient.<QueryParkPointRequestForBatteryOrder, List<QueryParkPointForBatteryOrderResponse>>request(localQueryParkPointRequestForBatteryOrder).asLiveData(), new Function<EVehicleLiveDataNetClient.CallResult<List<QueryParkPointForBatteryOrderResponse>>, Resource<List<EVehicleBatteryOrderQueryItem>>>()
    {
      public Resource<List<EVehicleBatteryOrderQueryItem>> toResource(EVehicleLiveDataNetClient.CallResult<List<QueryParkPointForBatteryOrderResponse>> paramAnonymousCallResult)
      {
        AppMethodBeat.i(126018);
        ArrayList localArrayList = new ArrayList();
        // A failed call or a null body leaves the list empty rather than null, whereas
        // getBatteryOrderHistory passes null on failure.
        if ((paramAnonymousCallResult.isSuccess()) && (paramAnonymousCallResult.getData() != null))
        {
          Iterator<QueryParkPointForBatteryOrderResponse> localIterator = paramAnonymousCallResult.getData().iterator();
          while (localIterator.hasNext())
          {
            QueryParkPointForBatteryOrderResponse localQueryParkPointForBatteryOrderResponse = localIterator.next();
            // Each response row becomes a park-point item built from its launch spot id and name,
            // with the third constructor argument left null.
            localArrayList.add(new EVehicleBatteryOrderQueryParkPointItem(localQueryParkPointForBatteryOrderResponse.getLaunchSpotId(), localQueryParkPointForBatteryOrderResponse.getLaunchSpotName(), null));
          }
        }
        Resource localResource = RequestHelper.toLiveDataWithDefault(paramAnonymousCallResult, localArrayList);
        AppMethodBeat.o(126018);
        return localResource;
      }
      
      @Override
      public Resource<List<EVehicleBatteryOrderQueryItem>> apply(EVehicleLiveDataNetClient.CallResult<List<QueryParkPointForBatteryOrderResponse>> paramAnonymousCallResult)
      {
        AppMethodBeat.i(126019);
        Resource<List<EVehicleBatteryOrderQueryItem>> localResource = toResource(paramAnonymousCallResult);
        AppMethodBeat.o(126019);
        return localResource;
      }
    });
    AppMethodBeat.o(126033);
    return localLiveData;
  }
  
  /**
   * The parameters are the keyword, the city for the AMap query, the page number and the page
   * size. The city string is also stamped on each result as its tab city code.
   */
  @Override
  public LiveData<Resource<List<LocationInfoItem>>> searchLocations(String paramString1, final String paramString2, int paramInt1, int paramInt2)
  {
    AppMethodBeat.i(126021);
    final MutableLiveData localMutableLiveData = new MutableLiveData();
    localMutableLiveData.postValue(Resource.success(null));
    PoiSearch.Query localQuery = new PoiSearch.Query(paramString1, "", paramString2);
    localQuery.setPageSize(paramInt2);
    localQuery.setPageNum(paramInt1);
    // The search is created with the application-wide context from BaseApplication, not with a
    // screen's context.
    PoiSearch localPoiSearch = new PoiSearch(BaseApplication.getInstance(), localQuery);
    localPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener()
    {
      // Only the list search started by searchPOIAsyn is used here, so the single-item callback
      // does nothing.
      @Override
      public void onPoiItemSearched(PoiItem paramAnonymousPoiItem, int paramAnonymousInt) {}
      
      @Override
      public void onPoiSearched(PoiResult paramAnonymousPoiResult, int paramAnonymousInt)
      {
        AppMethodBeat.i(126012);
        // Any non-success AMap code or a null result posts an error with an empty message and
        // returns at once, without reading any POIs.
        if ((paramAnonymousInt != AMapException.CODE_AMAP_SUCCESS) || (paramAnonymousPoiResult == null))
        {
          localMutableLiveData.postValue(Resource.errorWithoutData(""));
          AppMethodBeat.o(126012);
          return;
        }
        ArrayList<PoiItem> localPois = paramAnonymousPoiResult.getPois();
        ArrayList localArrayList = new ArrayList();
        Iterator<PoiItem> localIterator = localPois.iterator();
        while (localIterator.hasNext())
        {
          PoiItem localPoiItem = localIterator.next();
          LocationInfoItem localLocationInfoItem = new LocationInfoItem();
          localLocationInfoItem.setTitle(localPoiItem.getTitle());
          localLocationInfoItem.setTabCityCode(paramString2);
          // The snippet is preferred as the location name. When it is null or empty, the POI's
          // area name is used: snippet "" with area name "Area A" gives "Area A".
          localLocationInfoItem.setLocationName(!TextUtils.isEmpty(localPoiItem.getSnippet()) ? localPoiItem.getSnippet() : localPoiItem.getAdName());
          localLocationInfoItem.setLatitude(localPoiItem.getLatLonPoint().getLatitude());
          localLocationInfoItem.setLongitude(localPoiItem.getLatLonPoint().getLongitude());
          localArrayList.add(localLocationInfoItem);
        }
        localMutableLiveData.postValue(Resource.loading(localArrayList));
        AppMethodBeat.o(126012);
      }
    });
    // Starts the search asynchronously. The returned LiveData is filled later from onPoiSearched.
    localPoiSearch.searchPOIAsyn();
    AppMethodBeat.o(126021);
    return localMutableLiveData;
  }
  
  /**
   * Deletes every stored row of the given type on the calling thread. deleteHistory and
   * removeHistory make the same DAO call.
   */
  @Override
  public void clearHistory(EVehicleQueryHistoryType paramEVehicleQueryHistoryType)
  {
    AppMethodBeat.i(126029);
    roomDatabase.userDao().deleteByType(paramEVehicleQueryHistoryType.ordinal());
    AppMethodBeat.o(126029);
  }
  
  @Override
  public void deleteHistory(EVehicleQueryHistoryType paramEVehicleQueryHistoryType)
  {
    AppMethodBeat.i(126031);
    roomDatabase.userDao().deleteByType(paramEVehicleQueryHistoryType.ordinal());
    AppMethodBeat.o(126031);
  }
  
  /**
   * Uses the same city filtering and reversed ordering as getLocationHistory, but keeps only each
   * row's title, as the bike number.
   */
  @Override
  public LiveData<Resource<List<BikeNumInfoItem>>> getBikeNumHistory(String paramString, EVehicleQueryHistoryType paramEVehicleQueryHistoryType)
  {
    AppMethodBeat.i(126025);
    MutableLiveData localMutableLiveData = new MutableLiveData();
    ArrayList localArrayList = new ArrayList();
    List localList = roomDatabase.userDao().queryByType(paramEVehicleQueryHistoryType.ordinal());
    Collections.reverse(localList);
    Iterator localIterator = localList.iterator();
    while (localIterator.hasNext())
    {
      Object localObject2 = (RoomQueryHistory)localIterator.next();
      if ((TextUtils.isEmpty(paramString)) || ((!TextUtils.isEmpty(paramString)) && (paramString.equals(((RoomQueryHistory)localObject2).getTabCityCode()))))
      {
        Object localObject1 = new BikeNumInfoItem();
        ((BikeNumInfoItem)localObject1).setBikeNo(((RoomQueryHistory)localObject2).getTitle());
        localArrayList.add(localObject1);
      }
    }
    localMutableLiveData.setValue(Resource.loading(localArrayList));
    AppMethodBeat.o(126025);
    return localMutableLiveData;
  }
  
  @Override
  public void removeHistory(EVehicleQueryHistoryType paramEVehicleQueryHistoryType)
  {
    AppMethodBeat.i(126030);
    roomDatabase.userDao().deleteByType(paramEVehicleQueryHistoryType.ordinal());
    AppMethodBeat.o(126030);
  }
  
  @Override
  public void saveBikeNumHistory(BikeNumInfoItem paramBikeNumInfoItem)
  {
    AppMethodBeat.i(126027);
    // The parameter is already a BikeNumInfoItem, so instanceof is false only for null. This is a
    // null guard that skips saving without any signal to the caller.
    if (!(paramBikeNumInfoItem instanceof BikeNumInfoItem))
    {
      AppMethodBeat.o(126027);
      return;
    }
    // The single item is wrapped in a list because the DAO insert takes a list.
    roomDatabase.userDao().insertBikeNums(Lists.newArrayList(new BikeNumInfoItem[] { paramBikeNumInfoItem }));
    AppMethodBeat.o(126027);
  }
  
  @Override
  public void saveLocationHistory(LocationInfoItem paramLocationInfoItem)
  {
    AppMethodBeat.i(126028);
    roomDatabase.userDao().insertLocations(Lists.newArrayList(new LocationInfoItem[] { paramLocationInfoItem }));
    AppMethodBeat.o(126028);
  }
  
  @Override
  public void savePrincipalHistory(PrincipalInfoItem paramPrincipalInfoItem)
  {
    AppMethodBeat.i(126026);
    // instanceof is false only for null here, so a null principal is skipped without saving.
    if (!(paramPrincipalInfoItem instanceof PrincipalInfoItem))
    {
      AppMethodBeat.o(126026);
      return;
    }
    roomDatabase.userDao().insertPrincipals(Lists.newArrayList(new PrincipalInfoItem[] { paramPrincipalInfoItem }));
    AppMethodBeat.o(126026);
  }
}
