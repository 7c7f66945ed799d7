/*
 * Declares the lookups used while filling in a park point: stored history and paged searches for
 * principals, locations and bike numbers, plus battery order history and search. It also declares
 * saving chosen items to history and dropping history. Each query returns LiveData of a Resource
 * list that the caller observes, and most of them are scoped by a city guid or a token. History is
 * selected by EVehicleQueryHistoryType, so a principal list and a bike-number list can each be
 * read, saved or dropped on their own.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleQueryHistoryType;

import java.util.List;

public interface ParkPointQueryRepository {

    LiveData<Resource<List<PrincipalInfoItem>>> getPrincipalHistory(EVehicleQueryHistoryType type);

    LiveData<Resource<List<EVehicleBatteryOrderQueryItem>>> getBatteryOrderHistory(String cityGuid);

    LiveData<Resource<List<LocationInfoItem>>> getLocationHistory(String cityGuid, EVehicleQueryHistoryType type);

    /**
     * Paged location search that takes a page number and a page size.
     */
    LiveData<Resource<List<LocationInfoItem>>> searchLocations(String guid, String cityCode, int page, int limit);

    LiveData<Resource<List<PrincipalInfoItem>>> searchPrincipals(String cityGuid, String guid, String queryParam, int pageIndex, int pageSize);

    LiveData<Resource<List<EVehicleBatteryOrderQueryItem>>> searchBatteryOrders(String token, String cityGuid, String userGuid, String queryParam);

    LiveData<Resource<List<BikeNumInfoItem>>> searchBikeNums(String cityGuid, String userGuid, String spotGuid, String queryParam, int page, int size);

    /**
     * The save and history-dropping methods return void, so callers get no signal when the write
     * has finished or if it failed.
     */
    void saveLocationHistory(LocationInfoItem item);

    void savePrincipalHistory(PrincipalInfoItem item);

    LiveData<Resource<List<BikeNumInfoItem>>> getBikeNumHistory(String token, EVehicleQueryHistoryType type);

    void clearHistory(EVehicleQueryHistoryType type);

    void removeHistory(EVehicleQueryHistoryType type);

    void deleteHistory(EVehicleQueryHistoryType type);

    void saveBikeNumHistory(BikeNumInfoItem item);

}
