/*
 * Implements park-point lookup in two ways: server searches run through commands from
 * parkPointHttpClient and answer asynchronously, while recent and history lists live in a Room
 * table split by a type number, 1 for recent and 2 for history. Server methods post an empty
 * success first, then the results under loading, or errorWithoutData on cancel or failure; local
 * reads fill the LiveData synchronously with setValue. Saves accept only EVehicleQueryParkPoint
 * and stamp it with the last city code before storing. Bike-detail calls come from the parent
 * class, which uses its own injected httpClient.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.evehicle.command.ParkPointMapContract;
import com.cytavel.android.bos.evehicle.command.ParkPointQueryCommand;
import com.cytavel.android.bos.evehicle.command.ParkPointQueryContract;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeDetailRepositoryImpl;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;

import java.util.List;

import javax.inject.Inject;

public class ParkPointRepositoryImpl extends BikeDetailRepositoryImpl
        implements ParkPointRepository {

    @Inject
    UserSessionStore dataManager;

    @Inject
    Application application;

    /**
     * Separate from the parent's httpClient field; the factory fills both from the same Provider,
     * so they may or may not be the same object.
     */
    @Inject
    ComponentProvider parkPointHttpClient;

    /**
     * Room database whose queryHistoryDao holds both local lists, keyed by the type numbers 1 and
     * 2.
     */
    @Inject
    AppRoomDatabase roomDatabase;

    @Inject
    ParkPointRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<List<ParkPointDataSource>>> queryRecentParkPoints(String cityCode) {
        MutableLiveData<Resource<List<ParkPointDataSource>>> liveData = new MutableLiveData<>();
        // setValue delivers immediately and must run on the main thread, so this DAO read happens
        // on the caller's thread and the LiveData already holds the list when returned;
        // Lists.newArrayList copies the DAO result into a new list of ParkPointDataSource.
        liveData.setValue(Resource.<List<ParkPointDataSource>>loading(
                Lists.<ParkPointDataSource>newArrayList(roomDatabase.queryHistoryDao().queryByCity(cityCode))));
        return liveData;
    }

    @Override
    public LiveData<Resource<List<ParkPointDataSource>>> searchParkPoints(String adCode, String cityCode,
                                                                              String tabCityCode, double centerLng, double centerLat,
                                                                              PosLatLng northEast, PosLatLng southWeat, PosLatLng northWeat,
                                                                              PosLatLng southEast) {
        final MutableLiveData<Resource<List<ParkPointDataSource>>> liveData = new MutableLiveData<>();
        // Observers see this empty success first unless a later postValue replaces it before the
        // main thread dispatches.
        liveData.postValue(Resource.<List<ParkPointDataSource>>success(null));

        ParkPointQueryContract contract = parkPointHttpClient.getComponent(ParkPointQueryContract.class);
        contract.setCenterLatitude(centerLng);
        contract.setCenterLongitude(centerLat);
        contract.setTabCityCode(tabCityCode);
        // Null and empty keyword or city code are both sent as an empty string; tabCityCode and
        // the bounds are passed as given.
        contract.setKeyword(TextUtils.isEmpty(adCode) ? "" : adCode);
        contract.setCityCode(TextUtils.isEmpty(cityCode) ? "" : cityCode);
        contract.setViewBounds(northEast, southWeat, northWeat, southEast);
        contract.setParkPointQueryCallback(new ParkPointQueryContract.ParkPointQueryCallback() {
            @Override
            public void onDataLoaded(List<EVehicleQueryParkPoint> data) {
                // A null list from the command still counts as loaded: observers get the loading
                // status with null data, not an error.
                if (data != null) {
                    liveData.postValue(Resource.<List<ParkPointDataSource>>loading(Lists.<ParkPointDataSource>newArrayList(data)));
                } else {
                    liveData.postValue(Resource.<List<ParkPointDataSource>>loading(null));
                }
            }

            @Override
            public void onCanceled() {
                // Cancellation is reported as an error with no message, so observers cannot tell
                // it apart from a failure that had no message.
                liveData.postValue(Resource.<List<ParkPointDataSource>>errorWithoutData(null));
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                liveData.postValue(Resource.<List<ParkPointDataSource>>errorWithoutData(errorMessage));
            }
        });
        contract.execute();
        return liveData;
    }

    @Override
    public LiveData<Resource<ParkPointDataSource>> searchParkPoint(String adCode, String cityCode,
                                                                        String tabCityCode, double centerLng, double centerLat, PosLatLng northEast,
                                                                        PosLatLng southWeat, PosLatLng northWeat,
                                                                        PosLatLng southEast, String searchCode) {
        final MutableLiveData<Resource<ParkPointDataSource>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<ParkPointDataSource>success(null));

        // Uses the map command, which returns one data source rather than a list.
        ParkPointMapContract contract = parkPointHttpClient.getComponent(ParkPointMapContract.class);
        contract.setCenterLatitude(centerLng);
        contract.setCenterLongitude(centerLat);
        contract.setTabCityCode(tabCityCode);
        contract.setKeyword(TextUtils.isEmpty(adCode) ? "" : adCode);
        contract.setCityCode(TextUtils.isEmpty(cityCode) ? "" : cityCode);
        contract.setViewBounds(northEast, southWeat, southEast, northWeat);
        // searchCode is sent as the command's area code, while adCode above travels as the
        // keyword.
        contract.setAdCode(searchCode);

        contract.setParkPointDataSourceCallback(new ParkPointMapContract.ParkPointDataSourceCallback() {
            @Override
            public void onDataLoaded(ParkPointDataSource data) {
                if (data != null) {
                    liveData.postValue(Resource.loading(data));
                } else {
                    // Unlike searchParkPoints, a missing point is posted as an error with no
                    // message rather than as loaded null data.
                    liveData.postValue(Resource.<ParkPointDataSource>errorWithoutData(null));
                }
            }

            @Override
            public void onCanceled() {
                liveData.postValue(Resource.<ParkPointDataSource>errorWithoutData(null));
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                liveData.postValue(Resource.<ParkPointDataSource>errorWithoutData(errorMessage));
            }
        });
        contract.execute();

        return liveData;
    }

    @Override
    public LiveData<Resource<List<ParkPointDataSource>>> searchParkPointsByCode(String adCode,
                                                                                    String cityCode,
                                                                                    String tabCityCode,
                                                                                    String searchKey) {
        final MutableLiveData<Resource<List<ParkPointDataSource>>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<List<ParkPointDataSource>>success(null));

        // Search by key sends only the codes and the key; no map center or bounds are used.
        ParkPointQueryCommand contract = parkPointHttpClient.getComponent(ParkPointQueryCommand.class);
        contract.setCityCode(cityCode);
        contract.setSearchKey(searchKey);
        contract.setTabCityCode(tabCityCode);
        contract.setAdCode(adCode);
        contract.setParkPointCallback(new ParkPointQueryCommand.ParkPointListCallback() {
            @Override
            public void onLoaded(List<EVehicleQueryParkPoint> data) {
                if (data != null) {
                    liveData.postValue(Resource.<List<ParkPointDataSource>>loading(Lists.<ParkPointDataSource>newArrayList(data)));
                } else {
                    // A null list becomes an empty list, so observers of this method never receive
                    // null data on a load.
                    liveData.postValue(Resource.<List<ParkPointDataSource>>loading(Lists.<ParkPointDataSource>newArrayList()));
                }
            }

            @Override
            public void onCanceled() {
                // Cancel posts an empty-string message here, where the other searches post null.
                liveData.postValue(Resource.<List<ParkPointDataSource>>errorWithoutData(""));
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                liveData.postValue(Resource.<List<ParkPointDataSource>>errorWithoutData(errorMessage));
            }
        });

        contract.execute();

        return liveData;
    }

    @Override
    public void clearRecentParkPoints() {
        // 1: 最近停车点
        roomDatabase.queryHistoryDao().deleteByType(1);
    }

    @Override
    public void saveRecentParkPoint(ParkPointDataSource parkPointDataSource) {
        // Any other ParkPointDataSource implementation, and null, is dropped without notice.
        if (!(parkPointDataSource instanceof EVehicleQueryParkPoint)) {
            return;
        }
        EVehicleQueryParkPoint parkPoint = (EVehicleQueryParkPoint) parkPointDataSource;
        // Mutates the caller's object: its tab city code is overwritten with the last city code
        // read through the application context before it is stored.
        parkPoint.setTabCityCode(EvehicleUtils.getLastCityCode(application));
        // Type 1 marks the row as recent, matching clearRecentParkPoints.
        roomDatabase.queryHistoryDao()
                .replacePoints(1, Lists.newArrayList(parkPoint));
    }

    @Override
    public LiveData<Resource<List<ParkPointDataSource>>> queryHistoryParkPoints(String cityCode) {
        MutableLiveData<Resource<List<ParkPointDataSource>>> liveData = new MutableLiveData<>();
        // Same synchronous setValue read as queryRecentParkPoints, but through queryByCityType2
        // for the history list.
        liveData.setValue(Resource.<List<ParkPointDataSource>>loading(
                Lists.<ParkPointDataSource>newArrayList(roomDatabase.queryHistoryDao().queryByCityType2(cityCode))));
        return liveData;
    }

    @Override
    public void clearHistoryParkPoints() {
        // 2: 历史搜索停车点
        roomDatabase.queryHistoryDao().deleteByType(2);
    }

    @Override
    public void saveHistoryParkPoint(ParkPointDataSource parkPointDataSource) {
        if (!(parkPointDataSource instanceof EVehicleQueryParkPoint)) {
            return;
        }
        EVehicleQueryParkPoint parkPoint = (EVehicleQueryParkPoint) parkPointDataSource;
        // The caller's object is changed here too, exactly as in saveRecentParkPoint.
        parkPoint.setTabCityCode(EvehicleUtils.getLastCityCode(application));
        // Type 2 ties the row to the history list cleared by clearHistoryParkPoints.
        roomDatabase.queryHistoryDao()
                .replacePoints(2, Lists.newArrayList(parkPoint));
    }

}
